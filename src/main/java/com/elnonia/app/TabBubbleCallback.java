/*
 * ActMainWebView sets this as tabBubbleCallback. handleSetTabBubble passes in the key and bubble
 * text, and a key with no tab is ignored.
 */
package com.elnonia.app;

/**
 * Shows the bubble on the tab of the route with the given key.
 */
class TabBubbleCallback implements StringPairCallback
{
    final ActMainWebView activity;

    TabBubbleCallback(ActMainWebView activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPair(String key, String bubble)
    {
        ActMainWebView.setTabBubble(this.activity, key, bubble);
    }
}
