/*
 * Serves ActMainWebView in home-page mode and ActDialogWebView in dialog mode, using the bar views
 * the host layout provides. Pages are posted through HttpHelper and arrive in PageLoadCallback,
 * RedirectPageCallback or OpenDialogPageCallback, which call loadHtml. Bridge calls come from
 * JsCallInterface through JsCallRunnable to the handle and respond methods on the UI thread.
 * pendingNotifications is shared by every controller in the process and reaches a page only in
 * onResume. The host must pass on onActivityResult, onRequestPermissionsResult, onResume and
 * onDestroy (as destroy) for scans, location, notifications and cleanup to work.
 */
package com.elnonia.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnonia.appbase.App;
import com.elnonia.appbase.AppConfig;
import com.elnonia.appbase.LocalizedMessage;
import com.elnonia.appbase.WebApi;
import com.elnonia.net.AndroidUtils;
import com.elnonia.net.DataUtils;
import com.elnonia.olomobile.app.happyday.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Hosts one web page in its screen: builds the page's ScrollAwareWebView inside the root, wires
 * the navigation bar and carries out the page's bridge calls (see JsCallRunnable). Answers go
 * back to the page as javascript:window.JsClient.<name>_Response(<json>).
 */
public class WebPageController {

    private static String logTag = "WebPageController";

    static String translate(String text, Object... params) {
        return LocalizedMessage.formatMessage(logTag, text, params);
    }

    /**
     * Used when the scanner is launched. onActivityResult ignores every other request code.
     */
    static final int QR_SCAN_REQUEST = 0x51;

    /**
     * Notifications as {key, content}, kept until a page that registered the key is resumed.
     */
    private static final List<String[]> pendingNotifications = new ArrayList<String[]>();

    /**
     * The host activity. It is used for dialogs, intents, findViewById and the UI thread.
     */
    final Activity context;
    /**
     * Chosen once from the dialog flag. It decides which title controls the constructor shows.
     */
    final WebViewMode pageType;
    /**
     * True only for full-screen dialog pages, whose bars start fully transparent.
     */
    final boolean showStatusBar;
    final ScrollAwareWebView webView;
    View navigationBar;
    View statusBar;
    TextView dialogTitle;
    TextView titleButtonText;
    ActionButtonView fnButton1;
    ActionButtonView fnButton2;
    ActionButtonView fnButton3;
    /**
     * Replaced with a new helper on each location request.
     */
    LocationHelper locationHelper = null;
    /**
     * Set by ActMainWebView: jsSwitchTab and jsSetTabBubble reach its tabs through these.
     */
    StringCallback switchTabCallback = null;
    StringPairCallback tabBubbleCallback = null;

    private View closeButton;
    /**
     * Stays empty until the page sets the title button. While it is empty, title button clicks are
     * not passed on.
     */
    private String titleButtonTag = "";
    /**
     * Null whenever no loading dialog is shown. showLoading and hideLoading keep at most one open.
     */
    private ProgressDialog progressDialog = null;
    /**
     * Kept across the permission prompt so that startLocation can still use it after the answer
     * arrives.
     */
    private boolean locationShowProgress = false;
    /**
     * True only while this controller's own permission prompt is open, so results of other prompts
     * are ignored.
     */
    private boolean locationPermissionPending = false;
    /**
     * Keys the page registered. Duplicates are harmless, because onResume only asks contains.
     */
    private List<String> notificationKeys = new ArrayList<String>();

    /**
     * The FrameLayout form is for full-screen dialog screens that may also show a status bar.
     */
    public WebPageController(Activity activity, FrameLayout root, boolean dialog, boolean showStatusBar) {
        this(activity, (ViewGroup) root, dialog, showStatusBar);
    }

    /**
     * The LinearLayout form never shows the status bar.
     */
    public WebPageController(Activity activity, LinearLayout root, boolean dialog) {
        this(activity, root, dialog, false);
    }

