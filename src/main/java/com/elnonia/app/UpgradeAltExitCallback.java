/*
 * Finishes the activity held by UpgradeDownloadAltCallback once its download warning is dismissed.
 */
package com.elnonia.app;

class UpgradeAltExitCallback implements DismissCallback {
    final UpgradeDownloadAltCallback outer;

    UpgradeAltExitCallback(UpgradeDownloadAltCallback parent) {
        this.outer = parent;
    }

    @Override
    public void onDismissed() {
        this.outer.activity.finish();
    }
}
