/*
 * Forwards a click to DateTimeDialog.onCancel, which marks the result Cancel and dismisses the
 * dialog.
 */
package com.elnonia.app;

import android.view.View;

class DateTimeCancelClickListener implements View.OnClickListener {

    final DateTimeDialog dialog;

    DateTimeCancelClickListener(DateTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onCancel();
    }
}
