/* Part of the API server stand-in (see ApiServer): the paths of issue 3's screens. */
package stubs.server;

class MainRoutes {
    void register(ApiServer s) {
    }
}
