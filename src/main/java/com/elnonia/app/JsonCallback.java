/*
 * Receives a request's JSONObject on the main thread after the task finishes.
 */
package com.elnonia.app;

import org.json.JSONObject;

public interface JsonCallback {
    void onResult(JSONObject json);
}
