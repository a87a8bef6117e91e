/*
 * Finishes the activity held by UpgradeDownloadCallbackC once its download warning is dismissed.
 */
package com.elnonia.app;

class UpgradeExitCallbackC implements DismissCallback {
    final UpgradeDownloadCallbackC outer;

    UpgradeExitCallbackC(UpgradeDownloadCallbackC parent) {
        this.outer = parent;
    }

    @Override
    public void onDismissed() {
        this.outer.activity.finish();
    }
}
