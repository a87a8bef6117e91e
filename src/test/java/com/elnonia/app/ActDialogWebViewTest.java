/*
 * Checks ActDialogWebView. It covers the full-screen and normal layouts, loading the given HTML
 * with the URL as base, and finishing on back. It also covers the restart through ActInit outside
 * debug mode, and the double back press needed on the first screen. setUp resets static state and
 * then turns debug mode on, which keeps the activity open.
 */
package com.elnonia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnonia.TestSupport;
import com.elnonia.appbase.App;
import com.elnonia.olomobile.app.happyday.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ActDialogWebViewTest {

    private static final String URL = "http://127.0.0.1/app/pages/dialog.html";

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        // Without debug mode the activity finishes at once and restarts ActInit, as the second
        // test shows.
        App.setDebugMode(true);
    }

    /**
     * Builds the launch intent with the activity's own put helpers. setup() then runs the activity
     * through create, start and resume.
     */
    private static ActDialogWebView start(boolean fullScreen, boolean firstScreen, String html) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActDialogWebView.class);
        ActDialogWebView.putUrl(intent, URL);
        ActDialogWebView.putHtmlContent(intent, html);
        ActDialogWebView.putFullScreen(intent, fullScreen);
        ActDialogWebView.putFirstScreen(intent, firstScreen);
        return Robolectric.buildActivity(ActDialogWebView.class, intent).setup().get();
    }

    /**
     * Assumes the WebView is the first child of the root view.
     */
    private static ShadowWebView.LoadDataWithBaseURL loaded(ViewGroup root) {
        return shadowOf((WebView) root.getChildAt(0)).getLastLoadDataWithBaseURL();
    }

    @Test
    public void bothLayoutsInflateAndLoadTheGivenHtml() {
        ActDialogWebView full = start(true, false, "<p>full</p>");
        ViewGroup fullRoot = full.findViewById(R.id.c_vewRoot);
        // The full-screen layout has a FrameLayout root and a status-bar strip. The normal layout
        // has a LinearLayout root and no strip.
        assertTrue(fullRoot instanceof FrameLayout);
        assertTrue(full.findViewById(R.id.c_lnrStatusBar) != null);
        assertEquals(URL, loaded(fullRoot).baseUrl);
        assertEquals("<p>full</p>", loaded(fullRoot).data);

        ActDialogWebView normal = start(false, false, "<p>normal</p>");
        ViewGroup normalRoot = normal.findViewById(R.id.c_vewRoot);
        assertTrue(normalRoot instanceof LinearLayout);
        assertEquals(null, normal.findViewById(R.id.c_lnrStatusBar));
        assertEquals("<p>normal</p>", loaded(normalRoot).data);
        assertFalse(normal.isFinishing());
        // This is not the first screen, so a single back press finishes it.
        normal.onBackPressed();
        assertTrue(normal.isFinishing());
    }

    @Test
    public void outsideDebugModeTheAppStartsAgainFromActInit() {
        App.setDebugMode(false);
        ActDialogWebView activity = start(false, false, "");
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActInit.class.getName(), next.getComponent().getClassName());
        // Masking with both flags checks that they are set while allowing other flags as well.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, next.getFlags() & flags);
    }

    @Test
    public void firstScreenNeedsTwoBackPressesWithinTwoSeconds() {
        ActDialogWebView activity = start(false, true, "");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        TextView toastText = ShadowToast.getLatestToast().getView().findViewById(R.id.c_txtMessage);
        assertEquals("Please click BACK again to exit", toastText.getText().toString());

        // After 2000 ms the first press has expired, so this press counts as a new first press and
        // shows a second toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());

        // Only 1900 ms after the second press, so the third press falls within the two-second
        // window and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
