/*
 * Holds one translation section for a locale and module. It keeps a section name and an ordered
 * list of LocaleEntry objects; callers append to the list through getEntries, and findEntry looks
 * entries up by their source text.
 */
package com.elnonia.i18n;

import java.util.ArrayList;
import java.util.List;

public class LocaleGroup {

    private String section;
    private String module;
    private String locale;
    /**
     * A raw list of LocaleEntry. getEntries returns this same list, so callers change it in place.
     */
    private List entries;

    public LocaleGroup() {
        section = "";
        module = "";
        locale = "";
        entries = new ArrayList();
    }

    public String getSection() {
        return section;
    }

    public void setSection(String name) {
        this.section = name;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String moduleName) {
        this.module = moduleName;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Scans the list in order and returns the first entry whose source equals word exactly, case
     * included, or null. With duplicate sources, the earliest added entry wins.
     */
    public LocaleEntry findEntry(String word) {

        LocaleEntry foundEntry = null;

        for (LocaleEntry entry : (List<LocaleEntry>) entries) {

            if (entry.getSource().equals(word)) {
                foundEntry = entry;
                break;
            }
        }

        return foundEntry;
    }

    public List getEntries() {
        return entries;
    }
}
