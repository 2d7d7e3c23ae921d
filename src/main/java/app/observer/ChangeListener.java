/*
 * Callback contract for receiving a change message; ChangeObserver implements it by reposting the
 * message to the main thread.
 */
package app.observer;

public abstract interface ChangeListener {
    public abstract void dispatchChange(String message);
}
