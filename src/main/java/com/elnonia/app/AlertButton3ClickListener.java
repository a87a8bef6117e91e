/*
 * Forwards a click to the dialog's clickYes, which records BUTTON_YES, the value
 * YesNoDismissListener treats as yes.
 */
package com.elnonia.app;

import android.view.View;

class AlertButton3ClickListener implements View.OnClickListener {

    final AlertDialog dialog;

    AlertButton3ClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.clickYes();
    }
}
