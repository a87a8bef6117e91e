/*
 * Forwards each click, together with the clicked view, to WebPageController.onTitleButtonClick.
 */
package com.elnonia.app;

import android.view.View;

class ViewClickListener implements View.OnClickListener {
    final WebPageController host;

    ViewClickListener(WebPageController host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        WebPageController.onTitleButtonClick(this.host, v);
    }
}
