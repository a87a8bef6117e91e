package com.elnonia.app;

class ListItem {
    public String key;
    public String value;

    /**
     * The empty-string defaults are overwritten at once, so null arguments stay null.
     */
    public ListItem(String key, String value) {
        this.key = "";
        this.value = "";
        this.key = key;
        this.value = value;
    }

    /**
     * The row's label in the OptionListDialog.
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
