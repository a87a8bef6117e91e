package com.elnonia.app;

/**
 * Receives the pair as title and URL and updates the button target with them.
 */
class MainWebViewPairCallback implements StringPairCallback
{
    final ActMainWebView activity;

    MainWebViewPairCallback(ActMainWebView activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPair(String title, String url)
    {
        ActMainWebView.updateButtonTarget(this.activity, title, url);
    }
}
