/*
 * Each tab gets its own instance, all holding the same activity. onTabClick finds the tab by the
 * clicked view's position in tabViews.
 */
package com.elnonia.app;

import android.view.View;

/**
 * Selects the tab that was clicked.
 */
class TabClickListener implements View.OnClickListener {
    final ActMainWebView activity;

    TabClickListener(ActMainWebView activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActMainWebView.onTabClick(this.activity, v);
    }
}
