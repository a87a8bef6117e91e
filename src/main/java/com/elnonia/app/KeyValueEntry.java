package com.elnonia.app;

class KeyValueEntry {
    public String key;
    public String value;

    /**
     * The empty-string defaults are overwritten at once, so null arguments stay null.
     */
    public KeyValueEntry(String key, String value) {
        this.key = "";
        this.value = "";
        this.key = key;
        this.value = value;
    }
}
