package com.elnonia.app;

import android.view.View;

/**
 * Every click reloads the first page, passing along the clicked view.
 */
class MainWebViewClickListener implements View.OnClickListener {
    final ActMainWebView activity;

    MainWebViewClickListener(ActMainWebView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActMainWebView.loadFirstPage(this.activity, v);
    }
}
