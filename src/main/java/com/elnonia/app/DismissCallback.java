/*
 * Notified once an OK, warning or error dialog closes, for whatever reason.
 */
package com.elnonia.app;

public interface DismissCallback {
    void onDismissed();
}
