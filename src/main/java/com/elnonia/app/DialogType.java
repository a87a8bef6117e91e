/*
 * Selects AlertDialog's default title, colour, labels and visible buttons.
 */
package com.elnonia.app;

public enum DialogType {OK, Warning, Error, YesNo, YesNoCancel}