    private WebPageController(Activity activity, ViewGroup root, boolean dialog, boolean showStatusBar) {
        this.context = activity;
        this.pageType = dialog ? WebViewMode.Dialog : WebViewMode.HomePage;
        this.showStatusBar = showStatusBar;

        // All of these views are looked up by id in the host activity, so its layout must hold
        // every id. Without closeButton, titleButton, dialogTitle or any function button
        // container, the setup calls below fail.
        navigationBar = activity.findViewById(R.id.c_lnrNavigationBar);
        statusBar = activity.findViewById(R.id.c_lnrStatusBar);
        dialogTitle = (TextView) activity.findViewById(R.id.c_txtDialogTitle);
        titleButtonText = (TextView) activity.findViewById(R.id.c_txtTitleButton);
        View titleButton = activity.findViewById(R.id.c_lnrTitleButton);
        closeButton = activity.findViewById(R.id.c_lnrCloseButton);
        fnButton1 = new ActionButtonView((LinearLayout) activity.findViewById(R.id.c_lnrFnButton1));
        fnButton2 = new ActionButtonView((LinearLayout) activity.findViewById(R.id.c_lnrFnButton2));
        fnButton3 = new ActionButtonView((LinearLayout) activity.findViewById(R.id.c_lnrFnButton3));
        fnButton1.setClickListener(new PrimaryButtonClickListener(this));
        fnButton2.setClickListener(new SecondaryButtonClickListener(this));
        fnButton3.setClickListener(new TertiaryButtonClickListener(this));
        // The function buttons stay hidden until the page sets them.
        disableFnButtons();

        // The close button and the title button share onTitleButtonClick, which tells them apart.
        closeButton.setOnClickListener(new ViewClickListener(this));
        titleButton.setOnClickListener(new WebButtonClickListener(this));
        titleButton.setOnLongClickListener(new ShareLongClickListener(this));
        dialogTitle.setOnLongClickListener(new ShareLongClickListener(this));
        // A dialog keeps its title text and close button and hides the title button. The home page
        // does the reverse.
        if (pageType == WebViewMode.Dialog) {
            titleButton.setVisibility(View.GONE);
        } else {
            titleButton.setVisibility(View.VISIBLE);
            dialogTitle.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
        }

        webView = new ScrollAwareWebView(this, activity);
        WebSettings settings = webView.getSettings();
        // The JsServer bridge and the javascript: responses need JavaScript enabled. DOM storage
        // is for pages that use local storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new DialogWebChromeClient(this));
        webView.setWebViewClient(new PageWebViewClient(this));
        // This name must match the window.JsServer object the pages call.
        webView.addJavascriptInterface(new JsCallInterface(this), "JsServer");
        // Index 0 keeps the page behind the bars when the root is the full-screen FrameLayout.
        root.addView(webView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Full screen pages start with see-through bars that fill in as the page scrolls.
        if (showStatusBar) {
            // A drawable's alpha runs from 0 to 255, so 0 makes both bar backgrounds fully
            // transparent.
            setBarsAlpha(this, 0);
        }
    }

    /**
     * Page URLs from the service may be relative to the web API's folder.
     */
    static String resolvePageUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return WebApi.resolveUrl(url);
    }

    /**
     * For callers that hold the controller but call through a static method.
     */
    public static void loadJs(WebPageController host, String js) {
        host.loadJs(js);
    }

    public void loadJs(String js) {
        // Loading a javascript: URL runs the script in the current page without replacing it.
        webView.loadUrl(js);
    }

    public void loadHtml(String url, String html) {
        // url serves both as the base for relative links and as the history entry.
        webView.loadDataWithBaseURL(url, html, "text/html", "utf-8", url);
    }

    /**
     * Fetches a page through WebApi (markers rebuilt, CSS and JS inlined) into this web view.
     * Pages are posted: Volley sends the system and cache parameters only in a POST body.
     */
    void loadPage(String url) {
        HttpHelper.request(context, true, "POST", url, true, new HashMap(), 15000, 0, new PageLoadCallback(this, url));
    }

