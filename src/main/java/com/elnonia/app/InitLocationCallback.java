/*
 * Any statusCode other than 0 counts as no position. statusMessage and location are never read.
 */
package com.elnonia.app;

import org.json.JSONObject;

/**
 * Opens ActInit's first page once the position is known, or the location page when none could
 * be had.
 */
class InitLocationCallback implements LocationCallback {
    final ActInit activity;

    InitLocationCallback(ActInit init) {
        this.activity = init;
    }

    @Override
    public void onResult(int statusCode, String statusMessage, JSONObject location) {
        this.activity.openFirstPage(statusCode == 0);
    }
}
