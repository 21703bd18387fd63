/*
 * Keeps one shared list of open activities so that screens can be finished by class or all at
 * once. BaseFluxActivity adds each screen in onCreate and removes it in onDestroy.
 */
package com.fennoto.base.commom;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, so that they can be closed together.
 */
public class AppManager {

    private static AppManager appManager;
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        if (appManager == null) {
            appManager = new AppManager();
        }
        return appManager;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivity(Class<?> cls) {
        // The loop runs over a copy, so a removeActivity call while it runs cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            // The class must match exactly, so subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
