/*
 * Routes clicks to the host's function-button handler with fnButton3, read from the host at click
 * time.
 */
package com.elnonia.app;

import android.view.View;

class TertiaryButtonClickListener implements View.OnClickListener {
    final WebPageController host;

    TertiaryButtonClickListener(WebPageController host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        WebPageController.onFnButtonClick(this.host, this.host.fnButton3);
    }
}
