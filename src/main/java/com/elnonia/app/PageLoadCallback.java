/*
 * WebPageController.loadPage uses this for tab pages and for links followed inside a page. On
 * success, result.url is the base, so relative links resolve against the final address; on
 * failure, the requested url is the base.
 */
package com.elnonia.app;

import com.elnonia.appbase.WebApi;
import com.elnonia.appbase.WebPageResult;

/**
 * Shows a fetched page in the owner's web view, or the error page for its URL when the fetch
 * failed; touching the error page fetches the URL again.
 */
class PageLoadCallback implements ResponseCallback {
    final WebPageController owner;
    final String url;

    PageLoadCallback(WebPageController owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onResponse(WebPageResult result) {
        if (!result.status.equals("OK")) {
            owner.loadHtml(url, WebApi.buildErrorPage(url, result.errorMessage));
        } else {
            owner.loadHtml(result.url, result.html);
        }
    }
}
