/*
 * A lazily created singleton that forwards each message string to the ChangeNotifier singleton,
 * which passes it to every registered observer.
 */
package app.observer;

public class ChangeBroadcaster {
    private static volatile ChangeBroadcaster instance;

    private ChangeBroadcaster() {

    }

    public static ChangeBroadcaster getInstance() {
        if (instance == null) {
            instance = new ChangeBroadcaster();
        }
        return instance;
    }

    public void broadcast(String message) {
        ChangeNotifier.getInstance().notifyChange(message);
    }
}
