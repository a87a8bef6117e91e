/*
 * ActMainWebView sets this as WebPageController.switchTabCallback. An unknown key changes nothing.
 */
package com.elnonia.app;

/**
 * Selects the tab of the route with the given key in ActMainWebView.
 */
class SwitchTabCallback implements StringCallback
{
    final ActMainWebView activity;

    SwitchTabCallback(ActMainWebView activity)
    {
        this.activity = activity;
    }

    @Override
    public void onValue(String key)
    {
        ActMainWebView.switchTab(this.activity, key);
    }
}