    private void respond(String name, JSONObject result) {
        // JSON text is a valid JavaScript object literal. For example, respond("readData",
        // {"key":"k","value":"v"}) runs
        // window.JsClient.readData_Response({"key":"k","value":"v"}).
        loadJs("javascript:window.JsClient." + name + "_Response(" + result.toString() + ")");
    }

    public static void addNotification(String key, String content) {
        // The list is static and shared by every controller and by the login screens that add to
        // it, so each add and each scan in onResume holds this lock.
        synchronized (pendingNotifications) {
            pendingNotifications.add(new String[]{key, content});
        }
    }

    public static void onFnButtonClick(WebPageController host, ActionButtonView button) {
        try {
            // All three function buttons answer through the same function, and the page tells them
            // apart by tag. A button tagged "save" gives fnButtonClick_Response({"tag":"save"}).
            host.respond("fnButtonClick", new JSONObject().put("tag", button.getTag()));
        } catch (JSONException e) {
            AlertDialog.showException(host.context, e, null);
        }
    }

    public static void onTitleButtonClick(WebPageController host, View view) {
        host.onTitleButtonClick(view);
    }

    public void onTitleButtonClick(View view) {
        // The close button always finishes the screen, whether or not the page has set anything.
        if (view == closeButton) {
            finishActivity();
            return;
        }
        // The title button answers the page only once a page has registered it.
        if (!"".equals(titleButtonTag)) {
            try {
                respond("titleButtonClick", new JSONObject().put("tag", titleButtonTag));
            } catch (JSONException e) {
                AlertDialog.showException(context, e, null);
            }
        }
    }

    public static void setBarsAlpha(WebPageController host, int alpha) {
        // A missing bar view or background is skipped, so layouts without a status bar work too.
        setAlpha(host.navigationBar, alpha);
        setAlpha(host.statusBar, alpha);
    }

    private static void setAlpha(View bar, int alpha) {
        // Only the background drawable fades; labels and icons on the bar keep full opacity.
        Drawable background = (bar == null) ? null : bar.getBackground();
        if (background != null) {
            background.setAlpha(alpha);
        }
    }

    public void hideDialogCloseButton() {
        closeButton.setVisibility(View.GONE);
    }

    public void destroy() {
        // The loading dialog is closed before the web view is destroyed.
        hideLoading();
        webView.destroy();
    }

