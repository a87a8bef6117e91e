package com.elnonia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.elnonia.TestSupport;
import com.elnonia.appbase.App;
import com.elnonia.appbase.AppCache;
import com.elnonia.appbase.AppConfig;
import com.elnonia.appbase.WebApi;
import com.elnonia.olomobile.app.happyday.R;
import com.elnonia.standin.WebServiceStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class ActInitTest {

    /**
     * The expected tail of both update prompts, placed after a line break.
     */
    private static final String UPDATE = "\nBug fixes and a fresh look.";

    private final Application app = RuntimeEnvironment.getApplication();
    private WebServiceStandIn server;
    private Properties settings;

    /**
     * Tests change these settings before start() to steer what the service answers.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        server = TestSupport.startStandIn();
        settings = server.settings();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ActInit start() {
        return Robolectric.buildActivity(ActInit.class).setup().get();
    }

    /**
     * The one-element array lets the lambda keep the intent it found. getNextStartedActivity takes
     * the intent off the queue, so it cannot be fetched a second time.
     */
    private Intent nextStarted() {
        Intent[] next = {null};
        TestSupport.idleUntil("a started activity", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private void assertStarted(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Waits for a dialog with this title and message and touches its Yes (button 3) or No. */
    private static void answer(String title, String message, boolean yes) {
        // Checks isShowing as well, so the wait lasts until a dialog is actually on screen.
        TestSupport.idleUntil(message, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, text(dialog, R.id.c_txtTitle));
        assertEquals(message, text(dialog, R.id.c_txtMessage));
        dialog.findViewById(yes ? R.id.c_btnButton3 : R.id.c_btnButton2).performClick();
        // Idling lets the click's effects run before the caller checks them: finishing, starting
        // an activity or opening the next dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Yes finishes and starts ActInit afresh; No (on a second start) only finishes. */
    private void assertRetryDialog(String message) {
        ActInit init = start();
        answer("Question", message, true);
        assertTrue(init.isFinishing());
        assertStarted(ActInit.class, nextStarted());
        init = start();
        answer("Question", message, false);
        assertTrue(init.isFinishing());
        // After No, nothing was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void homePageModeOpensMainPageWithTheServicesConfig() {
        ActInit init = start();
        assertStarted(ActMainWebView.class, nextStarted());
        assertTrue(init.isFinishing());
        assertTrue(App.isDebugMode());
        assertEquals(3, AppConfig.getWebRoutes().size());
        assertEquals("Hello from the web service stand-in", AppConfig.getWebCache("Greeting"));
    }

    @Test
    public void dialogModeOpensTheRebuiltFirstPageFullScreen() {
        settings.setProperty("firstPageMode", "Dialog");
        settings.setProperty("firstPageUrl", "pages/dialog.html");
        settings.setProperty("firstPageFullScreen", "Y");
        start();
        Intent intent = nextStarted();
        assertStarted(ActDialogWebView.class, intent);
        ActDialogWebView dialog = Robolectric.buildActivity(ActDialogWebView.class, intent).setup().get();
        assertTrue(dialog.isFullScreen());
        WebView webView = (WebView) ((ViewGroup) dialog.findViewById(R.id.c_vewRoot)).getChildAt(0);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(webView).getLastLoadDataWithBaseURL();
        assertEquals(WebApi.resolveUrl("pages/dialog.html"), page.baseUrl);
        assertTrue(page.data.contains("<h1>Dialog</h1>"));
        assertTrue(page.data.contains("<style type=\"text/css\">\n/*START*/\nbody {"));
        assertTrue(page.data.contains("window.JsClient"));
        assertFalse(page.data.contains("Web service stand-in:"));
    }

    @Test
    public void noNetworkAsksToTryAgain() {
        // A null active network makes the startup check find no network.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertRetryDialog("The network is not open, please check the network settings. Try again?");
    }

    @Test
    public void unreachableServiceAsksToTryAgain() {
        server.stop();
        assertRetryDialog("Can't connect to the internet. Try again?");
    }

    @Test
    public void serviceErrorIsShownAndStartupStays() {
        // A key that differs from the manifest's makes the service reply "Invalid time key.".
        // Startup shows that error and neither finishes nor moves on.
        settings.setProperty("encryptKey", "NotTheManifestKey");
        ActInit init = start();
        TestSupport.idleUntil("the error", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Error", text(ShadowDialog.getLatestDialog(), R.id.c_txtTitle));
        assertEquals("Invalid time key.", text(ShadowDialog.getLatestDialog(), R.id.c_txtMessage));
        assertFalse(init.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Each update prompt, forced or suggested: the setting that asks for it and its message. */
    private static final String[][] PROMPTS = {
        {"minVersion", "Version 1.1 must be installed to go on." + UPDATE},
        {"latestVersion", "Version 1.1 is available. Update now?" + UPDATE}};

    @Test
    public void acceptedApkUpdateDownloadsAndExits() {
        for (String[] prompt : PROMPTS) {
            settings.setProperty(prompt[0], "2");
            ActInit init = start();
            answer("Question", prompt[1], true);
            // The download id that ActInit keeps in AppCache finds the queued request, whose URI
            // must be the updateUrl.
            DownloadManager.Request request = shadowOf(app.getSystemService(DownloadManager.class)).getRequest(AppCache.getLong("DownloadingId"));
            assertEquals(settings.getProperty("updateUrl"), shadowOf(request).getUri().toString());
            // The activity stays open until the warning is confirmed.
            assertFalse(init.isFinishing());
            answer("Warning", "The new version is downloading, please have a try after re-installed.", true);
            assertTrue(init.isFinishing());
            // Restoring the setting means the next row triggers only its own prompt.
            settings.setProperty(prompt[0], "1");
        }
    }

    @Test
    public void acceptedPageUpdateOpensBrowserAndExits() {
        // With updateUrl pointing at a page, Yes opens a view intent in the browser instead of
        // queuing a download.
        String url = WebApi.resolveUrl("pages/home.html");
        settings.setProperty("updateUrl", url);
        for (String[] prompt : PROMPTS) {
            settings.setProperty(prompt[0], "2");
            ActInit init = start();
            answer("Question", prompt[1], true);
            Intent browser = nextStarted();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(url, browser.getDataString());
            assertTrue(init.isFinishing());
            settings.setProperty(prompt[0], "1");
        }
    }

    @Test
    public void declinedForcedUpdateExits() {
        settings.setProperty("minVersion", "2");
        // Both the default update URL and a page URL are tried, and either way No on a forced
        // update ends the app.
        for (String url : new String[]{settings.getProperty("updateUrl"), WebApi.resolveUrl("pages/home.html")}) {
            settings.setProperty("updateUrl", url);
            ActInit init = start();
            answer("Question", PROMPTS[0][1], false);
            assertTrue(init.isFinishing());
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void declinedSuggestedUpdateSkipsItAndOpensFirstPage() {
        // No on a suggested update lets startup continue to the main page.
        settings.setProperty("latestVersion", "2");
        for (String url : new String[]{settings.getProperty("updateUrl"), WebApi.resolveUrl("pages/home.html")}) {
            settings.setProperty("updateUrl", url);
            ActInit init = start();
            answer("Question", PROMPTS[1][1], false);
            assertStarted(ActMainWebView.class, nextStarted());
            assertTrue(init.isFinishing());
        }
    }

    @Test
    public void locationIsStoredBeforeFirstPage() throws Exception {
        settings.setProperty("location", "Y");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        start();
        LocationManager manager = app.getSystemService(LocationManager.class);
        // Waits until ActInit has registered a listener before feeding it a fix, because a
        // location sent earlier would reach no one.
        TestSupport.idleUntil("location updates", () -> !shadowOf(manager).getLocationUpdateListeners().isEmpty());
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(35.5);
        location.setLongitude(139.25);
        shadowOf(manager).simulateLocation(location);
        assertStarted(ActMainWebView.class, nextStarted());
        // The position is stored as JSON with the coordinates as strings.
        JSONObject stored = new JSONObject(AppConfig.getWebCache("Location"));
        assertEquals("35.5", stored.getString("latitude"));
        assertEquals("139.25", stored.getString("longitude"));
    }

    @Test
    public void withoutPositionLocationPageOpens() {
        settings.setProperty("location", "Y");
        String fine = Manifest.permission.ACCESS_FINE_LOCATION;
        // Permission granted, but the device has no location services.
        shadowOf(app).grantPermissions(fine);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).removeProvider(LocationManager.GPS_PROVIDER);
        shadowOf(manager).removeProvider(LocationManager.NETWORK_PROVIDER);
        start();
        assertLocationPage(nextStarted());

        shadowOf(app).denyPermissions(fine);
        ActInit init = start();
        // With the permission denied, ActInit requests it. The denial is then fed back to
        // onRequestPermissionsResult by hand, and it also leads to the location page.
        TestSupport.idleUntil("the permission request", () -> shadowOf(init).getLastRequestedPermission() != null);
        assertEquals(fine, shadowOf(init).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).getNextStartedActivity(); // the permission request itself
        init.onRequestPermissionsResult(1, new String[]{fine}, new int[]{PackageManager.PERMISSION_DENIED});
        assertLocationPage(nextStarted());
    }

    /**
     * The location page opens in ActDialogWebView, with its resolved URL in the "Url" extra.
     */
    private void assertLocationPage(Intent intent) {
        assertStarted(ActDialogWebView.class, intent);
        assertEquals(WebApi.resolveUrl("pages/location.html"), intent.getStringExtra("Url"));
    }
}
