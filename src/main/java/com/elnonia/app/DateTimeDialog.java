/*
 * Lets the user pick a date and time, and exposes the choice as a Calendar together with an OK or
 * Cancel result. setDate must be called before show(), because onCreate seeds both pickers and the
 * title from the calendar. The change listeners only refresh the title, while the OK and Cancel
 * listeners call onOk and onCancel. Failures are shown through AlertDialog.showException.
 */
package com.elnonia.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.elnonia.appbase.LocalizedMessage;
import com.elnonia.net.DataUtils;
import com.elnonia.olomobile.app.happyday.R;

import java.util.Calendar;
import java.util.Date;

public class DateTimeDialog extends Dialog {

    private static String logTag = "DlgDateTime";

    /**
     * Starts as Cancel, so any dismissal not made through OK, such as Back, reports Cancel.
     */
    private DateTimeResult result = DateTimeResult.Cancel;
    /**
     * Package-private, like the two pickers, so the change listeners can read the pickers and
     * update this title.
     */
    TextView title = null;
    private Button cancelButton = null;
    private Button okButton = null;
    DatePicker datePicker = null;
    TimePicker timePicker = null;
    /**
     * Holds the starting value before the dialog opens and the chosen value after OK; it starts at
     * the current time.
     */
    private Calendar calendar = Calendar.getInstance();

    final void onCancel() {
        try {
            result = DateTimeResult.Cancel;
            dismiss();
        } catch (Exception error) {
            // Reports the failure in an alert built on this dialog's context; a null callback
            // means nothing runs when that alert closes.
            AlertDialog.showException(this, error, null);
        }
    }

    final void onOk() {
        try {
            // DatePicker and Calendar both count months from 0, so the month passes through
            // unchanged. Seconds are set to 0, while milliseconds keep whatever value they had
            // before.
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
            result = DateTimeResult.OK;
            dismiss();
        } catch (Exception error) {
            AlertDialog.showException(this, error, null);
        }
    }

    private void setupViews() {
    }

    private static String formatMessage(String text, Object... arguments) {
        return LocalizedMessage.formatMessage(logTag, text, arguments);
    }

    public DateTimeResult getResult() {
        return result;
    }

    /**
     * Only reaches the pickers if called before the first show(), because onCreate reads the
     * calendar just once.
     */
    public void setDate(Date date) {
        calendar.setTime(date);
    }

    /**
     * Returns the live instance rather than a copy, so a caller who changes it alters the value
     * the dialog holds.
     */
    public Calendar getCalendar() {
        return calendar;
    }

    public DateTimeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dlg_datetime_layout);
            title = (TextView) findViewById(R.id.c_txtTitle);
            title.setText(DataUtils.formatDate(calendar.getTime(), "yyyy/MM/dd hh:mm aaa"));
            cancelButton = (Button) findViewById(R.id.c_btnCancel);
            cancelButton.setText(formatMessage("Cancel"));
            cancelButton.setOnClickListener(new DateTimeCancelClickListener(this));
            okButton = (Button) findViewById(R.id.c_btnOK);
            okButton.setText(formatMessage("OK"));
            okButton.setOnClickListener(new DateTimeOkClickListener(this));
            datePicker = (DatePicker) findViewById(R.id.c_dtpDate);
            // init sets the starting date and installs the change listener in a single call.
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DateChangedListener(this));
            timePicker = (TimePicker) findViewById(R.id.c_tmpTime);
            // The picker displays 12-hour time, but setCurrentHour still takes 0 to 23, which
            // HOUR_OF_DAY supplies.
            timePicker.setIs24HourView(false);
            timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
            timePicker.setOnTimeChangedListener(new TimeChangedListener(this));
            setupViews();
        } catch (Exception error) {
            AlertDialog.showException(this, error, null);
        }
    }

}