    /**
     * Hands each pending notification whose key this page registered to the page.
     */
    public void onResume() {
        // Matching notifications are collected and removed under the lock, then answered outside
        // it, so running JavaScript never holds the lock.
        List<String[]> delivered = new ArrayList<String[]>();
        synchronized (pendingNotifications) {
            for (String[] notification : pendingNotifications) {
                // With pending [login, cart] and registered keys [login], only login is delivered,
                // and cart waits for another page.
                if (notificationKeys.contains(notification[0])) {
                    delivered.add(notification);
                }
            }
            // removeAll compares String[] by identity, so it removes exactly the arrays collected
            // above, even when two have the same text.
            pendingNotifications.removeAll(delivered);
        }
        for (String[] notification : delivered) {
            try {
                respond("notification", new JSONObject().put("key", notification[0]).put("content", notification[1]));
            } catch (JSONException e) {
                AlertDialog.showException(context, e, null);
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the one LocationHelper.checkOrRequestPermission asks with.
        if (requestCode == 1 && locationPermissionPending) {
            // The flag is cleared before acting, so a second result for the same code does
            // nothing.
            locationPermissionPending = false;
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                // A refusal takes the same path as a failed location, with status 2 and a
                // translated message.
                new GetLocationCallback(this).onResult(2, LocationHelper.translate("Permission not allowed."), null);
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != QR_SCAN_REQUEST) {
            return;
        }
        try {
            JSONObject result = new JSONObject();
            // Only RESULT_OK with data gives status 0 and the scanned code. A cancelled scan gives
            // scanQRCode_Response({"status":1,"code":""}).
            if (resultCode == Activity.RESULT_OK && data != null) {
                result.put("status", 0);
                result.put("code", data.getStringExtra("SCAN_RESULT"));
            } else {
                result.put("status", 1);
                result.put("code", "");
            }
            respond("scanQRCode", result);
        } catch (JSONException e) {
            AlertDialog.showException(context, e, null);
        }
    }

    // ---- Pages ----

    void handleRedirect(JSONObject param) throws JSONException {
        // The fetched page replaces the current one in this web view. reportError is optional and
        // defaults to false.
        String url = resolvePageUrl(param.getString("url"));
        HttpHelper.request(context, true, "POST", url, true, new HashMap(), 15000, 0, new RedirectPageCallback(this, param.optBoolean("reportError")));
    }

    void handleOpenDialog(JSONObject param) throws JSONException {
        // fullScreen is optional and defaults to false.
        String url = resolvePageUrl(param.getString("url"));
        HttpHelper.request(context, true, "POST", url, true, new HashMap(), 15000, 0, new OpenDialogPageCallback(this, param.optBoolean("fullScreen")));
    }

    void finishActivity() {
        context.finish();
    }

    void startMainWebView() {
        // The current screen is not finished, so it stays beneath the new home screen.
        context.startActivity(new Intent(context, ActMainWebView.class));
    }

    void handlePostRequest(JSONObject param) throws JSONException {
        // The page's params object is flattened into string form fields. getString turns other
        // JSON values into text, so 5 is sent as "5".
        Map<String, String> params = new HashMap<String, String>();
        JSONObject values = param.optJSONObject("params");
        if (values != null) {
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, values.getString(key));
            }
        }
        String url = resolvePageUrl(param.getString("url"));
        // A missing url or callbackId throws JSONException before any request is sent.
        // AjaxCallback gets callbackId so the page can match the answer to its call.
        HttpHelper.request(context, param.optBoolean("showProgress"), "POST", url, true, params, 15000, 0, new AjaxCallback(this, param.getString("callbackId")));
    }

    // ---- Navigation bar buttons ----

    void handleSetTitleButton(JSONObject param) throws JSONException {
        // text is required. tag is optional, and when it is left empty the title button only shows
        // the text.
        titleButtonText.setText(param.getString("text"));
        titleButtonTag = param.optString("tag");
    }

    private ActionButtonView fnButton(JSONObject param) throws JSONException {
        // Only 1, 2 or 3 are accepted. An index of 4, or none at all, throws JSONException before
        // any button changes.
        switch (param.getInt("index")) {
            case 1:
                return fnButton1;
            case 2:
                return fnButton2;
            case 3:
                return fnButton3;
            default:
                throw new JSONException(translate("Function button index must be 1, 2 or 3."));
        }
    }

    void disableFnButtons() {
        fnButton1.setVisible(false);
        fnButton2.setVisible(false);
        fnButton3.setVisible(false);
    }

    void handleSetFnButton(JSONObject param) throws JSONException {
        ActionButtonView button = fnButton(param);
        // The label and icon are optional here. Setting a button also makes it visible.
        button.setLabelAndIcon(param.optString("text"), AndroidUtils.decodeBase64Bitmap(param.optString("icon"), false));
        button.setTag(param.optString("tag"));
        button.setVisible(true);
    }

    void handleSetFnButtonTips(JSONObject param) throws JSONException {
        fnButton(param).setTips(param.optString("tips"));
    }

    void handleSetFnButtonIcon(JSONObject param) throws JSONException {
        // Unlike handleSetFnButton, this call requires an icon.
        fnButton(param).setIcon(AndroidUtils.decodeBase64Bitmap(param.getString("icon"), false));
    }

    // ---- Notifications ----

    void clearNotificationKeys() {
        notificationKeys.clear();
    }

