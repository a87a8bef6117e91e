/*
 * Base for the startup tasks. It keeps the launching ActInit and publishes a single int progress
 * value as an Integer array, which subclasses cast back to Integer[].
 */
package com.elnonia.app;

import android.os.AsyncTask;

abstract class ActivityAsyncTask extends AsyncTask {
    final ActInit activity;

    ActivityAsyncTask(ActInit activity) {
        this.activity = activity;
    }

    public void publishProgressValue(int value) {
        publishProgress(new Integer[]{value});
    }
}
