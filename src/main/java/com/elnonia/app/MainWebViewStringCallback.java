package com.elnonia.app;

/**
 * Loads whatever URL string it receives into ActMainWebView.
 */
class MainWebViewStringCallback implements StringCallback
{
    final ActMainWebView activity;

    MainWebViewStringCallback(ActMainWebView activity)
    {
        this.activity = activity;
    }

    @Override
    public void onValue(String url)
    {
        ActMainWebView.loadPageByUrl(this.activity, url);
    }
}
