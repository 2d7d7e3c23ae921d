/* Part of the API server stand-in (see ApiServer): the paths of issue 7's screens. */
package stubs.server;

class VipRoutes {
    void register(ApiServer s) {
    }
}
