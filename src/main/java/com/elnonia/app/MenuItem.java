package com.elnonia.app;

class MenuItem {
    public String key;
    public String value;

    /**
     * The empty-string defaults are overwritten at once, so null arguments stay null.
     */
    public MenuItem(String key, String value) {
        this.key = "";
        this.value = "";
        this.key = key;
        this.value = value;
    }

    /**
     * The row's label in the MenuDialog.
     */
    public String getText() {
        return key;
    }

    /**
     * The value handed back to the page when this row is chosen.
     */
    public String getValue() {
        return value;
    }
}
