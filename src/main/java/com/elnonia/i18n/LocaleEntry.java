/*
 * Holds one source string and its translation from a language-file line. Both are set once in the
 * constructor and are only read after that.
 */
package com.elnonia.i18n;

/**
 * One "source |$~$| translation" line of a language file.
 */
public class LocaleEntry {

    private String source;
    private String translation;

    public LocaleEntry(String source, String translation) {
        this.source = source;
        this.translation = translation;
    }

    public String getSource() {
        return source;
    }

    public String getTranslation() {
        return translation;
    }
}
