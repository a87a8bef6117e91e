/*
 * Receives a location request's status code, message and, on success, location JSON.
 */
package com.elnonia.app;

import org.json.JSONObject;

//definition of callback
public interface LocationCallback {
    void onResult(int statusCode, String statusMessage, JSONObject location);
}
