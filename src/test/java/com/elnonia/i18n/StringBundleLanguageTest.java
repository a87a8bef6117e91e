/*
 * Checks that LocalizedMessage.formatMessage translates a message by its section and English text
 * when the language is zhcn. A text missing from the section comes back as given, and with en the
 * English pattern is only formatted. AlertDialog must pick up the same translations for its title
 * and button.
 */
package com.elnonia.i18n;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.elnonia.TestSupport;
import com.elnonia.app.AlertDialog;
import com.elnonia.appbase.AppConfig;
import com.elnonia.appbase.LocalizedMessage;
import com.elnonia.olomobile.app.happyday.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StringBundleLanguageTest {

    /**
     * A format pattern whose translation must keep both %s places, filled with the version and the
     * notes.
     */
    private static final String VERSION = "Version %s is available. Update now?\n%s";

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
    }

    @Test
    public void assetMessagesAreTranslatedForZhcnAndKeptForEnglish() {
        AppConfig.setLanguage("zhcn");
        assertEquals("新版本2.0已发布，是否现在更新？\nFixes", LocalizedMessage.formatMessage("ActInit", VERSION, "2.0", "Fixes"));
        // Section names match ignoring case, as "dlgalert" shows, and a text not listed comes back
        // unchanged.
        assertEquals("警告", LocalizedMessage.formatMessage("dlgalert", "Warning"));
        assertEquals("Not in the file", LocalizedMessage.formatMessage("DlgAlert", "Not in the file"));
        // "Warning" isn't translated under ActInit, so each translation belongs to its section.
        assertEquals("Warning", LocalizedMessage.formatMessage("ActInit", "Warning"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog.showWarning(activity, "m", "", "", null);
        // Idles the main looper so the dialog is shown before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("警告", ((TextView) dialog.findViewById(R.id.c_txtTitle)).getText().toString());
        assertEquals("确定", ((TextView) dialog.findViewById(R.id.c_btnButton3)).getText().toString());

        AppConfig.setLanguage("en");
        assertEquals("Version 2.0 is available. Update now?\nFixes", LocalizedMessage.formatMessage("ActInit", VERSION, "2.0", "Fixes"));
        assertEquals("Warning", LocalizedMessage.formatMessage("DlgAlert", "Warning"));
    }
}
