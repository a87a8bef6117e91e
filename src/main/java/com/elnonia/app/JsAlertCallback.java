/*
 * Completes a pending JavaScript alert when its dialog is dismissed, so the page's alert call
 * returns.
 */
package com.elnonia.app;

import android.webkit.JsResult;

class JsAlertCallback implements DismissCallback {
    final DialogWebChromeClient outer;
    final JsResult result;

    JsAlertCallback(DialogWebChromeClient dialogWebChromeClient, JsResult result) {
        this.outer = dialogWebChromeClient;
        this.result = result;
    }

    @Override
    public void onDismissed() {
        // cancel is enough here, since a JavaScript alert returns no value.
        this.result.cancel();
    }
}
