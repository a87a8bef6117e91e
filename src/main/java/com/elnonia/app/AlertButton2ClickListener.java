/*
 * Forwards a click to the dialog's clickCancel, which records BUTTON_CANCEL as the result and
 * dismisses the dialog.
 */
package com.elnonia.app;

import android.view.View;

class AlertButton2ClickListener implements View.OnClickListener {

    final AlertDialog dialog;

    AlertButton2ClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.clickCancel();
    }
}
