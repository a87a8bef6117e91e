package com.elnonia.app;

class KeyValuePair {
    public String key;
    public String value;

    /**
     * The empty-string defaults are overwritten at once, so null arguments stay null.
     */
    public KeyValuePair(String key, String value) {
        this.key = "";
        this.value = "";
        this.key = key;
        this.value = value;
    }
}
