/* Part of the API server stand-in (see ApiServer): the paths of issue 8's screens. */
package stubs.server;

class NovelRoutes {
    void register(ApiServer s) {
    }
}
