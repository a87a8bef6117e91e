/*
 * Maps the user's answer onto the pending JsResult. Yes calls confirm and no calls cancel, so the
 * page's confirm() call returns true or false.
 */
package com.elnonia.app;

import android.webkit.JsResult;

class JsConfirmCallback implements YesNoCallback {
    final DialogWebChromeClient outer;
    final JsResult result;

    JsConfirmCallback(DialogWebChromeClient dialogWebChromeClient, JsResult result) {
        this.outer = dialogWebChromeClient;
        this.result = result;
    }

    @Override
    public void onResult(boolean answer) {
        if (answer) {
            this.result.confirm();
        } else {
            this.result.cancel();
        }
    }
}
