/*
 * Checks the login flows that a web page starts through the bridge. Each test calls a jsLoginBy…
 * function with a key and checks which login activity the page started. It then builds that
 * activity from the same start intent and answers its startActivityForResult request as the other
 * app would. resumePage reads the outcome: it registers the key, then pauses and resumes the page
 * so that any queued notification is loaded into the web view. The page and web view come from
 * WebPageBridgeTest.open() and webViewOf(), with debug mode on as in that class.
 */
package com.elnonia.app;

import static com.elnonia.app.WebPageBridgeTest.answer;
import static com.elnonia.app.WebPageBridgeTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.elnonia.TestSupport;
import com.elnonia.appbase.App;
import com.elnonia.consumerv01.wxapi.WXEntryActivity;
import com.elnonia.net.VolleyHttp;
import com.elnonia.olomobile.app.happyday.R;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Logins started from a page's bridge, with the test playing the login apps (stubs/STUBS.md):
 * the user's data must come back to the page as a notification under the page's key.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    private ActivityController<ActDialogWebView> page;
    private WebView webView;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        App.setDebugMode(true);
        page = WebPageBridgeTest.open();
        webView = WebPageBridgeTest.webViewOf(page.get());
    }

    /** Resumes the page and returns the notification it was given, or null. */
    private JSONObject resumePage(String key) throws Exception {
        // Loading about:blank first marks the web view, so if the URL is still about:blank after
        // resume, nothing was delivered; an old answer can't be read again by mistake.
        webView.loadUrl("about:blank");
        // The key must be registered before the pause, because resume delivers only to keys the
        // page has registered.
        call(webView, "jsNotificationRegister", "{\"key\":\"" + key + "\"}");
        page.pause().resume();
        String url = shadowOf(webView).getLastLoadedUrl();
        if ("about:blank".equals(url)) {
            return null;
        }
        JSONObject got = answer(url, "notification");
        assertEquals(key, got.getString("key"));
        // The notification's content arrives as a JSON string inside the outer JSON, so it is
        // parsed a second time.
        return new JSONObject(got.getString("content"));
    }

    private Intent started(Class<?> type) {
        // getNextStartedActivity removes the intent from the queue, so each call checks the next
        // start in order.
        Intent intent = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs a login activity and answers its request for a result as the other app. */
    private <T extends Activity> T answerLogin(Class<T> type, Intent start, String action, int resultCode, Intent data) {
        // setup() runs the activity's lifecycle, during which it asks the other app for a result;
        // the tests reuse one start intent for several fresh activities.
        T login = Robolectric.buildActivity(type, start).setup().get();
        Intent request = shadowOf(login).peekNextStartedActivityForResult().intent;
        assertEquals(action, request.getAction());
        // receiveResult delivers to that activity's onActivityResult, and idling lets any posted
        // follow-up work finish before the caller checks isFinishing.
        shadowOf(login).receiveResult(request, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    @Test
    public void facebookLoginDeliversTheProfileOrFinishesWithoutIt() throws Exception {
        call(webView, "jsLoginByFacebook", "{\"key\":\"fb\"}");
        Intent start = started(ActFacebookLogin.class);
        String action = "com.facebook.stub.LOGIN";
        // A cancelled login and one answered with an "error" extra both finish the activity. The
        // error also shows the failure toast, and neither leaves a notification for "fb".
        assertTrue(answerLogin(ActFacebookLogin.class, start, action, Activity.RESULT_CANCELED, null).isFinishing());
        Activity failed = answerLogin(ActFacebookLogin.class, start, action, Activity.RESULT_OK, new Intent().putExtra("error", "denied"));
        assertTrue(failed.isFinishing());
        assertTrue(ShadowToast.showedCustomToast("Failed to log in with Facebook. please use other way to login", R.id.c_txtMessage));
        assertNull(resumePage("fb"));

        // A successful answer carries the token and profile fields as extras, and the page
        // receives id, name and email.
        Intent user = new Intent().putExtra("access_token", "T1").putExtra("id", "77").putExtra("name", "Ann").putExtra("email", "ann@example.org");
        assertTrue(answerLogin(ActFacebookLogin.class, start, action, Activity.RESULT_OK, user).isFinishing());
        JSONObject profile = resumePage("fb");
        assertEquals("77", profile.getString("id"));
        assertEquals("Ann", profile.getString("name"));
        assertEquals("ann@example.org", profile.getString("email"));
    }

    @Test
    public void googleLoginDeliversEmailAndNameOrShowsTheFailure() throws Exception {
        call(webView, "jsLoginByGooglePlus", "{\"key\":\"gp\"}");
        Intent start = started(ActGoogleLogin.class);
        String action = "com.google.android.gms.stub.SIGN_IN";
        // RESULT_OK with no account extras still counts as a failure.
        Activity failed = answerLogin(ActGoogleLogin.class, start, action, Activity.RESULT_OK, new Intent());
        assertTrue(failed.isFinishing());
        assertTrue(ShadowToast.showedCustomToast("Failed to get user information from Google +. please use other way to login", R.id.c_txtMessage));
        assertNull(resumePage("gp"));

        // In the user object the page receives, the display name appears under "name".
        Intent account = new Intent().putExtra("idToken", "ID1").putExtra("email", "bo@example.org").putExtra("displayName", "Bo");
        assertTrue(answerLogin(ActGoogleLogin.class, start, action, Activity.RESULT_OK, account).isFinishing());
        JSONObject user = resumePage("gp");
        assertEquals("bo@example.org", user.getString("email"));
        assertEquals("Bo", user.getString("name"));
    }

    @Test
    public void weChatLoginAsksTheAppThenItsServersForTheUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the chat app's package not installed, the call only shows a toast and starts
        // nothing.
        call(webView, "jsLoginByWeChat", "{\"key\":\"wx\"}");
        assertTrue(ShadowToast.showedCustomToast("WeChat not installed.", R.id.c_txtMessage));
        assertNull(shadowOf(page.get()).getNextStartedActivity());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Once the package manager knows the package, the same call sends it a request intent that
        // carries the user-info scope.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        call(webView, "jsLoginByWeChat", "{\"key\":\"wx\"}");
        Intent request = shadowOf(page.get()).getNextStartedActivity();
        assertEquals("com.tencent.mm.stub.SEND_REQ", request.getAction());
        assertEquals("com.tencent.mm", request.getPackage());
        assertEquals("snsapi_userinfo", request.getStringExtra(com.a.a.a.f.b.EXTRA_SCOPE));

        // The entry activity receives an error code of -2, finishes, and shows the failure toast.
        Intent refused = new Intent(app, WXEntryActivity.class).putExtra(com.a.a.a.f.b.EXTRA_ERR_CODE, -2);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, refused).setup().get().isFinishing());
        assertTrue(ShadowToast.showedCustomToast("Failed to log in with WeChat. please use other way to login", R.id.c_txtMessage));

        // WeChat's token and user-info servers, answered on loopback.
        List<String> asked = new CopyOnWriteArrayList<String>();
        // Port 0 lets the system pick a free port, which is read back later through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler runs on the server's thread while the test reads asked afterwards, hence the
        // CopyOnWriteArrayList. Paths ending in /access_token get a token and openid; every other
        // path under /sns/ gets the user info.
        server.createContext("/sns/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            boolean token = exchange.getRequestURI().getPath().endsWith("/access_token");
            byte[] body = (token ? "{\"access_token\":\"AT1\",\"openid\":\"OID1\"}"
                    : "{\"openid\":\"OID1\",\"nickname\":\"Wei\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String local = "http://127.0.0.1:" + server.getAddress().getPort();
        // HurlStack's URL rewriter sends the app's requests for the service's API host to the
        // loopback server, leaving the path and query unchanged.
        RequestQueue queue = Volley.newRequestQueue(app, new HurlStack(url -> url.replace("https://api.weixin.qq.com", local)));
        // VolleyHttp keeps its queue in a private static field; setting it by reflection makes the
        // app's requests go through this queue.
        Field field = VolleyHttp.class.getDeclaredField("requestQueue");
        field.setAccessible(true);
        field.set(null, queue);
        try {
            Intent answer = new Intent(app, WXEntryActivity.class)
                    .putExtra(com.a.a.a.f.b.EXTRA_ERR_CODE, 0).putExtra(com.a.a.a.f.b.EXTRA_CODE, "CODE9");
            // Error code 0 with a code extra makes the entry activity exchange the code for a
            // token and then fetch the user. Those requests run on Volley's threads, so the test
            // idles until the activity finishes instead of idling once.
            Activity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
            TestSupport.idleUntil("WeChat login", entry::isFinishing);
        } finally {
            field.set(null, null);
            queue.stop();
            server.stop(0);
        }
        // Exactly two requests arrive, in order: the code is exchanged first, then the returned
        // token and openid are sent for the user info.
        assertEquals(2, asked.size());
        assertTrue(asked.get(0), asked.get(0).startsWith("/sns/oauth2/access_token?") && asked.get(0).contains("code=CODE9"));
        assertTrue(asked.get(1), asked.get(1).startsWith("/sns/userinfo?") && asked.get(1).contains("access_token=AT1&openid=OID1"));
        JSONObject user = resumePage("wx");
        assertEquals("Wei", user.getString("nickname"));
        // The page gets the user-info JSON as the server sent it, with no status field added.
        assertFalse(user.has("status"));
    }
}
