package com.elnonia.app;

import com.elnonia.appbase.AppAutoUpgrade;

/**
 * Yes downloads the update and exits once the notice is dismissed; no sets updateChecked and
 * reruns the checks.
 */
class CheckUpdateCallbackB implements YesNoCallback {
    final ActInit activity;
    final String url;

    CheckUpdateCallbackB(ActInit init, String url) {
        this.activity = init;
        this.url = url;
    }

    @Override
    public void onResult(boolean answer) {
        if (answer) {
            AppAutoUpgrade.startDownload(this.activity, this.url);
            AlertDialog.showWarning(this.activity, ActInit.translate("The new version is downloading, please have a try after re-installed."), ActInit.translate("Exit"), null, new UpgradeExitCallbackD(this));
            return;
        }
        this.activity.updateChecked = true;
        new CheckUpdateTaskB(this).execute(new Void[0]);
    }
}
