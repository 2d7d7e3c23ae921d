/* Part of the API server stand-in (see ApiServer): the paths of issue 9's screens. */
package stubs.server;

class MineRoutes {
    void register(ApiServer s) {
    }
}
