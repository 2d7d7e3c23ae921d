/* Part of the API server stand-in (see ApiServer): the paths of issue 6's screens. */
package stubs.server;

class VideoRoutes {
    void register(ApiServer s) {
    }
}
