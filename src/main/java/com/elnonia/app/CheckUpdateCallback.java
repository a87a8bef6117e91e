/*
 * Handles the answer to the update prompt. Yes opens the URL externally and closes the activity;
 * no marks the update as checked and reruns the startup checks.
 */
package com.elnonia.app;

class CheckUpdateCallback implements YesNoCallback {
    final ActInit activity;
    final String url;

    CheckUpdateCallback(ActInit init, String url) {
        this.activity = init;
        this.url = url;
    }

    @Override
    public void onResult(boolean answer) {
        if (answer) {
            this.activity.openExternalUrl(this.url);
            this.activity.finish();
            return;
        }
        // Set before the task starts, so the flag is already in place while the checks run again.
        this.activity.updateChecked = true;
        new CheckUpdateTask(this).execute(new Void[0]);
    }
}
