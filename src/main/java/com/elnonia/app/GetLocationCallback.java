/*
 * Sends a location result to the page as {status, message, location} through
 * JsClient.getLocation_Response, then clears the host's locationHelper.
 */
package com.elnonia.app;

import org.json.JSONObject;

class GetLocationCallback implements LocationCallback {
    final WebPageController host;

    GetLocationCallback(WebPageController host) {
        this.host = host;
    }

    @Override
    public void onResult(int status, String message, JSONObject location) {
        try {
            JSONObject result = new JSONObject();
            try {
                result.put("status", status);
                result.put("message", message);
                result.put("location", location);
            } catch (Exception e) {
            }
            String js = "javascript:window.JsClient.getLocation_Response(" + result.toString() + ")";
            WebPageController.loadJs(this.host, js);
        } catch (Exception e) {
        }
        // Runs even when building or sending the script throws, because both errors are swallowed
        // above.
        this.host.locationHelper = null;
    }
}
