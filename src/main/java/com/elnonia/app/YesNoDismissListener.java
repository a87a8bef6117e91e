/*
 * Turns a showYesNo dialog's dismissal into a boolean for the caller. The result is read at
 * dismissal time, after the click handler has already recorded it.
 */
package com.elnonia.app;

import android.content.DialogInterface;

final class YesNoDismissListener implements DialogInterface.OnDismissListener {

    final YesNoCallback callback;
    final AlertDialog dialog;

    YesNoDismissListener(YesNoCallback callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        callback.onResult(dialog.getResult() == AlertDialog.BUTTON_YES);
    }
}
