/*
 * Receives a WebPageResult on the main thread after the request ends.
 */
package com.elnonia.app;

import com.elnonia.appbase.WebPageResult;

public interface ResponseCallback {
    void onResponse(WebPageResult result);
}
