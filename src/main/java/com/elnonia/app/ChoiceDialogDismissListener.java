/*
 * When the choice dialog closes with an OK result, sends the selected value to the page as
 * {"code": value} through JsClient.showListDialog_Response. Any other result sends nothing, so a
 * cancelled pick gets no reply.
 */
package com.elnonia.app;

import android.content.DialogInterface;

import org.json.JSONObject;

class ChoiceDialogDismissListener implements DialogInterface.OnDismissListener {
    final WebPageController host;
    final MenuDialog picker;

    ChoiceDialogDismissListener(WebPageController host, MenuDialog picker) {
        this.host = host;
        this.picker = picker;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.picker.getResult() == MenuDialogResult.OK) {
            JSONObject result = new JSONObject();
            try {
                result.put("code", this.picker.getSelectedValue());
            } catch (Exception e) {
                AlertDialog.showException(this.host.context, e, null);
                return;
            }
            String js = "javascript:window.JsClient.showListDialog_Response(" + result.toString() + ")";
            WebPageController.loadJs(this.host, js);
        }
    }
}
