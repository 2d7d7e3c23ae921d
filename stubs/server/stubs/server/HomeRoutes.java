/* Part of the API server stand-in (see ApiServer): the paths of issue 4's screens. */
package stubs.server;

class HomeRoutes {
    void register(ApiServer s) {
    }
}
