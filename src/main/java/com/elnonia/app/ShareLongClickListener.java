/*
 * On debug builds, a long press shares the debug URL as plain text through an ACTION_SEND intent.
 * Other builds do nothing.
 */
package com.elnonia.app;

import android.content.Intent;
import android.view.View;

import com.elnonia.appbase.App;
import com.elnonia.appbase.AppConfig;

class ShareLongClickListener implements View.OnLongClickListener {
    final WebPageController host;

    ShareLongClickListener(WebPageController host) {
        this.host = host;
    }

    @Override
    public boolean onLongClick(View v) {
        try {
            if (App.isDebugBuild()) {
                Intent mySendIntent = new Intent(Intent.ACTION_SEND);
                mySendIntent.putExtra(Intent.EXTRA_TEXT, AppConfig.getDebugUrl());
                mySendIntent.setType("text/plain");
                this.host.context.startActivity(mySendIntent);
                // Every path returns false, so the long press is not consumed and normal handling
                // still runs.
                return false;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
