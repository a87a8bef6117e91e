/*
 * Page display modes; in Dialog mode, received page titles go to dialogTitle.
 */
package com.elnonia.app;

public enum WebViewMode {
    HomePage,
    Dialog
}
