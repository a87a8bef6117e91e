package com.elnonia.app;

public interface ItemSelectCallback {
    /**
     * value is the chosen ListItem's getValue(), read back from the button tag.
     */
    void onItemSelected(String value);
}
