/*
 * Sends an asynchronous JSON result back to the page through JsClient.ajax_Response, tagged with
 * its callback id.
 */
package com.elnonia.app;

import org.json.JSONObject;

class AjaxCallback implements JsonCallback {
    final WebPageController host;
    final String callbackId;

    AjaxCallback(WebPageController host, String callbackId) {
        this.host = host;
        this.callbackId = callbackId;
    }

    @Override
    public void onResult(JSONObject result) {
        // Example: id 7 and result {"a":1} give
        // javascript:window.JsClient.ajax_Response('7',{"a":1}).
        String js = "javascript:window.JsClient.ajax_Response('" + this.callbackId + "'," + result.toString() + ")";
        WebPageController.loadJs(this.host, js);
    }
}