    void handleRegisterNotification(JSONObject param) throws JSONException {
        // Registration only adds the key; nothing is delivered until the next onResume.
        notificationKeys.add(param.getString("key"));
    }

    void handleSendNotification(JSONObject param) throws JSONException {
        // The notification joins the shared list and reaches any page that registered the key,
        // including pages on other screens, when that page resumes.
        addNotification(param.getString("key"), param.getString("content"));
    }

    // ---- Stored data, version and languages ----

    void handleWriteData(JSONObject param) throws JSONException {
        AppConfig.setWebCache(param.getString("key"), param.getString("value"));
    }

    void handleReadData(JSONObject param) throws JSONException {
        String key = param.getString("key");
        // The key is sent back so the page can tell answers to several reads apart.
        respond("readData", new JSONObject().put("key", key).put("value", AppConfig.getWebCache(key)));
    }

    void handleReadMoreData(JSONObject param) throws JSONException {
        JSONArray keys = param.getJSONArray("keys");
        JSONObject result = new JSONObject();
        for (int i = 0; i < keys.length(); i++) {
            // All keys come back in one answer, for example {"a":..., "b":...}. A key asked for
            // twice appears only once.
            result.put(keys.getString(i), AppConfig.getWebCache(keys.getString(i)));
        }
        respond("readMoreData", result);
    }

    void respondVersion() throws JSONException {
        respond("getVersion", new JSONObject().put("versionCode", App.getVersionCode()).put("versionName", App.getVersionName()));
    }

    void respondAppLanguage() throws JSONException {
        respond("getAppLanguage", new JSONObject().put("language", AppConfig.getCurrentLanguage()));
    }

    /**
     * Stores the app language and starts the app again from ActInit, so every screen takes it.
     */
    void handleSetAppLanguage(JSONObject param) throws JSONException {
        // The language is stored first, so the restarted startup already reads it.
        AppConfig.setLanguage(param.getString("language"));
        Intent intent = new Intent(context, ActInit.class);
        // CLEAR_TASK works only together with NEW_TASK. The pair closes every open screen before
        // ActInit starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    void respondMenuLanguage() throws JSONException {
        respond("getMenuLanguage", new JSONObject().put("language", AppConfig.getResolvedMenuLanguage()));
    }

    void handleSetMenuLanguage(JSONObject param) throws JSONException {
        AppConfig.setMenuLanguage(param.getString("language"));
    }

    // ---- Dialogs and toasts ----

