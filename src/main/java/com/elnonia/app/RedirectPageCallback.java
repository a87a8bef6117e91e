/*
 * Finishes the fetch started by WebPageController.handleRedirect, where reportToJs comes from the
 * call's reportError flag. A successful page replaces the current one in the same web view and
 * opens no new screen.
 */
package com.elnonia.app;

import com.elnonia.appbase.WebPageResult;

import org.json.JSONObject;

/**************************************************************************************************
 * ページ読み込み結果のコールバック
 **************************************************************************************************/
class RedirectPageCallback implements ResponseCallback {
    final WebPageController owner;
    final boolean reportToJs;

    RedirectPageCallback(WebPageController owner, boolean reportToJs) {
        this.owner = owner;
        this.reportToJs = reportToJs;
    }

    //処理結果のイベント発行
    public void onResponse(WebPageResult result) {
        // Any status other than exactly "OK" is an error.
        if (!result.status.equals("OK")) {
            if (reportToJs) {
                // With reportToJs the error goes to the page: errorMessage "Timeout" gives
                // javascript:window.JsClient.redirect_ErrorResponse({"message":"Timeout"}).
                // Building through JSONObject escapes quotes in the message.
                JSONObject jo = new JSONObject();
                try {
                    jo.put("message", result.errorMessage);
                }
                catch(Exception e) {
                }
                owner.loadJs("javascript:window.JsClient.redirect_ErrorResponse(" + jo.toString() + ")");
            }
            else {
                // Without reportToJs, the user sees errorMessage in a dialog and the current page
                // stays as it was.
                AlertDialog.showInfo(owner.context, result.errorMessage, null);
            }
        }
        else {
            // result.url, not the requested URL, becomes the base, so relative links follow any
            // change of address.
            owner.loadHtml(result.url, result.html);
        }
    }
}
