/*
 * Either answer finishes the activity; yes first opens the URL externally.
 */
package com.elnonia.app;

class OpenUrlCallback implements YesNoCallback {
    final ActInit activity;
    final String url;

    OpenUrlCallback(ActInit init, String url) {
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
        // Declining also closes the activity, so the app does not continue past this prompt.
        this.activity.finish();
    }
}
