/*
 * Answers an upgrade prompt. Yes starts downloading from url and shows a warning whose dismissal
 * closes the activity; no closes it at once.
 */
package com.elnonia.app;

import com.elnonia.appbase.AppAutoUpgrade;

class UpgradeDownloadAltCallback implements YesNoCallback {
    final ActInit activity;
    final String url;

    UpgradeDownloadAltCallback(ActInit init, String url) {
        this.activity = init;
        this.url = url;
    }

    @Override
    public void onResult(boolean answer) {
        if (answer) {
            AppAutoUpgrade.startDownload(this.activity, this.url);
            // The activity stays open until this warning is dismissed.
            AlertDialog.showWarning(this.activity, ActInit.translate("The new version is downloading, please have a try after re-installed."), ActInit.translate("Exit"), null, new UpgradeAltExitCallback(this));
            return;
        }
        this.activity.finish();
    }
}
