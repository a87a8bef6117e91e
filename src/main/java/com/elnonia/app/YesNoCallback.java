/*
 * Receives true only when the yes button closed a showYesNo dialog.
 */
package com.elnonia.app;

public interface YesNoCallback {
    void onResult(boolean yes);
}
