/*
 * Keeps the DateTimeDialog title in step with the time picker. It combines the new hour and minute
 * with the date picker's current date in a throwaway Calendar, so the dialog's saved calendar
 * stays unchanged until OK.
 */
package com.elnonia.app;

import android.widget.TimePicker;

import com.elnonia.net.DataUtils;

import java.util.Calendar;

class TimeChangedListener implements TimePicker.OnTimeChangedListener {

    final DateTimeDialog dialog;

    TimeChangedListener(DateTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTimeChanged(TimePicker timePicker, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(dialog.datePicker.getYear(), dialog.datePicker.getMonth(), dialog.datePicker.getDayOfMonth(), hour, minute, 0);
        dialog.title.setText(DataUtils.formatDate(calendar.getTime(), "yyyy/MM/dd hh:mm aaa"));
    }
}
