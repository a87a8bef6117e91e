package com.elnonia.app;

/**
 * Single-string callback, used here to hand a route key to ActMainWebView.
 */
public interface StringCallback
{
    public void onValue(String result);
}