    void showLoading() {
        // A second call while the dialog is showing does nothing, so the dialogs never stack up.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.showProgress(context);
        }
    }

    void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared so that the next showLoading opens a new dialog.
            progressDialog = null;
        }
    }

    void handleShowToast(JSONObject param) throws JSONException {
        ToastUtil.showTextToast(context, param.getString("message"));
    }

    void handleShowImageToast(JSONObject param) throws JSONException {
        ToastUtil.showImageToast(context, param.getString("message"));
    }

    /**
     * items: [{"text", "value"}]; style "menu" picks the bottom MenuDialog, else the titled
     * OptionListDialog. Both answer showListDialog_Response({"code": value}).
     */
    void showSelectDialog(JSONObject param) throws JSONException {
        // Every item needs both text and value. One bad item throws before any dialog appears.
        JSONArray items = param.getJSONArray("items");
        List rows = new ArrayList();
        boolean menu = "menu".equals(param.optString("style"));
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (menu) {
                rows.add(new MenuItem(item.getString("text"), item.getString("value")));
            } else {
                rows.add(new ListItem(item.getString("text"), item.getString("value")));
            }
        }
        if (menu) {
            MenuDialog dialog = new MenuDialog(context, rows);
            // The dismiss listener gets the dialog itself so that it can read the chosen row.
            dialog.setOnDismissListener(new ChoiceDialogDismissListener(this, dialog));
            dialog.show();
        } else {
            OptionListDialog dialog = new OptionListDialog(context, param.optString("title"), rows);
            dialog.setOnDismissListener(new ListDialogDismissListener(this, dialog));
            dialog.show();
        }
    }

    void handleShowDatePicker(JSONObject param) {
        DateTimeDialog dialog = new DateTimeDialog(context);
        // A missing value, or one not in this pattern, gives null, and the dialog keeps its
        // default date.
        Date date = DataUtils.parseDate(param.optString("value"), "yyyy-MM-dd HH:mm:ss");
        if (date != null) {
            dialog.setDate(date);
        }
        dialog.setOnDismissListener(new DateTimeDismissListener(this, dialog));
        dialog.show();
    }

    // ---- Other apps ----

    void handleOpenMap(JSONObject param) throws JSONException {
        // The coordinates are joined as plain text. Latitude "1.5", longitude "2.5" and name "My
        // Shop" give geo:1.5,2.5?q=1.5,2.5(My%20Shop).
        String position = param.getString("latitude") + "," + param.getString("longitude");
        Uri uri = Uri.parse("geo:" + position + "?q=" + position + "(" + Uri.encode(param.optString("name")) + ")");
        // With no app for the intent, startActivity throws ActivityNotFoundException; this also
        // holds for the dial and URL calls below.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    void handleDial(JSONObject param) throws JSONException {
        // ACTION_DIAL only fills in the dialer and never places the call itself.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + param.getString("phone"))));
    }

    void handleOpenUrl(JSONObject param) throws JSONException {
        // The URL is used exactly as given; unlike page URLs, it is not resolved against the web
        // API.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(param.getString("url"))));
    }

    void handleShare(JSONObject param) throws JSONException {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, param.optString("title"));
        intent.putExtra(Intent.EXTRA_TEXT, param.getString("text"));
        // The chooser uses the same optional title as the subject line.
        context.startActivity(Intent.createChooser(intent, param.optString("title")));
    }

    /**
     * A scanner app returns the code in SCAN_RESULT; the answer comes back in onActivityResult.
     */
    void handleQrScan(JSONObject param) {
        // Some installed app must answer this scan action for the launch to succeed.
        context.startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), QR_SCAN_REQUEST);
    }

    // ---- Home page tabs ----

    void handleSwitchTab(JSONObject param) throws JSONException {
        // This is null on dialog screens, so tab calls made there are ignored.
        if (switchTabCallback != null) {
            switchTabCallback.onValue(param.getString("key"));
        }
    }

    void handleSetTabBubble(JSONObject param) throws JSONException {
        if (tabBubbleCallback != null) {
            // bubble is optional; an empty one hides the tab's bubble.
            tabBubbleCallback.onPair(param.getString("key"), param.optString("bubble"));
        }
    }

    // ---- Location ----

    void requestLocation(boolean showProgress) {
        // Stored before the permission check, because the answer may come later through
        // onRequestPermissionsResult, which calls startLocation.
        locationShowProgress = showProgress;
        if (LocationHelper.checkOrRequestPermission(context)) {
            startLocation();
        } else {
            // The location fetch then starts only if the host passes on the permission result.
            locationPermissionPending = true;
        }
    }

    private void startLocation() {
        // Each request gets a new helper and a new GetLocationCallback.
        locationHelper = new LocationHelper();
        locationHelper.requestLocation(context, locationShowProgress, new GetLocationCallback(this));
    }

    // ---- Logins: the user's data comes back as a notification under the given key ----

    void handleWeChatLogin(JSONObject param) throws JSONException {
        // The page should register the key first; the data arrives in onResume when the login
        // screen closes and this one resumes.
        WeChatLoginActivity.startLogin(context, param.getString("key"));
    }

    void handleFacebookLogin(JSONObject param) throws JSONException {
        ActFacebookLogin.start(context, param.getString("key"));
    }

    void handleGoogleLogin(JSONObject param) throws JSONException {
        ActGoogleLogin.start(context, param.getString("key"));
    }
}
