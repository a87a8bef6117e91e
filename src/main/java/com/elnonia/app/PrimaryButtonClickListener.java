/*
 * Routes clicks to the host's function-button handler with fnButton1, read from the host at click
 * time.
 */
package com.elnonia.app;

import android.view.View;

class PrimaryButtonClickListener implements View.OnClickListener {
    final WebPageController host;

    PrimaryButtonClickListener(WebPageController host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        WebPageController.onFnButtonClick(this.host, this.host.fnButton1);
    }
}
