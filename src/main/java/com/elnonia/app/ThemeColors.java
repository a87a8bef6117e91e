/*
 * Resolves theme colours, preferring a hex string from AppConfig over the app's colour resources.
 */
package com.elnonia.app;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.elnonia.appbase.AppConfig;
import com.elnonia.olomobile.app.happyday.R;

public class ThemeColors {

    public static int getPrimaryColor(Context context) {
        if (!AppConfig.getPrimaryColor().equals("")) {
            // A missing '#' is added, so "3F51B5" and "#3F51B5" give the same colour.
            // Color.parseColor throws IllegalArgumentException for text it cannot read.
            return Color.parseColor((AppConfig.getPrimaryColor().startsWith("#") ? "" : "#") + AppConfig.getPrimaryColor());
        }
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }

    public static int getPrimaryDarkColor(Context context) {
        if (!AppConfig.getPrimaryDarkColor().equals("")) {
            return Color.parseColor((AppConfig.getPrimaryDarkColor().startsWith("#") ? "" : "#") + AppConfig.getPrimaryDarkColor());
        }
        // Falls back to the resource colour only when the configured string is empty.
        return ContextCompat.getColor(context, R.color.colorPrimaryDark);
    }
}
