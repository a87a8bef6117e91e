/*
 * WebView runs JavascriptInterface methods on its own background thread. call therefore only posts
 * a JsCallRunnable to the activity's UI thread and returns at once.
 */
package com.elnonia.app;

import android.webkit.JavascriptInterface;

/**
 * The page's way into the app: window.JsServer.call('{"fnName":...,"fnParam":{...}}') runs the
 * call on the UI thread through JsCallRunnable.
 */
class JsCallInterface {
    final WebPageController owner;

    JsCallInterface(WebPageController owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void call(String json) {
        owner.context.runOnUiThread(new JsCallRunnable(owner, json));
    }
}
