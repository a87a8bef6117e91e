/*
 * Holds one row's label and value. WebPageController.showSelectDialog builds one from the text and
 * value strings of each items entry.
 */
package com.elnonia.app;

class ListItem {
    public String text;
    public String value;

    public ListItem(String text, String value) {
        this.text = text;
        this.value = value;
    }

    /**
     * The row's label in the OptionListDialog.
     */
    public String getText() {
        return text;
    }

    /**
     * The value handed back to the page when this row is chosen.
     */
    public String getValue() {
        return value;
    }
}
