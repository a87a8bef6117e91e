/*
 * Runs the caller's DismissCallback whenever an error dialog closes; a null callback, which
 * showException callers may pass, is skipped.
 */
package com.elnonia.app;

import android.content.DialogInterface;

final class ErrorDismissListener implements DialogInterface.OnDismissListener {

    final DismissCallback callback;

    ErrorDismissListener(DismissCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
