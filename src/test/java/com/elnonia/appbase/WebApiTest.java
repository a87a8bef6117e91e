package com.elnonia.appbase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnonia.TestSupport;
import com.elnonia.net.DataUtils;
import com.elnonia.standin.WebServiceStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class WebApiTest {

    private WebServiceStandIn server;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
        server = TestSupport.startStandIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Reads a page off the main thread, as the app's tasks do, while the main looper runs. */
    private static WebPageResult read(String page) {
        return read(page, true);
    }

    private static WebPageResult read(String page, boolean addParameters) {
        // A one-element array lets the lambda hand its result back to the test thread.
        WebPageResult[] result = {null};
        // Always POST with an empty map; addParameters is passed through unchanged.
        Thread thread = new Thread(() -> result[0] = WebApi.readHtmlPage("POST", WebApi.resolveUrl(page), addParameters, new HashMap<String, String>(), 15000, 0));
        thread.start();
        // The main looper keeps running until the worker thread has ended, so result[0] is set by
        // the time it is read.
        TestSupport.idleUntil(page, () -> !thread.isAlive());
        return result[0];
    }

    @Test
    public void markerPageIsRebuiltWithCssAndJsInlinedAndCachedByVersion() {
        // A stale version-0 CSS entry, which the rebuild must clear.
        AppConfig.setWebFile("CssCache.SITE.CSS.0", "/*START*/ .old {}");
        WebPageResult page = read("pages/home.html");
        assertEquals("OK", page.status);
        assertEquals(WebApi.resolveUrl("pages/home.html"), page.url);
        String html = page.html;
        // Positions of the parts that must appear in this order: the title, the inlined style, the
        // inlined script, the webclient-page marker, the end of head and the body heading.
        int[] order = {html.indexOf("<title>Home</title>"), html.indexOf("<style type=\"text/css\">\n/*START*/\nbody {"),
            html.indexOf("<script type=\"text/javascript\">\n/*START*/\n(function () {"),
            html.indexOf("webclient-page"), html.indexOf("</head>\n<body>"), html.indexOf("<h1>Home</h1>")};
        for (int i = 0; i < order.length; i++) {
            // Each position must be greater than the one before it, and the first must be above 0;
            // a missing part gives -1, so this also proves every part is present.
            assertTrue("part " + i + " in place", order[i] > (i == 0 ? 0 : order[i - 1]));
        }
        assertFalse(html.contains("Web service stand-in:"));
        assertFalse(html.contains("WEBCLIENT"));
        assertFalse(html.contains(".old {}"));
        // The old version's entry is emptied, and the files are stored under the version the page
        // asks for.
        assertEquals("", AppConfig.getWebFile("CssCache.SITE.CSS.0"));
        assertTrue(AppConfig.getWebFile("CssCache.SITE.CSS.1").startsWith("/*START*/\nbody {"));
        assertTrue(AppConfig.getWebFile("JsCache.CLIENT.JS.1").startsWith("/*START*/\n(function () {"));

        // The same version is taken from the cache, not fetched again.
        AppConfig.setWebFile("CssCache.SITE.CSS.1", "/*START*/ .cached {}");
        assertTrue(read("pages/news.html").html.contains("/*START*/ .cached {}\n"));

        // splitByChar (the marker's include lines) takes its character literally.
        assertArrayEquals(new String[]{"site", "css"}, DataUtils.splitByChar("site.css", '.', true));
    }

    @Test
    public void pageRequestSendsCacheValuesNamedInTheUrl() throws Exception {
        AppConfig.setWebCache("Greeting", "hi");
        // The URL names the cache keys in URL-safe Base64; lower-case "greeting" still finds the
        // value stored as "Greeting", and it is sent under the stored name.
        String keys = WebServiceStandIn.encodeBase64UrlSafe("greeting".getBytes("UTF-8"));
        // Pages are fetched with POST (WebPageController.loadPage, ActInit.openFirstPage); the echo
        // service answers with the parameters it received.
        WebPageResult echo = read("ajax/echo.ashx?wcCacheDataKeys=" + keys, false);
        assertEquals("hi", new JSONObject(echo.html).getJSONObject("result").optString("Greeting"));
    }

    @Test
    public void failuresGiveTheirStatus() {
        WebPageResult error = read("pages/error.html");
        assertEquals("_SERVER_BIZ", error.status);
        assertEquals("This page reports an error on purpose.", error.errorMessage);
        assertEquals("_SERVER_SYSTEM", read("css/site.css").status);
        // Reading with GET directly on the test thread gives the app-side failure status.
        assertEquals("_APP_SYSTEM", WebApi.readHtmlPage("GET", WebApi.resolveUrl("pages/home.html"), true, new HashMap<String, String>(), 15000, 0).status);

        // A failed request is "_NETWORK" while the internet can't be reached, else the service is down.
        assertEquals("_NETWORK", read("pages/missing.html").status);
        Properties settings = new Properties();
        settings.putAll(server.settings());
        settings.setProperty("port", "0");
        WebServiceStandIn internet = WebServiceStandIn.start(settings);
        String proxyPort = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", String.valueOf(internet.port()));
        try {
            WebPageResult down = read("pages/missing.html");
            assertEquals("_SERVER_AVAILABLE", down.status);
            assertTrue(down.errorMessage.startsWith("Web service is not available."));
        } finally {
            // Restores the proxy port so later tests see the original setting.
            System.setProperty("http.proxyPort", proxyPort);
            internet.stop();
        }
    }
}
