/*
 * Routes clicks to the host's function-button handler with fnButton2, read from the host at click
 * time.
 */
package com.elnonia.app;

import android.view.View;

class SecondaryButtonClickListener implements View.OnClickListener {
    final WebPageController host;

    SecondaryButtonClickListener(WebPageController host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        WebPageController.onFnButtonClick(this.host, this.host.fnButton2);
    }
}
