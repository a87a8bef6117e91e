/*
 * Stand-in for the app's web service (the real one is not reachable here).
 *
 * It speaks the protocol that the app's client code expects (com.elnonia.appbase.WebApi,
 * com.elnonia.net.DataUtils, com.elnonia.net.VolleyStringRequest) and serves:
 *   - the config handshake: POST /app/api.ashx?AccessType=First, answering new_token, new_time,
 *     force_update, suggest_update or ok (routes, global params, colours, first page), with the
 *     TimeKey checked by AES decryption using the same key as the manifest's ENCRYPT_KEY;
 *   - JSON for the pages' jsAjax calls: /app/ajax/echo.ashx (and api.ashx without
 *     AccessType=First) answers with the request's own parameters, or a _SERVER_BIZ error when
 *     the request has a "fail" parameter;
 *   - pages, CSS, JS and icons: any other path under /app/ is a file in the site folder
 *     (/app/x/y.html -> siteDir/x/y.html), 404 when missing.
 * Settings come from a properties file (stubs/webservice/webservice.properties by default) and are
 * read again on every request, so they can be changed while it runs. It listens on 127.0.0.1 only
 * and uses nothing but the JDK. Run it from the repository root with
 *   java stubs/webservice/com/elnonia/standin/WebServiceStandIn.java [settings-file]
 * See stubs/webservice/README.md.
 */
package com.elnonia.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * One instance owns an HTTP server and its four daemon threads. Every request goes through handle,
 * which routes by path to config, echo or file. Each of those reads settings afresh through
 * setting(), so the Properties object is live state shared by concurrent handler threads.
 */
public final class WebServiceStandIn
{
    /** Settings file used by main when no path is given, relative to the repository root. */
    public static final String DEFAULT_SETTINGS_FILE = "stubs/webservice/webservice.properties";

    /** Values used for settings that are missing (routes and global params have none). */
    private static final Map<String, String> DEFAULTS = new HashMap<>();
    /**
     * Defaults apply only when a key is absent. A present but blank key is used as the empty
     * string after trimming, so "port=" gives parseInt's fallback -1 and start rejects it.
     */
    static
    {
        DEFAULTS.put("port", "8765");
        DEFAULTS.put("encryptKey", "HappyDayWebClientKey");
        DEFAULTS.put("siteDir", "stubs/webservice/site");
        DEFAULTS.put("minVersion", "1");
        DEFAULTS.put("latestVersion", "1");
        DEFAULTS.put("updateUrl", "http://127.0.0.1:8765/app/download/happyday.apk");
        DEFAULTS.put("updateVersion", "1.1");
        DEFAULTS.put("updateNotes", "");
        DEFAULTS.put("primaryColor", "#1E88E5");
        DEFAULTS.put("primaryDarkColor", "#1565C0");
        DEFAULTS.put("firstPageMode", "HomePage");
        DEFAULTS.put("firstPageUrl", "pages/home.html");
        DEFAULTS.put("firstPageFullScreen", "N");
        DEFAULTS.put("location", "N");
        DEFAULTS.put("locationPageUrl", "pages/location.html");
        // isRecentTimeKey compares the absolute difference, so 300 lets a TimeKey be up to 300000
        // ms behind or ahead of the server clock.
        DEFAULTS.put("timeKeyMaxAgeSeconds", "300");
    }

    private static final String API_PATH = "/app/api.ashx";
    private static final String ECHO_PATH = "/app/ajax/echo.ashx";
    private static final String SITE_PREFIX = "/app/";
    /**
     * Only route.N.key lines define a route, and N must be all digits; a route with a name and url
     * but no key line is not listed.
     */
    private static final Pattern ROUTE_KEY = Pattern.compile("route\\.(\\d+)\\.key");
    private static final String GLOBAL_PARAM_PREFIX = "globalParam.";

    /**
     * Kept by reference from start and handed out by settings(), so edits from another thread show
     * up on the next request.
     */
    private final Properties settings;
    private final HttpServer server;
    private final ExecutorService executor;
    /**
     * Read only by newToken.
     */
    private final SecureRandom random = new SecureRandom();

    private WebServiceStandIn(Properties settings, HttpServer server, ExecutorService executor)
    {
        this.settings = settings;
        this.server = server;
        this.executor = executor;
    }

    // ------------------------------------------------------------------------------------------
    // Public API

