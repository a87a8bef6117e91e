/*
 * Forwards a click to DateTimeDialog.onOk, which saves the picked date and time and then dismisses
 * the dialog.
 */
package com.elnonia.app;

import android.view.View;

class DateTimeOkClickListener implements View.OnClickListener {

    final DateTimeDialog dialog;

    DateTimeOkClickListener(DateTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onOk();
    }
}
