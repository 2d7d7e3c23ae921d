/*
 * Receives change messages on any thread and reposts them to the main looper. Subclasses' onChange
 * therefore runs on the main thread, in posting order. The Handler is bound to the main looper at
 * construction, so an observer can be created from any thread.
 */
package app.observer;

import android.os.Handler;
import android.os.Looper;

public abstract class ChangeObserver implements ChangeListener {
    private Handler mHandler;

    public ChangeObserver() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void dispatchChange(String message) {
        // Each message gets its own runnable, so messages sent in quick succession do not
        // overwrite one another.
        mHandler.post(new ChangeRunnable(message));
    }

    public abstract void onChange(String message);

    private final class ChangeRunnable implements Runnable {
        private String message;

        public ChangeRunnable(String message) {
            this.message = null;
            this.message = message;
        }

        @Override
        public void run() {
            onChange(message);
        }
    }
}
