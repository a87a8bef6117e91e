/*
 * Keeps a static list of translation sections parsed from text and looks formatted strings up in
 * it. load starts a new LocaleGroup at each "[name]" line and appends each separator line to the
 * latest group. getFormatted picks a group by locale, module and section, then an entry by exact
 * source, and otherwise falls back to the key. Only clear empties the list, so loading a file
 * twice adds duplicate groups.
 */
package com.elnonia.i18n;

import java.util.ArrayList;

public class StringBundle {

    public static String DEFAULT = "default";
    public static String EN = "en";
    public static String ZH_CN = "zhcn";
    public static String ZH_TW = "zhtw";
    public static String FR = "fr";

    public static String MARKER_L = "L";
    public static String MARKER_M = "M";
    /**
     * Shared by every caller; groups stay in load order, and that order decides which duplicate a
     * lookup finds.
     */
    private static ArrayList groups = new ArrayList();

    final static String SEPARATOR_TAG = "|$~$|";

    public StringBundle() {
    }

    // A line is either "[section]" or "source |$~$| translation".
    private static ParsedLine parseLine(String input) {

        ParsedLine parsedLine = new ParsedLine();

        // The separator check comes first, so "[a] |$~$| b" is parsed as a translation line, not a
        // section.
        int nSeparatorIndex = input.indexOf(SEPARATOR_TAG);

        if (nSeparatorIndex != -1) {

            String source = input.substring(0, nSeparatorIndex);
            // Turns a literal backslash-n in the file into a real newline, on both sides.
            source = source.trim().replace("\\n", "\n");

            String translation = input.substring(nSeparatorIndex + SEPARATOR_TAG.length(), input.length());
            translation = translation.trim().replace("\\n", "\n");

            parsedLine.kind = ParsedLine.LINE_TRANSLATION;
            parsedLine.source = source;
            parsedLine.translation = translation;

        } else if (input.startsWith("[") && input.endsWith("]")) {

            // The section name is the text between the brackets without trimming, so "[ a ]" gives
            // " a ".
            parsedLine.kind = ParsedLine.LINE_GROUP;
            String groupName = input.substring(1, input.length() - 1);
            parsedLine.name = groupName;
        }

        // Lines with neither form stay LINE_UNKNOWN and load skips them.
        return parsedLine;
    }

    public static String getFormatted(String localeName, String moduleName, String groupName, String key, Object... args) {

        LocaleGroup foundGroup = null;

        for (LocaleGroup group : (ArrayList<LocaleGroup>) groups) {

            // Locale, module and section compare ignoring case. The first matching group wins even
            // if a later group has the key.
            if (group.getLocale().toUpperCase()
                    .equals(localeName.toUpperCase())
                    && group.getModule().toUpperCase()
                    .equals(moduleName.toUpperCase())
                    && group.getSection().toUpperCase()
                    .equals(groupName.toUpperCase())) {

                foundGroup = group;
                break;
            }
        }
        if (foundGroup != null) {
            LocaleEntry entry = foundGroup.findEntry(key);
            if (entry != null) {
                return formatMessage(entry.getTranslation(), args);
            }
        }
        // A missing group or key falls back to formatting the key itself, so the key serves as
        // default text.
        return formatMessage(key, args);
    }

    // Expands the escape sequences used in the resource text before formatting.
    private static String formatMessage(String fmt, Object... args) {
        // Order matters: "/#" becomes "/" last, so "/#s" yields "/s" rather than a space, and "/1"
        // to "/3" are removed.
        fmt = fmt.replace("/s", " ");
        fmt = fmt.replace("/e", "=");
        fmt = fmt.replace("/1", "");
        fmt = fmt.replace("/2", "");
        fmt = fmt.replace("/3", "");
        fmt = fmt.replace("/#", "/");
        // String.format throws on a bad % spec or too few args, so a literal percent must be
        // written as %%.
        return String.format(fmt, args);
    }

    public static void clear() {
        groups.clear();
    }

    public static void load(String fileContent, String localeName, String module) {

        // Converts Windows line ends to LF before splitting on LF.
        fileContent = fileContent.replace("\r\n", "\n");

        String[] lines = fileContent.split("\n");

        for (String line : lines) {

            line = line.trim();

            if (!line.equals("")) {
                ParsedLine parsedLine = parseLine(line);

                if (parsedLine.kind != ParsedLine.LINE_UNKNOWN) {

                    if (parsedLine.kind == ParsedLine.LINE_GROUP) {
                        LocaleGroup localeGroup = new LocaleGroup();
                        localeGroup.setLocale(localeName);
                        localeGroup.setModule(module);
                        localeGroup.setSection(parsedLine.name);
                        groups.add(localeGroup);
                    } else if (parsedLine.kind == ParsedLine.LINE_TRANSLATION) {
                        LocaleEntry localeEntry = new LocaleEntry(parsedLine.source, parsedLine.translation);
                        // Translation lines before any header are dropped when the list is empty.
                        // Otherwise an entry joins the last group added overall, which may come
                        // from an earlier load.
                        if (groups.size() > 0) {
                            ((LocaleGroup) groups.get(groups.size() - 1)).getEntries().add(localeEntry);
                        }
                    }
                }
            }
        }
    }
}
