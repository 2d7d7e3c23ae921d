/*
 * Registration and notification contract implemented by ChangeNotifier; it takes ChangeObserver
 * rather than the plain ChangeListener interface.
 */
package app.observer;

public abstract interface ChangeSource {
    public abstract void addListener(ChangeObserver listener);

    public abstract void removeListener(ChangeObserver listener);

    public abstract void notifyChange(String message);
}
