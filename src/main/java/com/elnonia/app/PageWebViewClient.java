package com.elnonia.app;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elnonia.appbase.WebApi;

/**
 * Links followed inside a page are fetched and rebuilt through WebApi like any other page, and a
 * page that fails to load shows the error page instead.
 */
class PageWebViewClient extends WebViewClient {
    final WebPageController owner;

    PageWebViewClient(WebPageController owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Returning true cancels the WebView's own load, so only the fetched copy loaded
            // through loadHtml is shown.
            owner.loadPage(url);
            return true;
        }
        // false lets the WebView handle links such as tel: or relative javascript itself.
        return false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // failingUrl becomes both the base and the history entry of the error page.
        owner.loadHtml(failingUrl, WebApi.buildErrorPage(failingUrl, description));
    }
}
