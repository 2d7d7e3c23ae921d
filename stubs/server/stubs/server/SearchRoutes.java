/* Part of the API server stand-in (see ApiServer): the paths of issue 5's screens. */
package stubs.server;

class SearchRoutes {
    void register(ApiServer s) {
    }
}
