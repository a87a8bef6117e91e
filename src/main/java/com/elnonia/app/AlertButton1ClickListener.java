/*
 * Forwards a click to the dialog's clickOk, which records BUTTON_OK as the result and dismisses
 * the dialog.
 */
package com.elnonia.app;

import android.view.View;

class AlertButton1ClickListener implements View.OnClickListener {

    final AlertDialog dialog;

    AlertButton1ClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.clickOk();
    }
}
