/*
 * Answers the suggested-update prompt for ActInit when the update URL ends in .apk. Yes starts the
 * download and shows a notice that closes the app. No runs the startup checks again through
 * CheckUpdateDownloadTask.
 */
package com.elnonia.app;

import com.elnonia.appbase.AppAutoUpgrade;

/**
 * Yes downloads the update and exits once the notice is dismissed; no sets updateChecked and
 * reruns the checks.
 */
class CheckUpdateDownloadCallback implements YesNoCallback {
    final ActInit activity;
    final String url;

    CheckUpdateDownloadCallback(ActInit init, String url) {
        this.activity = init;
        this.url = url;
    }

    @Override
    public void onResult(boolean answer) {
        if (answer) {
            AppAutoUpgrade.startDownload(this.activity, this.url);
            AlertDialog.showWarning(this.activity, ActInit.translate("The new version is downloading, please have a try after re-installed."), ActInit.translate("Exit"), null, new CheckUpdateExitCallback(this));
            return;
        }
        // The flag must be set before the rerun so that loadAppConfig asks the service to skip
        // this update.
        this.activity.updateChecked = true;
        new CheckUpdateDownloadTask(this).execute(new Void[0]);
    }
}
