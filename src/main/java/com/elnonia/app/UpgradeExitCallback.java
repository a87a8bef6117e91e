/*
 * Finishes the activity held by UpgradeDownloadCallback once its download warning is dismissed.
 */
package com.elnonia.app;

class UpgradeExitCallback implements DismissCallback {
    final UpgradeDownloadCallback outer;

    UpgradeExitCallback(UpgradeDownloadCallback parent) {
        this.outer = parent;
    }

    @Override
    public void onDismissed() {
        this.outer.activity.finish();
    }
}
