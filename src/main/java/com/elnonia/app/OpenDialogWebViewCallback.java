/*
 * Handles the response for the page to open. A status other than "OK" shows the error message and
 * leaves this activity open. An OK status fills the progress bar and opens ActDialogWebView with
 * the page's URL and HTML. That screen is marked as the first screen, with its close button hidden
 * and full screen as configured. This activity then closes.
 */
package com.elnonia.app;

import android.content.Intent;

import com.elnonia.appbase.WebPageResult;
import com.elnonia.olomobile.app.happyday.R;

class OpenDialogWebViewCallback implements ResponseCallback {
    final ActInit activity;
    final boolean fullScreen;

    OpenDialogWebViewCallback(ActInit init, boolean fullScreen) {
        this.activity = init;
        this.fullScreen = fullScreen;
    }

    @Override
    public void onResponse(WebPageResult result) {
        if (!result.status.equals("OK")) {
            AlertDialog.showInfo(this.activity, result.errorMessage, null);
            return;
        }
        this.activity.progressBar.setProgress(100);
        Intent intent = new Intent(this.activity, ActDialogWebView.class);
        ActDialogWebView.putUrl(intent, result.url);
        ActDialogWebView.putHtmlContent(intent, result.html);
        ActDialogWebView.putFirstScreen(intent, true);
        ActDialogWebView.putFullScreen(intent, this.fullScreen);
        ActDialogWebView.putCloseButtonHidden(intent, true);
        this.activity.startActivity(intent);
        this.activity.finish();
        // Called after startActivity and finish so the slide animations replace the default
        // transition.
        this.activity.overridePendingTransition(R.animator.app_activity_slide_right_in_animator, R.animator.app_activity_slide_left_out_animator);
    }
}
