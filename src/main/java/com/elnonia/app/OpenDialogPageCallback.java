/*
 * Finishes a page fetch made for the page's open-dialog call (WebPageController.handleOpenDialog).
 * On failure, the error is shown over the current screen. On success, ActDialogWebView starts with
 * the final URL, the already fetched html and the fullScreen flag, while the current screen stays
 * beneath it.
 */
package com.elnonia.app;

import android.content.Intent;

import com.elnonia.appbase.WebPageResult;
import com.elnonia.olomobile.app.happyday.R;

class OpenDialogPageCallback implements ResponseCallback {
    final WebPageController owner;
    final boolean fullScreen;

    OpenDialogPageCallback(WebPageController owner, boolean fullScreen) {
        this.owner = owner;
        this.fullScreen = fullScreen;
    }

    public void onResponse(WebPageResult result) {
        // The status must be exactly "OK"; anything else, in any letter case, shows errorMessage
        // and nothing opens.
        if (!result.status.equals("OK")) {
            AlertDialog.showInfo(owner.context, result.errorMessage, null);
        }
        else {
            // owner.context is the activity that hosts the controller, so the new screen opens on
            // top of it.
            Intent intent = new Intent(owner.context, ActDialogWebView.class);
            ActDialogWebView.putUrl(intent, result.url);
            ActDialogWebView.putHtmlContent(intent, result.html);
            ActDialogWebView.putFullScreen(intent, fullScreen);
            // The transition override must follow startActivity directly to apply to this launch.
            owner.context.startActivity(intent);

            owner.context.overridePendingTransition(R.animator.app_activity_slide_right_in_animator, R.animator.app_activity_slide_left_out_animator);
        }
    }
}
