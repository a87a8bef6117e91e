/*
 * Holds one ActDialogWebView. When run, it only writes false to that activity's backPressArmed
 * field.
 */
package com.elnonia.app;

/**
 * Disarms the back-press exit on ActDialogWebView's first screen once the 2 s window has passed.
 */
class ClearFlagRunnable implements Runnable {
    final ActDialogWebView activity;

    ClearFlagRunnable(ActDialogWebView activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.backPressArmed = false;
    }
}
