/*
 * Holds the CheckUpdateDownloadCallback that showed the notice and reaches ActInit only through
 * that callback's activity field.
 */
package com.elnonia.app;

/**
 * Dismissing the download notice finishes ActInit.
 */
class CheckUpdateExitCallback implements DismissCallback {
    final CheckUpdateDownloadCallback outer;

    CheckUpdateExitCallback(CheckUpdateDownloadCallback parent) {
        this.outer = parent;
    }

    @Override
    public void onDismissed() {
        this.outer.activity.finish();
    }
}
