/*
 * WebView that sets the host's bar alpha from the vertical scroll offset, but only while
 * showStatusBar is set.
 */
package com.elnonia.app;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

class ScrollAwareWebView extends WebView {
    final WebPageController host;

    ScrollAwareWebView(WebPageController host, Context context) {
        super(context);
        this.host = host;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.host.showStatusBar) {
            int targetHeight;
            int height = this.host.navigationBar.getHeight();
            if (this.host.statusBar.getVisibility() == View.VISIBLE) {
                targetHeight = height + this.host.statusBar.getHeight();
            } else {
                targetHeight = height;
            }
            // Alpha grows from 0 to 255 across the bar height. With a 100 navigation bar and a
            // visible 50 status bar, t=75 gives 127 and t=300 gives 510, which is clamped to 255.
            int alpha = (t * 255) / targetHeight;
            if (alpha > 255) {
                alpha = 255;
            }
            if (alpha < 0) {
                alpha = 0;
            }
            WebPageController.setBarsAlpha(this.host, alpha);
        }
    }
}
