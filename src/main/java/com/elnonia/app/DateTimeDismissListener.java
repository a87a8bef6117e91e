/*
 * Reports a confirmed date-time pick to the page through JsClient.showDateTimeDialog_Response.
 * Dismissals with any other result send nothing.
 */
package com.elnonia.app;

import android.content.DialogInterface;

import com.elnonia.net.DataUtils;

class DateTimeDismissListener implements DialogInterface.OnDismissListener {
    final WebPageController host;
    final DateTimeDialog picker;

    DateTimeDismissListener(WebPageController host, DateTimeDialog picker) {
        this.host = host;
        this.picker = picker;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.picker.getResult() == DateTimeResult.OK) {
            // Formatted as yyyy-MM-dd HH:mm:ss and passed to the page as a single-quoted string
            // literal.
            String result = DataUtils.formatDate(this.picker.getCalendar().getTime(), "yyyy-MM-dd HH:mm:ss");
            String js = "javascript:window.JsClient.showDateTimeDialog_Response('" + result + "')";
            WebPageController.loadJs(this.host, js);
        }
    }
}
