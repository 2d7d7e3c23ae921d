/*
 * Keeps a process-wide map from string keys to live activities so that code elsewhere can look
 * them up or close them. getInstance hands out one shared object, built the first time the holder
 * class is touched. putActivity records entries. removeActivity, finishAll and finishOthers drop
 * entries and call finish through finishActivity. getInstance is synchronized, but the map methods
 * are not, so concurrent callers get no locking from this class.
 */
package com.app.core;

import android.app.Activity;

import java.util.HashMap;
import java.util.Set;

public class ActivityStack {

    private HashMap<String, Activity> activities = null;

    private ActivityStack() {
        this.activities = new HashMap<String, Activity>();
    }

    public static synchronized ActivityStack getInstance() {
        return InstanceHolder.instance;
    }

    private static ActivityStack instance = null;

    /**
     * The JVM initializes this nested class only on the first getInstance call, so the shared
     * object is created lazily and exactly once.
     */
    private static class InstanceHolder {
        private static ActivityStack instance = new ActivityStack();
    }

    /**
     * Returns the activity previously stored under the key, if any; that activity is replaced
     * without being finished.
     */
    public Activity putActivity(String key, Activity activity) {
        return activities.put(key, activity);
    }

    public Activity getActivity(String key) {
        return activities.get(key);
    }

    public boolean isStackEmpty() {
        return activities.isEmpty();
    }

    public int getCount() {
        return activities.size();
    }

    public boolean hasActivity(String key) {
        return activities.containsKey(key);
    }

    public boolean containsActivity(Activity activity) {
        return activities.containsValue(activity);
    }

    public void removeActivity(String key) {
        if (activities.containsKey(key)) {
            final Activity activity = activities.remove(key);
            finishActivity(activity);
        }
    }

    /**
     * Finishes every stored activity first and empties the map only after the loop, so the key set
     * is never modified while being iterated.
     */
    public void finishAll() {
        Set<String> keys = activities.keySet();
        for (String key : keys) {
            finishActivity(activities.get(key));
        }
        activities.clear();
    }

    public void finishOthers(String currentActivityKey) {
        Set<String> keys = activities.keySet();
        Activity currentActivity = activities.get(currentActivityKey);
        for (String key : keys) {
            // The skip test ignores case, so an entry keyed "main" is left unfinished when the
            // current key is "Main", yet it is still dropped by the clear below.
            if (!key.equalsIgnoreCase(currentActivityKey))
                finishActivity(activities.get(key));
        }
        activities.clear();
        // If the key was not stored, this puts a null value, so getCount then returns 1.
        activities.put(currentActivityKey, currentActivity);
    }

    private void finishActivity(Activity activity) {
        // Null entries and activities already finishing are skipped, so repeated removal never
        // calls finish twice.
        if (null != activity && (!activity.isFinishing())) {
            activity.finish();
        }
    }

    /**
     * Forgets all entries without finishing them; the map stays usable for later puts.
     */
    public void release() {
        if (activities != null) {
            activities.clear();
            activities = new HashMap<String, Activity>();
        }
        if (instance != null) {
            instance = null;
        }

    }

}
