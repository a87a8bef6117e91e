/*
 * Keeps the DateTimeDialog title showing the picked value while the date changes. It builds a
 * throwaway Calendar from the new date and the time picker's hour and minute, so the dialog's own
 * calendar changes only on OK.
 */
package com.elnonia.app;

import android.widget.DatePicker;

import com.elnonia.net.DataUtils;

import java.util.Calendar;

class DateChangedListener implements DatePicker.OnDateChangedListener {

    final DateTimeDialog dialog;

    DateChangedListener(DateTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, dialog.timePicker.getCurrentHour(), dialog.timePicker.getCurrentMinute(), 0);
        dialog.title.setText(DataUtils.formatDate(calendar.getTime(), "yyyy/MM/dd hh:mm aaa"));
    }
}
