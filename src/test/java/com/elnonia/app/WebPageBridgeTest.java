/*
 * Drives the bridge of one dialog screen. open() builds an ActDialogWebView from an intent that
 * names PAGE and carries inline HTML, and webViewOf() finds its ScrollAwareWebView. call() wraps a
 * function name and its JSON argument, and send() hands that text to the "JsServer" interface by
 * reflection, then idles the main looper. Each answer is read back as the last URL the web view
 * loaded, in the form parsed by answer(). These static helpers are shared with
 * ThirdPartyLoginTest. Tests that need network answers start a WebServiceStandIn, and tearDown
 * stops it.
 */
package com.elnonia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elnonia.TestSupport;
import com.elnonia.appbase.App;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the JavaScript bridge of a dialog page the way a page does: JsServer.call(json), then
 * reads what the app loads back into the web view.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageBridgeTest {

    /**
     * Used as the screen's address, and passed again as the page URL to the chrome client's
     * callbacks.
     */
    private static final String PAGE = "http://localhost/app/pages/dialog.html";

    private Application app;
    private ActivityController<ActDialogWebView> screen;
    private ActDialogWebView activity;
    private WebView webView;
    private WebServiceStandIn standIn;

    @Before
    public void setUp() throws Exception {
        // The app state is reset and debug mode set before open(), so every screen is built on the
        // same state.
        TestSupport.resetAppState();
        App.setDebugMode(true);
        app = RuntimeEnvironment.getApplication();
        screen = open();
        activity = screen.get();
        webView = webViewOf(activity);
    }

    @After
    public void tearDown() {
        if (standIn != null) {
            standIn.stop();
        }
    }

    /**
     * Package-private and static so the login tests can open the same screen. setup() takes the
     * activity through create, start and resume.
     */
    static ActivityController<ActDialogWebView> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActDialogWebView.class);
        ActDialogWebView.putUrl(intent, PAGE);
        ActDialogWebView.putHtmlContent(intent, "<p>start</p>");
        return Robolectric.buildActivity(ActDialogWebView.class, intent).setup();
    }

    static WebView webViewOf(Activity activity) {
        View view = ((ViewGroup) activity.findViewById(R.id.c_vewRoot)).getChildAt(0);
        // Asserting the type first turns a layout change into a clear failure here rather than a
        // ClassCastException in some later test.
        assertTrue(view instanceof ScrollAwareWebView);
        return (WebView) view;
    }

    /** Sends raw JSON to the page's JsServer and returns the last URL the web view loaded. */
    static String send(WebView webView, String json) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("JsServer");
        // The bridge object's class is never referenced here, so its call(String) method is looked
        // up and invoked by reflection.
        bridge.getClass().getMethod("call", String.class).invoke(bridge, json);
        shadowOf(Looper.getMainLooper()).idle();
        // The URL returned may be older than this call when the call answers nothing, which is why
        // several tests load about:blank first.
        return shadowOf(webView).getLastLoadedUrl();
    }

    static String call(WebView webView, String fnName, String fnParam) throws Exception {
        // fnParam is inserted without quoting, so it must already be JSON text: call(w,
        // "jsGetVersion", "{}") sends {"fnName":"jsGetVersion","fnParam":{}}.
        return send(webView, "{\"fnName\":\"" + fnName + "\",\"fnParam\":" + fnParam + "}");
    }

    private String call(String fnName, String fnParam) throws Exception {
        return call(webView, fnName, fnParam);
    }

    /** The JSON argument of javascript:window.JsClient.<name>_Response(<json>). */
    static JSONObject answer(String url, String name) throws Exception {
        String prefix = "javascript:window.JsClient." + name + "_Response(";
        assertTrue(url, url != null && url.startsWith(prefix) && url.endsWith(")"));
        // For javascript:window.JsClient.readData_Response({"key":"city"}), the prefix and the
        // final ")" are cut off, leaving {"key":"city"} to parse.
        return new JSONObject(url.substring(prefix.length(), url.length() - 1));
    }

    private String lastUrl() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    private String waitForAnswer(String name) {
        // The match on "." + name + "_" accepts both _Response and _ErrorResponse, so ".redirect_"
        // also catches a redirect error.
        TestSupport.idleUntil(name, () -> lastUrl() != null && lastUrl().contains("." + name + "_"));
        return lastUrl();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    private void assertErrorDialogAfter(String fnName, String fnParam) throws Exception {
        // Comparing with the dialog that was latest before the call makes sure the call itself
        // opened a new alert; an older dialog won't pass.
        Dialog before = latestDialog();
        call(fnName, fnParam);
        Dialog dialog = latestDialog();
        assertNotEquals(before, dialog);
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
    }

    @Test
    public void pagesLoadHereOpenInNewDialogsCloseAndOpenTheHomePage() throws Exception {
        standIn = TestSupport.startStandIn();
        String news = WebApi.resolveUrl("pages/news.html");
        call("jsRedirect", "{\"url\":\"pages/news.html\",\"reportError\":true}");
        // The redirected page is fetched asynchronously and shown through loadDataWithBaseURL,
        // with the resolved URL as its base.
        TestSupport.idleUntil("news page", () -> shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("Stand-in news"));
        assertEquals(news, shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);

        call("jsOpenDialog", "{\"url\":\"pages/news.html\",\"fullScreen\":true}");
        // Opening a dialog also fetches the page first, so the test waits for the start.
        TestSupport.idleUntil("dialog screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActDialogWebView.class.getName(), opened.getComponent().getClassName());
        assertEquals(news, opened.getStringExtra("Url"));
        // The flag arrives as "Y", and the fetched HTML is handed over through App's object store
        // under the key in HtmlCacheKey instead of travelling in the intent.
        assertEquals("Y", opened.getStringExtra("IsFullScreen"));
        assertTrue(((String) App.getObject(opened.getStringExtra("HtmlCacheKey"))).contains("Stand-in news"));

        call("jsOpenMainPage", "{}");
        assertEquals(ActMainWebView.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        call("jsCloseDialog", "{}");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedRedirectIsReportedToThePageOrInAnErrorDialog() throws Exception {
        standIn = TestSupport.startStandIn();
        // No network: the app reports the failure without probing outside hosts.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        call("jsRedirect", "{\"url\":\"pages/missing.html\",\"reportError\":true}");
        // With reportError true, the failure goes back to the page as redirect_ErrorResponse with
        // a message object.
        assertEquals("javascript:window.JsClient.redirect_ErrorResponse({\"message\":\"Can't connect to the internet.\"})", waitForAnswer("redirect"));

        // With reportError false, the same failure opens an error alert instead; the dialog
        // captured before the call keeps the wait from being satisfied by an older one.
        Dialog before = latestDialog();
        call("jsRedirect", "{\"url\":\"pages/missing.html\",\"reportError\":false}");
        TestSupport.idleUntil("error dialog", () -> latestDialog() != before && latestDialog() instanceof AlertDialog);
        assertTrue(latestDialog().isShowing());
    }

    private JSONObject ajax(String callbackId, String params) throws Exception {
        // Clearing to about:blank makes waitForAnswer ignore the previous ajax answer.
        webView.loadUrl("about:blank");
        // a page's "method" is not read: jsAjax always posts, so its params reach the service
        call("jsAjax", "{\"url\":\"ajax/echo.ashx\",\"method\":\"GET\",\"params\":" + params + ",\"callbackId\":\"" + callbackId + "\"}");
        // The answer quotes the callbackId as its first argument; the JSON follows the comma and
        // runs up to the final ")".
        String prefix = "javascript:window.JsClient.ajax_Response('" + callbackId + "',";
        String url = waitForAnswer("ajax");
        assertTrue(url, url.startsWith(prefix));
        return new JSONObject(url.substring(prefix.length(), url.length() - 1));
    }

    @Test
    public void ajaxAnswersTheCallbackIdWithTheServiceJson() throws Exception {
        standIn = TestSupport.startStandIn();
        JSONObject json = ajax("c7", "{\"topic\":\"news\"}");
        assertEquals("OK", json.getString("status"));
        assertEquals("news", json.getJSONObject("result").getString("topic"));
        assertEquals("the manifest's ENCRYPT_VERSION", "1", json.getJSONObject("result").getString("wcENV"));
        json = ajax("c8", "{\"fail\":\"Sold out\"}");
        // A "fail" param comes back as status _SERVER_BIZ with its text in error_message.
        assertEquals("_SERVER_BIZ", json.getString("status"));
        assertEquals("Sold out", json.getString("error_message"));
    }

    @Test
    public void titleAndFunctionButtonsAnswerThePage() throws Exception {
        View titleButton = activity.findViewById(R.id.c_lnrTitleButton);
        titleButton.performClick();
        // Nothing has been loaded through loadUrl since the screen opened, so null means the click
        // answered nothing.
        assertNull("an unregistered title button answers nothing", lastUrl());
        call("jsTitleButtonRegister", "{\"text\":\"Share\",\"tag\":\"share\"}");
        assertEquals("Share", text(activity.getWindow().getDecorView(), R.id.c_txtTitleButton));
        titleButton.performClick();
        // Once registered, the title button shows its text and answers titleButtonClick with the
        // registered tag.
        assertEquals("share", answer(lastUrl(), "titleButtonClick").getString("tag"));

        View fn1 = activity.findViewById(R.id.c_lnrFnButton1);
        View fn3 = activity.findViewById(R.id.c_lnrFnButton3);
        // Function buttons stay hidden until registered; index 1 and index 3 are set up
        // independently.
        assertEquals(View.GONE, fn1.getVisibility());
        call("jsFnButtonRegister", "{\"index\":1,\"text\":\"Add\",\"tag\":\"add\"}");
        call("jsFnButtonRegister", "{\"index\":3,\"text\":\"Find\",\"tag\":\"find\"}");
        assertEquals(View.VISIBLE, fn1.getVisibility());
        assertEquals("Add", text(fn1, R.id.c_txtButtonText));
        fn1.performClick();
        assertEquals("add", answer(lastUrl(), "fnButtonClick").getString("tag"));
        fn3.performClick();
        assertEquals("find", answer(lastUrl(), "fnButtonClick").getString("tag"));

        // A non-empty tip shows the badge with that text, and an empty tip hides it again.
        call("jsFnButtonTips", "{\"index\":1,\"tips\":\"3\"}");
        View tips = fn1.findViewById(R.id.c_txtButtonTips);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals("3", text(fn1, R.id.c_txtButtonTips));
        call("jsFnButtonTips", "{\"index\":1,\"tips\":\"\"}");
        assertEquals(View.GONE, tips.getVisibility());

        // Clearing the configuration hides every function button, and index 4 is out of range, so
        // registering it opens an error alert.
        call("jsFnButtonConfigClear", "{}");
        assertEquals(View.GONE, fn1.getVisibility());
        assertEquals(View.GONE, fn3.getVisibility());
        assertErrorDialogAfter("jsFnButtonRegister", "{\"index\":4,\"text\":\"X\",\"tag\":\"x\"}");

        // The close button finishes the screen without any bridge call.
        activity.findViewById(R.id.c_lnrCloseButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notificationsReachPagesThatRegisteredTheirKeyOnResume() throws Exception {
        // The key is registered before the send, and addNotification queues a second notification
        // under a key no page has registered yet.
        call("jsNotificationRegister", "{\"key\":\"cart\"}");
        call("jsNotificationSend", "{\"key\":\"cart\",\"content\":\"3 items\"}");
        WebPageController.addNotification("other", "later");
        // Resuming delivers only the "cart" notification, as key and content.
        screen.pause().resume();
        JSONObject got = answer(lastUrl(), "notification");
        assertEquals("cart", got.getString("key"));
        assertEquals("3 items", got.getString("content"));

        // "other" was not delivered and is still waiting for a page that listens to it.
        webView.loadUrl("about:blank");
        call("jsNotificationRegister", "{\"key\":\"other\"}");
        screen.pause().resume();
        assertEquals("later", answer(lastUrl(), "notification").getString("content"));

        webView.loadUrl("about:blank");
        // Clearing the registrations means the new "cart" notification is not delivered on resume,
        // and the blank URL stays.
        call("jsNotificationConfigClear", "{}");
        call("jsNotificationSend", "{\"key\":\"cart\",\"content\":\"4 items\"}");
        screen.pause().resume();
        assertEquals("about:blank", lastUrl());
    }

    @Test
    public void writtenDataIsReadBack() throws Exception {
        call("jsWriteData", "{\"key\":\"city\",\"value\":\"Lyon\"}");
        call("jsWriteData", "{\"key\":\"zip\",\"value\":\"69001\"}");
        // A single read answers with both the key and its value.
        JSONObject one = answer(call("jsReadData", "{\"key\":\"city\"}"), "readData");
        assertEquals("city", one.getString("key"));
        assertEquals("Lyon", one.getString("value"));
        // A multiple read answers with one object keyed by each requested name.
        JSONObject more = answer(call("jsReadMoreData", "{\"keys\":[\"city\",\"zip\"]}"), "readMoreData");
        assertEquals("Lyon", more.getString("city"));
        assertEquals("69001", more.getString("zip"));
    }

    @Test
    public void versionAndLanguages() throws Exception {
        JSONObject version = answer(call("jsGetVersion", "{}"), "getVersion");
        // The answer holds versionCode as a number and versionName as a string.
        assertEquals(1, version.getInt("versionCode"));
        assertEquals("1.0", version.getString("versionName"));

        call("jsSetAppLanguage", "{\"language\":\"fr\"}");
        // Changing the app language restarts the app at ActInit in a fresh task.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActInit.class.getName(), restart.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with the two flags checks that both are set, whatever other flags the intent
        // carries.
        assertEquals(flags, restart.getFlags() & flags);
        // Setting the app language also sets the menu language, while the later menu change leaves
        // the app language alone.
        assertEquals("fr", answer(call("jsGetAppLanguage", "{}"), "getAppLanguage").getString("language"));
        assertEquals("fr", answer(call("jsGetMenuLanguage", "{}"), "getMenuLanguage").getString("language"));

        call("jsSetMenuLanguage", "{\"language\":\"zhtw\"}");
        assertEquals("zhtw", answer(call("jsGetMenuLanguage", "{}"), "getMenuLanguage").getString("language"));
        assertEquals("fr", answer(call("jsGetAppLanguage", "{}"), "getAppLanguage").getString("language"));
    }

    @Test
    public void progressAndToasts() throws Exception {
        // The progress dialog opens and closes through the bridge, not through a reference the
        // page holds.
        call("jsShowProgress", "{}");
        Dialog progress = latestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        call("jsCloseProgress", "{}");
        assertFalse(progress.isShowing());

        call("jsShowToast", "{\"message\":\"Saved\"}");
        assertTrue(ShadowToast.showedCustomToast("Saved", R.id.c_txtMessage));
        call("jsShowImageToast", "{\"message\":\"Done\"}");
        assertTrue(ShadowToast.showedCustomToast("Done", R.id.c_txtMessage));
        // The image toast's view puts an ImageView first, ahead of its text.
        assertTrue(((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0) instanceof ImageView);
    }

    private View row(Dialog dialog, int position) {
        // The row is built afresh through the adapter, as in AppDialogsTest, so the click reaches
        // the listener set on c_btnItem.
        ListView list = dialog.findViewById(R.id.c_lstView);
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(position, null, list).findViewById(R.id.c_btnItem);
    }

    @Test
    public void listAndMenuDialogsAnswerTheChosenValue() throws Exception {
        String items = "\"items\":[{\"text\":\"Red\",\"value\":\"r\"},{\"text\":\"Blue\",\"value\":\"b\"}]";
        call("jsShowListDialog", "{\"title\":\"Colour\"," + items + "}");
        Dialog list = latestDialog();
        assertTrue(list instanceof OptionListDialog);
        assertEquals("Colour", text(list.getWindow().getDecorView(), R.id.c_txtTitle));
        row(list, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen row's value comes back under "code"; for index 1 that is "b".
        assertEquals("b", answer(lastUrl(), "showListDialog").getString("code"));

        webView.loadUrl("about:blank");
        call("jsShowListDialog", "{\"title\":\"Colour\"," + items + "}");
        // Cancelling answers nothing, so the URL stays at about:blank.
        latestDialog().findViewById(R.id.c_btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("about:blank", lastUrl());

        // "style":"menu" switches to a MenuDialog with no title; clicking the first row answers
        // "r".
        call("jsShowListDialog", "{\"style\":\"menu\"," + items + "}");
        Dialog menu = latestDialog();
        assertTrue(menu instanceof MenuDialog);
        row(menu, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("r", answer(lastUrl(), "showListDialog").getString("code"));
    }

    @Test
    public void dateTimeDialogAnswersTheDateOnOk() throws Exception {
        call("jsShowDateTimeDialog", "{\"value\":\"2024-03-05 14:30:00\"}");
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof DateTimeDialog);
        dialog.findViewById(R.id.c_btnOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On OK the value goes back as a quoted string, not a JSON object, so this answer is
        // compared whole instead of going through answer().
        assertEquals("javascript:window.JsClient.showDateTimeDialog_Response('2024-03-05 14:30:00')", lastUrl());
    }

    @Test
    public void otherAppsAreStartedWithTheMatchingIntents() throws Exception {
        call("jsOpenMapApp", "{\"latitude\":\"48.85\",\"longitude\":\"2.35\",\"name\":\"Paris\"}");
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map intent repeats the coordinates after q= and adds the name in parentheses, as a
        // geo: URI.
        assertEquals("geo:48.85,2.35?q=48.85,2.35(Paris)", map.getDataString());

        call("jsOpenCallApp", "{\"phone\":\"0612345678\"}");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone number opens the dialer with a tel: URI; nothing is called.
        assertEquals("tel:0612345678", dial.getDataString());

        call("jsOpenBrowserApp", "{\"url\":\"https://example.org/a\"}");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/a", view.getDataString());

        call("jsOpenShareApp", "{\"text\":\"Look\",\"title\":\"Share it\"}");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Sharing wraps an ACTION_SEND intent in a chooser, with the text as EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Look", share.getStringExtra(Intent.EXTRA_TEXT));

        call("jsScanQRCode", "{}");
        // Scanning is started for a result, and both results below are delivered to that same
        // request.
        Intent scan = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "QR-42"));
        JSONObject scanned = answer(lastUrl(), "scanQRCode");
        // A successful scan answers status 0 with the code from SCAN_RESULT, and a cancelled scan
        // answers status 1.
        assertEquals(0, scanned.getInt("status"));
        assertEquals("QR-42", scanned.getString("code"));
        shadowOf(activity).receiveResult(scan, Activity.RESULT_CANCELED, null);
        assertEquals(1, answer(lastUrl(), "scanQRCode").getInt("status"));
    }

    @Test
    public void locationAsksForPermissionAndAnswersTheDevicesFix() throws Exception {
        call("jsGetLocation", "{}");
        // Without the permission, the call first asks for fine location and answers nothing yet.
        assertNull(lastUrl());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        // A denial answers status 2.
        assertEquals(2, answer(lastUrl(), "getLocation").getInt("status"));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        webView.loadUrl("about:blank");
        call("jsGetLocation", "{}");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.5);
        fix.setLongitude(2.25);
        fix.setTime(System.currentTimeMillis());
        // With the permission granted, a simulated fix is answered with status 0 and the
        // coordinates as strings.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        JSONObject found = answer(waitForAnswer("getLocation"), "getLocation");
        assertEquals(0, found.getInt("status"));
        assertEquals("48.5", found.getJSONObject("location").getString("latitude"));
        assertEquals("2.25", found.getJSONObject("location").getString("longitude"));
    }

    /** A page's pending alert/confirm: confirm() reaches the receiver, cancel() is recorded. */
    private static boolean confirmed;

    /**
     * Resets confirmed, then builds a result whose receiver stores what confirm or cancel
     * reported.
     */
    private static JsResult jsResult() {
        confirmed = false;
        return new JsResult(result -> confirmed = result.getResult());
    }

    @Test
    public void javascriptAlertConfirmAndTitleUseTheAppsDialogs() throws Exception {
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        JsResult alertResult = jsResult();
        // onJsAlert returns true, which tells the web view that the app shows its own alert; the
        // alert's button cancels the result.
        assertTrue(chrome.onJsAlert(webView, PAGE, "Hello", alertResult));
        Dialog alert = latestDialog();
        assertEquals("Hello", text(alert.getWindow().getDecorView(), R.id.c_txtMessage));
        alert.findViewById(R.id.c_btnButton3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(alertResult).wasCancelled());

        // Past the --CUSTOM-- marker, the fields read kind, button text, title and message, and
        // everything after the fourth comma is the message, so "Mind, the gap" keeps its comma.
        chrome.onJsAlert(webView, PAGE, "--CUSTOM--,warning,Got it,Careful,Mind, the gap", jsResult());
        View warning = latestDialog().getWindow().getDecorView();
        assertEquals("Mind, the gap", text(warning, R.id.c_txtMessage));
        assertEquals("Careful", text(warning, R.id.c_txtTitle));
        assertEquals("Got it", text(warning, R.id.c_btnButton3));
        // A warning alert colours its title with the warning colour.
        assertEquals(app.getColor(R.color.warning), ((TextView) warning.findViewById(R.id.c_txtTitle)).getCurrentTextColor());

        JsResult yes = jsResult();
        assertTrue(chrome.onJsConfirm(webView, PAGE, "Delete?", yes));
        latestDialog().findViewById(R.id.c_btnButton3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // In a confirm, button3 confirms the result and button2 cancels it.
        assertTrue(confirmed);
        assertFalse(shadowOf(yes).wasCancelled());
        JsResult no = jsResult();
        chrome.onJsConfirm(webView, PAGE, "Delete?", no);
        latestDialog().findViewById(R.id.c_btnButton2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirmed);
        assertTrue(shadowOf(no).wasCancelled());

        chrome.onReceivedTitle(webView, "News");
        // The page's title goes into the screen's dialog title bar.
        assertEquals("News", text(activity.getWindow().getDecorView(), R.id.c_txtDialogTitle));
    }

    @Test
    public void wrongCallsAreLoggedOrShownAsErrors() throws Exception {
        call("jsNoSuchFunction", "{}");
        // An unknown function opens no dialog and answers nothing.
        assertNull(latestDialog());
        assertNull(lastUrl());
        assertErrorDialogAfter("jsReadData", "{}");
        Dialog before = latestDialog();
        // A request with no fnParam also opens an error alert.
        send(webView, "{\"fnName\":\"jsGetVersion\"}");
        assertNotEquals(before, latestDialog());
        assertTrue(latestDialog().isShowing());
        before = latestDialog();
        // Text that is not valid JSON opens an error alert and answers nothing.
        send(webView, "{fnName:");
        assertNotEquals(before, latestDialog());
        assertTrue(latestDialog() instanceof AlertDialog);
        assertNull(lastUrl());
    }
}
