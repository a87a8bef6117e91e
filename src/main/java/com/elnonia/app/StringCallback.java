package com.elnonia.app;

/**
 * Single-string callback, used here to hand a URL to ActMainWebView.
 */
public interface StringCallback
{
    public void onValue(String result);
}
