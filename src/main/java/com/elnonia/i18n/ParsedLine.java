/*
 * The result of parsing one resource line. kind tells whether name or source and translation were
 * filled; the unused fields stay empty strings.
 */
package com.elnonia.i18n;

class ParsedLine {

    public int kind = ParsedLine.LINE_UNKNOWN;
    public String name = "";
    public String source = "";
    public String translation = "";

    public static int LINE_GROUP = 1;
    public static int LINE_TRANSLATION = 2;
    public static int LINE_UNKNOWN = 0;
}
