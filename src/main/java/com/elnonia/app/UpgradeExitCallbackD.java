package com.elnonia.app;

/**
 * Dismissing the download notice finishes ActInit.
 */
class UpgradeExitCallbackD implements DismissCallback {
    final CheckUpdateCallbackB outer;

    UpgradeExitCallbackD(CheckUpdateCallbackB parent) {
        this.outer = parent;
    }

    @Override
    public void onDismissed() {
        this.outer.activity.finish();
    }
}
