/*
 * Yes finishes this ActInit and starts a fresh one, which runs startup again. No just finishes, so
 * either answer closes the current activity.
 */
package com.elnonia.app;

import android.content.Intent;

class RelaunchInitCallback implements YesNoCallback {
    final ActInit activity;

    RelaunchInitCallback(ActInit init) {
        this.activity = init;
    }

    @Override
    public void onResult(boolean answer) {
        if (answer) {
            this.activity.finish();
            Intent intent = new Intent(this.activity, ActInit.class);
            this.activity.startActivity(intent);
            return;
        }
        this.activity.finish();
    }
}
