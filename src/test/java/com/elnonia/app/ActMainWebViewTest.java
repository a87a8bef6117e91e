package com.elnonia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.elnonia.TestSupport;
import com.elnonia.appbase.WebApi;
import com.elnonia.olomobile.app.happyday.R;
import com.elnonia.standin.WebServiceStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class ActMainWebViewTest {

    private WebServiceStandIn server;
    private ActMainWebView activity;
    private WebView webView;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        server = TestSupport.startStandIn();
        Properties settings = server.settings();
        // A route whose page the service lacks tests the page shown when loading fails.
        settings.setProperty("route.4.key", "broken");
        settings.setProperty("route.4.name", "Broken");
        settings.setProperty("route.4.url", "pages/missing.html");
        settings.setProperty("route.4.icon", "icons/me.png");
        // The config handshake stores the routes, as ActInit's startup does.
        Thread handshake = new Thread(() -> WebApi.loadAppConfig(false));
        handshake.start();
        TestSupport.idleUntil("the config handshake", () -> !handshake.isAlive());
        activity = Robolectric.buildActivity(ActMainWebView.class).setup().get();
        webView = (WebView) ((ViewGroup) activity.findViewById(R.id.c_vewRoot)).getChildAt(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Matching on the base URL, not just any load, skips over earlier page loads.
     */
    private ShadowWebView.LoadDataWithBaseURL awaitPage(String page) {
        String url = WebApi.resolveUrl(page);
        TestSupport.idleUntil(page, () -> shadowOf(webView).getLastLoadDataWithBaseURL() != null
                && url.equals(shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl));
        return shadowOf(webView).getLastLoadDataWithBaseURL();
    }

    private View tab(int index) {
        return ((ViewGroup) activity.findViewById(R.id.c_lnrTabBar)).getChildAt(index);
    }

    private TextView tabView(int index, int id) {
        return (TextView) tab(index).findViewById(id);
    }

    /**
     * Builds the message the bridge reads, with fnName as a string and fnParam spliced in raw, so
     * callers must pass valid JSON. Idling then runs the UI work the call posts.
     */
    private void call(String fnName, String fnParam) {
        ((JsCallInterface) shadowOf(webView).getJavascriptInterface("JsServer"))
                .call("{\"fnName\":\"" + fnName + "\",\"fnParam\":" + fnParam + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsShowRoutesAndLoadTheirPages() {
        String[] names = {"Home", "News", "Me", "Broken"};
        assertEquals(names.length, ((ViewGroup) activity.findViewById(R.id.c_lnrTabBar)).getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tabView(i, R.id.c_txtButtonText).getText().toString());
        }
        assertTrue(awaitPage("pages/home.html").data.contains("<h1>Home</h1>"));
        tab(1).performClick();
        assertTrue(awaitPage("pages/news.html").data.contains("<h1>News</h1>"));
        tab(3).performClick();
        String url = WebApi.resolveUrl("pages/missing.html");
        // For the missing page, the loaded HTML holds a link to its URL instead of the page
        // content.
        assertTrue(awaitPage("pages/missing.html").data.contains("<a href=\"" + url + "\">"));
    }

    @Test
    public void bridgeSwitchesTabAndShowsBubble() {
        awaitPage("pages/home.html");
        call("jsSwitchTab", "{\"key\":\"me\"}");
        awaitPage("pages/me.html");
        // The selected tab's text takes the theme's primary color, and the other tabs' text does
        // not.
        int selected = ThemeColors.getPrimaryColor(activity);
        assertEquals(selected, tabView(2, R.id.c_txtButtonText).getCurrentTextColor());
        assertNotEquals(selected, tabView(0, R.id.c_txtButtonText).getCurrentTextColor());

        call("jsSetTabBubble", "{\"key\":\"news\",\"bubble\":\"5\"}");
        TextView tips = tabView(1, R.id.c_txtButtonTips);
        // isShown is true only if the bubble and all its parents are visible.
        assertTrue(tips.isShown());
        assertEquals("5", tips.getText().toString());
    }
}
