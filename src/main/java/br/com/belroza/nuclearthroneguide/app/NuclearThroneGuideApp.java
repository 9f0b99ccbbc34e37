/*
 * Writes each screen name it is given to the Android log at info level, always under one fixed
 * tag.
 */
package br.com.belroza.nuclearthroneguide.app;

import android.app.Application;
import android.util.Log;

/**
 * The app's Application class, named in the manifest. Every screen reports its name here.
 *
 * Stand-in: the analytics service that received these screen names is not rebuilt; this class
 * only logs each name.
 */
public class NuclearThroneGuideApp extends Application {

    /**
     * Every screen name is logged under this one tag, so filtering logcat on it shows the screens
     * in the order they were visited.
     */
    private static final String TAG = "ScreenTracker";

    public void trackScreen(String screenName) {
        Log.i(TAG, screenName);
    }
}
