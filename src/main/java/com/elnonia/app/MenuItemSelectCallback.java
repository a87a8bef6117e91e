/*
 * Receives the value of the menu row whose button was clicked.
 */
package com.elnonia.app;

public interface MenuItemSelectCallback {
    void onItemSelected(String value);
}