    /**
     * Starts the server on 127.0.0.1 at the "port" setting (0 picks a free port; see port()).
     * The settings object is kept, not copied: changes to it apply to the next request.
     */
    public static WebServiceStandIn start(Properties settings)
    {
        // An unset port falls back to the default; an unparseable one becomes -1 so the range
        // check below rejects it.
        int port = parseInt(get(settings, "port"), -1);
        if (port < 0 || port > 65535)
            throw new IllegalArgumentException("Invalid port setting: " + settings.getProperty("port"));
        try
        {
            // A backlog of 0 lets the JDK pick its default queue length; binding to the loopback
            // address means only this machine can connect.
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            // Daemon threads do not keep the JVM alive, which is why main blocks on a latch; four
            // threads allow four requests at once, all on this one instance.
            ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "webservice-standin");
                t.setDaemon(true);
                return t;
            });
            WebServiceStandIn standIn = new WebServiceStandIn(settings, server, executor);
            // A single context for every path: routing happens inside handle, not through
            // HttpServer contexts.
            server.createContext("/", standIn::handle);
            server.setExecutor(executor);
            server.start();
            return standIn;
        }
        catch (IOException ex)
        {
            // An IOException such as an already bound port is rethrown unchecked, so start
            // declares no checked exception.
            throw new UncheckedIOException("Can't start the web service stand-in on 127.0.0.1:" + port, ex);
        }
    }

    /** Stops the server at once and ends its threads. */
    public void stop()
    {
        // A delay of 0 closes the listener without waiting for exchanges in progress; shutdownNow
        // then interrupts handler threads that are still running.
        server.stop(0);
        executor.shutdownNow();
    }

    /** The live settings object; values changed here apply to the next request. */
    public Properties settings()
    {
        return settings;
    }

    /** The port actually listened on. */
    public int port()
    {
        // With the port setting 0, this reports the port the OS chose rather than the setting.
        return server.getAddress().getPort();
    }

    /** For example "http://127.0.0.1:8765/app/". */
    public String baseUrl()
    {
        return "http://127.0.0.1:" + port() + SITE_PREFIX;
    }

    /**
     * Reads a settings file (UTF-8). A relative "siteDir" is resolved against the file's folder and
     * stored back as an absolute path; a missing one becomes the folder "site" beside the file.
     */
    public static Properties loadSettings(File file)
    {
        // A UTF-8 Reader is used because Properties.load from a stream would read ISO-8859-1;
        // backslash escapes still apply.
        Properties props = new Properties();
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8))
        {
            props.load(reader);
        }
        catch (IOException ex)
        {
            throw new UncheckedIOException("Can't read settings file " + file.getAbsolutePath(), ex);
        }
        // Resolution is against the settings file's folder, not the working directory, so main
        // finds the same site folder whichever directory it runs from.
        Path folder = file.getAbsoluteFile().toPath().getParent();
        // An absolute siteDir stays as it is, because resolve returns an absolute argument
        // unchanged. A file in /x with siteDir=../site becomes /x/../site and then /site after
        // normalize.
        String site = props.getProperty("siteDir", "").trim();
        Path sitePath = site.isEmpty() ? folder.resolve("site") : folder.resolve(site);
        props.setProperty("siteDir", sitePath.normalize().toString());
        return props;
    }

    /** Runs until killed: loads the settings file (argument or DEFAULT_SETTINGS_FILE) and serves. */
    public static void main(String[] args) throws InterruptedException
    {
        File file = new File(args.length > 0 ? args[0] : DEFAULT_SETTINGS_FILE);
        if (!file.isFile())
        {
            System.err.println("Settings file not found: " + file.getAbsolutePath()
                    + " (run from the repository root, or pass the settings file as the argument)");
            // Exit status 2 tells a calling script that the settings file was missing.
            System.exit(2);
        }
        WebServiceStandIn standIn = start(loadSettings(file));
        Runtime.getRuntime().addShutdownHook(new Thread(standIn::stop));
        System.out.println("Web service stand-in serving " + standIn.baseUrl()
                + " (config: " + standIn.baseUrl() + "api.ashx?AccessType=First, site folder: "
                + standIn.siteDir() + ")");
        // The server's threads are daemons, so main must block; this latch is never counted down
        // and await returns only if interrupted.
        new CountDownLatch(1).await();
    }

    // ------------------------------------------------------------------------------------------
    // Crypto, mirroring DataUtils / App.encryptString

    /** App.encryptString: AES of the UTF-8 text, then DataUtils.encodeBase64(..., true). */
    public static String encryptString(String text, String key) throws GeneralSecurityException
    {
        // Empty text skips the cipher: aes returns no bytes and the encoder returns "", so ""
        // round-trips through decryptString as "".
        return encodeBase64UrlSafe(aes(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), key));
    }

    /** Reverse of encryptString; throws on any malformed input. */
    public static String decryptString(String text, String key) throws GeneralSecurityException
    {
        // A wrong key or altered text usually fails at padding removal with BadPaddingException. A
        // wrong key can occasionally leave valid padding and give garbage text, which
        // isRecentTimeKey rejects when it parses the result as a long.
        return new String(aes(Cipher.DECRYPT_MODE, decodeBase64UrlSafe(text), key), StandardCharsets.UTF_8);
    }

    /** DataUtils.encodeBase64(data, true): '+' -> '-', '/' -> '_', the '=' run replaced by its count. */
    public static String encodeBase64UrlSafe(byte[] data)
    {
        if (data == null || data.length == 0)
            return "";
        // Standard Base64 pads with at most two '=' at the end. Sixteen bytes give 24 characters
        // ending "==", so indexOf finds 22 and the result is the first 22 characters plus "2".
        // Fifteen bytes give 20 characters with no '=', so "0" is appended.
        String s = Base64.getEncoder().encodeToString(data).replace('+', '-').replace('/', '_');
        int pad = s.indexOf('=');
        return pad >= 0 ? s.substring(0, pad) + (s.length() - pad) : s + "0";
    }

    /** DataUtils.decodeBase64(text, true); IllegalArgumentException when malformed. */
    public static byte[] decodeBase64UrlSafe(String text)
    {
        if (text == null || text.isEmpty())
            return new byte[0];
        char last = text.charAt(text.length() - 1);
        // The count digit must be present even with no padding: "QUJD0" becomes "QUJD", while text
        // ending in a letter throws. The encoder only produces 0 to 2.
        if (last < '0' || last > '3')
            throw new IllegalArgumentException("Missing padding count");
        String s = text.substring(0, text.length() - 1) + "===".substring(0, last - '0');
        // The URL-safe characters are mapped back after the '=' run is restored; '=' itself is
        // never among the replaced characters.
        return Base64.getDecoder().decode(s.replace('-', '+').replace('_', '/'));
    }

    /**
     * DataUtils.aesEncrypt/aesDecrypt with key = iv = the same string: its US-ASCII bytes padded
     * with byte 3 or cut to 32 (key) and 16 (IV); AES/CBC/PKCS7 (= PKCS5Padding in the JDK).
     */
    private static byte[] aes(int mode, byte[] data, String key) throws GeneralSecurityException
    {
        if (data == null || data.length == 0)
            return new byte[0];
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The 32-byte key selects AES-256, and the IV is the first 16 bytes of the same fitted
        // key. A TimeKey from the app therefore decrypts here only when encryptKey equals the
        // app's key.
        cipher.init(mode, new SecretKeySpec(fitKey(key, 32), "AES"), new IvParameterSpec(fitKey(key, 16)));
        return cipher.doFinal(data);
    }

    private static byte[] fitKey(String key, int size)
    {
        // Characters outside US-ASCII become '?' bytes. Longer keys are cut and shorter ones
        // filled with byte 3: a 20-character key gives 20 key bytes plus 12 threes for the 32-byte
        // key, and the first 16 bytes for the IV.
        byte[] raw = key.getBytes(StandardCharsets.US_ASCII);
        byte[] out = new byte[size];
        for (int i = 0; i < size; i++)
            out[i] = i < raw.length ? raw[i] : 3;
        return out;
    }

    // ------------------------------------------------------------------------------------------
    // Request handling

    /** One answer: HTTP code, content type, body, and a short note for the log line. */
    private record Answer(int code, String contentType, byte[] body, String note)
    {
        /**
         * Plain-text answers carry no note, so their log line shows only the code.
         */
        static Answer text(int code, String text)
        {
            return new Answer(code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8), "");
        }

        /**
         * Always HTTP 200: business errors such as _SERVER_BIZ travel in the JSON status field,
         * not in the HTTP code.
         */
        static Answer json(Object value, String note)
        {
            return new Answer(200, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8), note);
        }
    }

    /**
     * Errors never escape: any exception while routing becomes a 500 answer, and a failure while
     * writing is only logged. The exchange is always closed, and one log line follows per request.
     */
    private void handle(HttpExchange exchange)
    {
        // Uppercased so the 405 check and the HEAD test are case-insensitive. path holds the raw
        // path until the try replaces it, so an early failure logs the undecoded form.
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = exchange.getRequestURI().getRawPath();
        Answer answer;
        try
        {
            // Drain the body first: it holds the POST form parameters and must be read anyway.
            byte[] body = exchange.getRequestBody().readAllBytes();
            // Normalised so that "pages/../css/site.css" (how the app asks for CSS/JS) works.
            URI uri = exchange.getRequestURI().normalize();
            // getPath returns the decoded path; an opaque URI has none and then gets an empty
            // path, which matches no route and gets 404.
            path = uri.getPath() == null ? "" : uri.getPath();

            // Other methods get 405 before any lookup, and HEAD takes the GET route with its body
            // dropped. The two endpoints match case-insensitively, but other /app/ paths go to
            // file() as given. A bare /app/ leaves an empty relative part, which file() answers
            // with 404.
            if (!method.equals("GET") && !method.equals("POST") && !method.equals("HEAD"))
                answer = Answer.text(405, "Method not allowed.\n");
            else if (path.equalsIgnoreCase(API_PATH))
            {
                // AccessType is looked up in the merged query and form parameters, so it may
                // arrive in either place.
                Map<String, String> params = readParams(uri.getRawQuery(), exchange, body);
                if ("First".equalsIgnoreCase(params.getOrDefault("AccessType", "")))
                    answer = config(params);
                else
                    answer = echo(params);
            }
            else if (path.equalsIgnoreCase(ECHO_PATH))
                answer = echo(readParams(uri.getRawQuery(), exchange, body));
            else if (path.startsWith(SITE_PREFIX))
                answer = file(path.substring(SITE_PREFIX.length()));
            else
                answer = Answer.text(404, "Not found: " + path + "\n");
        }
        catch (Exception ex)
        {
            // Any failure, such as an unreadable icon or a bad % escape, becomes a 500 whose body
            // names the exception, so the client sees the error text.
            answer = Answer.text(500, "Stand-in error: " + ex + "\n");
        }

        try
        {
            // Cache-Control: no-store keeps the client from caching answers, so a changed setting
            // or file is fetched anew.
            exchange.getResponseHeaders().set("Content-Type", answer.contentType());
            exchange.getResponseHeaders().set("Cache-Control", "no-store");
            // For HEAD, -1 means no body is sent, but the GET answer's Content-Type is still set.
            if (method.equals("HEAD"))
                exchange.sendResponseHeaders(answer.code(), -1);
            else
            {
                // HttpServer takes a length of 0 to mean chunked encoding, so an empty body is
                // sent as -1 (no body) instead.
                exchange.sendResponseHeaders(answer.code(), answer.body().length == 0 ? -1 : answer.body().length);
                try (OutputStream out = exchange.getResponseBody())
                {
                    out.write(answer.body());
                }
            }
        }
        catch (IOException ex)
        {
            System.out.println(method + " " + path + " -> write failed: " + ex.getMessage());
        }
        finally
        {
            // Closed in finally, so a failed write still releases the connection.
            exchange.close();
        }
        // Logged after closing, with the note naming the branch that answered, e.g. "POST
        // /app/api.ashx -> 200 new_time".
        System.out.println(method + " " + path + " -> " + answer.code()
                + (answer.note().isEmpty() ? "" : " " + answer.note()));
    }

    /**
     * Query parameters, then form-urlencoded body parameters (a body value wins on a name clash;
     * the last of repeated names wins). The body is read as a form when its content type is a
     * form or is missing.
     */
    private static Map<String, String> readParams(String rawQuery, HttpExchange exchange, byte[] body)
    {
        // Insertion order is kept, so echo returns parameters in their first-seen order; a later
        // duplicate replaces the value but keeps the earlier position.
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(rawQuery, params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // A body with another content type, such as JSON, is ignored. A charset in the content
        // type is ignored too: the body is always read as UTF-8.
        if (body.length > 0 && (type == null || type.toLowerCase(Locale.ROOT).contains("application/x-www-form-urlencoded")))
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        return params;
    }

    private static void parseForm(String text, Map<String, String> into)
    {
        if (text == null || text.isEmpty())
            return;
        // split drops trailing empty pieces and the check below skips inner ones. A pair without
        // '=' becomes a name with an empty value: "a&b=2" gives a="" and b="2".
        for (String pair : text.split("&"))
        {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // URLDecoder turns '+' into a space and throws IllegalArgumentException on a bad %
            // escape, which handle answers with 500.
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The config handshake of WebApi.loadAppConfigRetry. */
    private Answer config(Map<String, String> params) throws IOException
    {
        // The steps run in a fixed order the client walks through, one answer per request. No
        // token gives new_token, and a token without TimeKey gives new_time. Next comes the
        // TimeKey age check, then the version checks, and only then the full config.
        if (params.getOrDefault("wcToken", "").trim().isEmpty())
            return Answer.json(ok(status("new_token", newToken())), "new_token");

        // The new_time msg is the server clock in milliseconds. Encrypted with encryptKey and sent
        // back as TimeKey, it passes the age check if it returns within timeKeyMaxAgeSeconds.
        String timeKey = params.getOrDefault("TimeKey", "").trim();
        if (timeKey.isEmpty())
            return Answer.json(ok(status("new_time", String.valueOf(System.currentTimeMillis()))), "new_time");

        // A failed check is answered as a business error, not with a new time, so the client gets
        // the message "Invalid time key." and no retry value.
        if (!isRecentTimeKey(timeKey))
            return Answer.json(bizError("Invalid time key."), "_SERVER_BIZ invalid time key");

        // A missing or non-numeric wcAppVersion counts as 0, so with the default minVersion 1 such
        // a client always gets force_update.
        int appVersion = parseInt(params.get("wcAppVersion"), 0);
        // force_update is tested first. With minVersion 2 and latestVersion 5, version 1 is
        // forced, version 3 is offered an update, and version 5 gets the config.
        if (appVersion < parseInt(setting("minVersion"), 0))
            return Answer.json(ok(status("force_update", updateInfo(true))), "force_update");
        // Only an exact "Y" after trimming skips the suggestion ("y" does not), and it never skips
        // force_update.
        if (appVersion < parseInt(setting("latestVersion"), 0) && !"Y".equals(params.getOrDefault("IgnoreSuggestUpdate", "").trim()))
            return Answer.json(ok(status("suggest_update", updateInfo(false))), "suggest_update");

        // The full answer has its own lowercase "ok" status inside the uppercase "OK" envelope
        // added by ok().
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("status", "ok");
        result.put("routes", routes());
        result.put("globalParams", globalParams());
        // Copied as strings from settings or DEFAULTS, blank when neither has them; the order of
        // this array is the key order in the JSON.
        for (String name : new String[] {"primaryColor", "primaryDarkColor", "firstPageMode", "firstPageUrl",
                "firstPageFullScreen", "location", "locationPageUrl"})
            result.put(name, setting(name));
        return Answer.json(ok(result), "ok");
    }

    private boolean isRecentTimeKey(String timeKey)
    {
        try
        {
            // The decrypted text must be a plain millisecond count; surrounding whitespace is
            // trimmed, and anything else throws and counts as not recent.
            long sent = Long.parseLong(decryptString(timeKey, setting("encryptKey")).trim());
            // The default of 300 gives 300000 ms. An unparseable value gives 0, which accepts only
            // a key equal to the current millisecond. The long multiply keeps large ages from
            // overflowing int.
            long maxAgeMillis = parseInt(setting("timeKeyMaxAgeSeconds"), 0) * 1000L;
            return Math.abs(System.currentTimeMillis() - sent) <= maxAgeMillis;
        }
        catch (Exception ex)
        {
            // Base64, cipher and number errors all end here, so a bad key gets the _SERVER_BIZ
            // answer rather than a 500.
            return false;
        }
    }

    /** The "msg" of an update answer: JSON text with exactly Force, Url, Version and Notes. */
    private String updateInfo(boolean force)
    {
        // The result is JSON text placed as a string inside the JSON answer, so its quotes come
        // out escaped by Json.string.
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("Force", force ? "Y" : "N");
        info.put("Url", setting("updateUrl"));
        info.put("Version", setting("updateVersion"));
        info.put("Notes", setting("updateNotes"));
        return Json.write(info);
    }

    /** route.N.key/name/url/icon, in the numeric order of N; Icon is standard Base64 of the file. */
    private List<Object> routes() throws IOException
    {
        // The TreeMap on the integer sorts numerically, so route.10 follows route.2. The digits as
        // written build the other keys, so route.02.key pairs with route.02.name. route.2 and
        // route.02 share the number 2, and only one of them is listed.
        TreeMap<Integer, String> numbers = new TreeMap<>();
        for (String name : settings.stringPropertyNames())
        {
            Matcher m = ROUTE_KEY.matcher(name);
            // An N too large for an int makes parseInt throw, and handle answers 500.
            if (m.matches())
                numbers.put(Integer.parseInt(m.group(1)), m.group(1));
        }
        List<Object> routes = new ArrayList<>();
        for (String n : numbers.values())
        {
            String prefix = "route." + n + ".";
            Map<String, Object> route = new LinkedHashMap<>();
            // A route missing its name, url or icon still appears, with blank values.
            route.put("Key", setting(prefix + "key"));
            route.put("Name", setting(prefix + "name"));
            route.put("Url", setting(prefix + "url"));
            String icon = setting(prefix + "icon");
            // The icon setting is resolved against the site folder; an absolute icon path is used
            // as it is, since resolve returns it unchanged.
            Path iconFile = icon.isEmpty() ? null : siteDir().resolve(icon).normalize();
            // A missing icon only logs a warning and sends an empty Icon, so the handshake still
            // succeeds; a read error on an existing file throws and gives 500.
            if (iconFile != null && Files.isRegularFile(iconFile))
                route.put("Icon", Base64.getEncoder().encodeToString(Files.readAllBytes(iconFile)));
            else
            {
                if (iconFile != null)
                    System.out.println("warning: icon file not found: " + iconFile);
                route.put("Icon", "");
            }
            routes.add(route);
        }
        return routes;
    }

    /** globalParam.NAME=VALUE, sorted by NAME. */
    private List<Object> globalParams()
    {
        TreeMap<String, String> sorted = new TreeMap<>();
        // The prefix match is case-sensitive, and a bare "globalParam." key is skipped. Names sort
        // in String order, so uppercase letters come before lowercase.
        for (String name : settings.stringPropertyNames())
            if (name.startsWith(GLOBAL_PARAM_PREFIX) && name.length() > GLOBAL_PARAM_PREFIX.length())
                sorted.put(name.substring(GLOBAL_PARAM_PREFIX.length()), setting(name));
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> e : sorted.entrySet())
        {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("Key", e.getKey());
            item.put("Value", e.getValue());
            list.add(item);
        }
        return list;
    }

    /** JSON for jsAjax: the request's own parameters, or a _SERVER_BIZ error when "fail" is given. */
    private static Answer echo(Map<String, String> params)
    {
        // The presence of the name decides: "fail=" with no value still fails, using the fixed
        // message.
        if (params.containsKey("fail"))
        {
            String message = params.get("fail").trim();
            return Answer.json(bizError(message.isEmpty() ? "The request asked to fail." : message), "_SERVER_BIZ");
        }
        // Every value is a string, so a=1 comes back as {"status":"OK","result":{"a":"1"}}.
        return Answer.json(ok(new LinkedHashMap<String, Object>(params)), "OK");
    }

    /** A file under the site folder; 404 when missing or outside the folder. */
    private Answer file(String relative) throws IOException
    {
        Path site = siteDir();
        // Path.startsWith compares whole elements, so a site folder /s does not contain /s2/x.
        Path target = site.resolve(relative).normalize();
        // Rejected cases: an empty part (the folder itself), any literal ".." segment, a
        // normalized target outside the site folder, and anything that is not a regular file, such
        // as a directory.
        if (relative.isEmpty() || List.of(relative.split("/")).contains("..") || !target.startsWith(site) || !Files.isRegularFile(target))
            return Answer.text(404, "Not found: " + SITE_PREFIX + relative + "\n");
        // The whole file is read into memory before sending.
        return new Answer(200, contentType(target.getFileName().toString()), Files.readAllBytes(target), "");
    }

    private static String contentType(String fileName)
    {
        String name = fileName.toLowerCase(Locale.ROOT);
        // The extension is the text after the last dot, lowercased, so "Site.CSS" is served as
        // CSS; no dot or an unknown extension gives application/octet-stream.
        String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1);
        switch (ext)
        {
            case "html": case "htm": return "text/html; charset=utf-8";
            case "css": return "text/css; charset=utf-8";
            case "js": return "application/javascript; charset=utf-8";
            case "json": return "application/json; charset=utf-8";
            case "txt": return "text/plain; charset=utf-8";
            case "xml": return "application/xml; charset=utf-8";
            case "svg": return "image/svg+xml";
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "ico": return "image/x-icon";
            case "apk": return "application/vnd.android.package-archive";
            default: return "application/octet-stream";
        }
    }

    // ------------------------------------------------------------------------------------------
    // Helpers

    private static Map<String, Object> ok(Map<String, Object> result)
    {
        Map<String, Object> m = new LinkedHashMap<>();
        // Every success is wrapped as {"status":"OK","result":...}. new_token, new_time and the
        // update answers put their own status inside result, e.g.
        // {"status":"OK","result":{"status":"new_token","msg":"..."}}.
        m.put("status", "OK");
        m.put("result", result);
        return m;
    }

    private static Map<String, Object> status(String status, String msg)
    {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        return m;
    }

    private static Map<String, Object> bizError(String message)
    {
        Map<String, Object> m = new LinkedHashMap<>();
        // Not wrapped by ok(): status and error_message sit at the top level of the answer.
        m.put("status", "_SERVER_BIZ");
        m.put("error_message", message);
        return m;
    }

    private String newToken()
    {
        // Sixteen random bytes give 32 lowercase hex digits; %02x formats a negative byte as
        // unsigned, so -1 becomes "ff".
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes)
            sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /**
     * All setting reads go through here, so a change to the live Properties takes effect on the
     * next request without a restart.
     */
    private String setting(String name)
    {
        return get(settings, name);
    }

    private static String get(Properties props, String name)
    {
        String value = props.getProperty(name);
        // Present values are trimmed, and only an absent key falls back. An explicit blank value
        // therefore overrides the default; a blank siteDir, for instance, becomes the working
        // directory in siteDir().
        return value == null ? DEFAULTS.getOrDefault(name, "") : value.trim();
    }

    /** The site folder; a relative setting is taken against the working directory. */
    private Path siteDir()
    {
        // Resolved on every call, so the site folder can be changed while running; paths from
        // loadSettings are already absolute and pass through unchanged.
        return Paths.get(setting("siteDir")).toAbsolutePath().normalize();
    }

    private static int parseInt(String text, int fallback)
    {
        try
        {
            // Null and blank text both reach parseInt as "" and give the fallback through
            // NumberFormatException.
            return Integer.parseInt(text == null ? "" : text.trim());
        }
        catch (NumberFormatException ex)
        {
            return fallback;
        }
    }

    /** Minimal JSON writer for maps, lists, strings, numbers, booleans and null. */
    static final class Json
    {
        private Json()
        {
        }

        static String write(Object value)
        {
            StringBuilder sb = new StringBuilder();
            write(value, sb);
            return sb.toString();
        }

        private static void write(Object value, StringBuilder sb)
        {
            // Checked in this order: null, Map, List, then Number or Boolean written bare, and
            // anything else as a quoted toString. The handlers here pass only strings, maps and
            // lists.
            if (value == null)
                sb.append("null");
            else if (value instanceof Map<?, ?> map)
            {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : map.entrySet())
                {
                    if (!first)
                        sb.append(',');
                    first = false;
                    // Keys go through String.valueOf, so a null key would be written as "null".
                    string(String.valueOf(e.getKey()), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                }
                sb.append('}');
            }
            else if (value instanceof List<?> list)
            {
                sb.append('[');
                for (int i = 0; i < list.size(); i++)
                {
                    if (i > 0)
                        sb.append(',');
                    write(list.get(i), sb);
                }
                sb.append(']');
            }
            else if (value instanceof Number || value instanceof Boolean)
                sb.append(value);
            else
                string(value.toString(), sb);
        }

        private static void string(String s, StringBuilder sb)
        {
            sb.append('"');
            for (int i = 0; i < s.length(); i++)
            {
                char c = s.charAt(i);
                switch (c)
                {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    case '\b': sb.append("\\b"); break;
                    case '\f': sb.append("\\f"); break;
                    default:
                        if (c < 0x20 || c == '\u2028' || c == '\u2029')
                            sb.append(String.format("\\u%04x", (int) c));
                        else
                            sb.append(c);
                }
            }
            sb.append('"');
        }
    }
}
