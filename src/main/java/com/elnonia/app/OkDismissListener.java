/*
 * Runs the caller's DismissCallback whenever an OK dialog closes, for any reason; a null callback
 * is skipped.
 */
package com.elnonia.app;

import android.content.DialogInterface;

final class OkDismissListener implements DialogInterface.OnDismissListener {

    final DismissCallback callback;

    OkDismissListener(DismissCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
