/*
 * A process-wide registry of ChangeObserver instances that delivers each notified message to every
 * registered observer in registration order. Adding and removing lock the list. On add, null
 * observers and duplicates (by equals) are ignored.
 */
package app.observer;

import java.util.ArrayList;
import java.util.List;

public class ChangeNotifier implements ChangeSource{
    private static volatile ChangeNotifier instance;
    private List<ChangeObserver> listeners = new ArrayList<ChangeObserver>();

    private ChangeNotifier() {

    }

    public static synchronized ChangeNotifier getInstance() {
        if (instance == null) {
            instance = new ChangeNotifier();
        }
        return instance;
    }

    @Override
    public void addListener(ChangeObserver observer) {
        synchronized (listeners) {
            if (observer != null && !listeners.contains(observer)) {
                listeners.add(observer);
            }
        }
    }

    @Override
    public void removeListener(ChangeObserver observer) {
        synchronized (listeners) {
            // Removing an observer that is not registered does nothing.
            if (listeners.indexOf(observer) >= 0) {
                listeners.remove(observer);
            }
        }
    }

    @Override
    public void notifyChange(String message) {
        // dispatchChange is called on the notifying thread; ChangeObserver only posts the work, so
        // onChange runs later on the main thread.
        if (listeners != null && listeners.size() > 0) {
            for (ChangeObserver observer : listeners) {
                observer.dispatchChange(message);
            }
        }
    }
}
