/*
 * Replaces the WebView's JavaScript alert and confirm boxes with the app's AlertDialog, and copies
 * page titles into the host's title views. A message starting with "--CUSTOM--," is split into
 * comma-separated fields that choose the dialog kind and its extra arguments. Any other message is
 * shown as plain text. Each dialog gets a callback that completes the pending JsResult when the
 * user answers.
 */
package com.elnonia.app;

import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.elnonia.net.DataUtils;

class DialogWebChromeClient extends WebChromeClient {
    final WebPageController host;

    DialogWebChromeClient(WebPageController host) {
        this.host = host;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        String[] parts;
        Log.i("WebView", "onJsAlert");
        // A null alert message is treated as empty so the prefix check below cannot fail.
        if (message == null) {
            message = "";
        }
        JsAlertCallback callback = new JsAlertCallback(this, result);
        if (message.startsWith("--CUSTOM--,")) {
            parts = DataUtils.splitWithLimit(message, ",", 5);
        } else {
            parts = null;
        }
        // Field 1 picks the style, and unknown styles fall back to showOk. Example:
        // "--CUSTOM--,warning,A,B,Hello" calls showWarning with message Hello and with A and B as
        // the third and fourth arguments.
        if (parts != null) {
            if ("ok".equals(parts[1])) {
                AlertDialog.showOk(this.host.context, parts[4], parts[2], parts[3], callback);
            } else if ("warning".equals(parts[1])) {
                AlertDialog.showWarning(this.host.context, parts[4], parts[2], parts[3], callback);
            } else if ("error".equals(parts[1])) {
                AlertDialog.showError(this.host.context, parts[4], parts[2], parts[3], callback);
            } else {
                AlertDialog.showOk(this.host.context, parts[4], parts[2], parts[3], callback);
            }
        } else {
            AlertDialog.showOk(this.host.context, message, null, null, callback);
        }
        // Returning true tells the WebView that the app handles the dialog, so the callback has to
        // complete the JsResult.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        String[] parts;
        Log.i("WebView", "onJsConfirm");
        JsConfirmCallback callback = new JsConfirmCallback(this, result);
        if (message.startsWith("--CUSTOM--,")) {
            // Confirm uses six fields: field 5 is the message, and fields 2 to 4 are passed
            // through to showYesNo.
            parts = DataUtils.splitWithLimit(message, ",", 6);
        } else {
            parts = null;
        }
        if (parts != null) {
            AlertDialog.showYesNo(this.host.context, parts[5], parts[2], parts[3], parts[4], callback);
        } else {
            AlertDialog.showYesNo(this.host.context, message, null, null, null, callback);
        }
        return true;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        Log.i("WebView", "onReceivedTitle");
        if (this.host.pageType == WebViewMode.Dialog) {
            this.host.dialogTitle.setText(title);
        } else {
            this.host.titleButtonText.setText(title);
        }
    }
}
