/*
 * Runs the caller's DismissCallback whenever a warning dialog closes, for any reason; a null
 * callback is skipped.
 */
package com.elnonia.app;

import android.content.DialogInterface;

final class WarningDismissListener implements DialogInterface.OnDismissListener {

    final DismissCallback callback;

    WarningDismissListener(DismissCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
