/*
 * Performs the app's blocking HTTP calls to its web service: start-up configuration
 * (AppInitResult), server-rendered pages (WebPageResult) and JSON (an envelope object). The three
 * loaders refuse the main thread, merge cached values and the standard wc* parameters into the
 * request, send it through VolleyHttp, then validate the reply. Failures are raised internally as
 * four exception types through sneakyThrow. Each loader's catch blocks then turn them into the
 * codes _NETWORK, _SERVER_AVAILABLE, _SERVER_SYSTEM, _SERVER_BIZ or _APP_SYSTEM. AppConfig holds
 * the shared state: API URL, token, web cache, routes and cached CSS/JS files.
 */
package com.elnonia.appbase;

import android.os.Build;
import android.text.TextUtils;

import com.elnonia.appbase.error.ConfigException;
import com.elnonia.appbase.error.DataParseException;
import com.elnonia.appbase.error.NetworkException;
import com.elnonia.appbase.error.StorageException;
import com.elnonia.net.AndroidUtils;
import com.elnonia.net.DataUtils;
import com.elnonia.net.HttpResponse;
import com.elnonia.net.JsonWrapper;
import com.elnonia.net.VolleyHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WebApi
{
    public static AppInitResult loadAppConfig(boolean ignoreSuggestUpdate)
    {
        // Starts the retry chain with no time key and a zero retry count; loadAppConfigRetry uses
        // that count to bound re-requests.
        return loadAppConfigRetry(ignoreSuggestUpdate, null, 0);
    }

    /**
     * With addParameters it rebuilds the reply into one self-contained HTML document from
     * marker-delimited sections, inlining the linked CSS and JS. params must be non-null and is
     * modified in place. Exceptions come back as a WebPageResult carrying an error code.
     */
    public static WebPageResult readHtmlPage(String method, String url, boolean addParameters, Map<String, String> params, int timeout, int timeoutRetryCount)
    {
        try
        {
            // VolleyHttp.request returns its response synchronously, so the call blocks. This
            // plain Exception lands in the last catch as _APP_SYSTEM.
            if (AndroidUtils.isMainThread())
                throw new Exception("Can't call it in main thread for readHtml.");

            Map<String, String>	requestHeaders = new HashMap<String, String>();

            //处理缓存参数
            String	cacheDataKeyList = DataUtils.getUrlParam(url, "wcCacheDataKeys");
            // wcCacheDataKeys carries a Base64 comma list of web-cache keys. Each key is matched
            // case-insensitively and sent under the cache's own spelling, e.g. a list decoding to
            // "userid" sends the stored "UserId" entry. Keys absent from the cache are skipped.
            cacheDataKeyList = DataUtils.decodeBase64ToString(cacheDataKeyList, true);
            if (!"".equals(cacheDataKeyList))
            {
                Map<String, String> initCacheMap = AppConfig.getWebCacheMap();
                String[] keys = cacheDataKeyList.split(",");
                for(String key : keys)
                {
                    for(String k : initCacheMap.keySet())
                    {
                        if (k.toLowerCase().equals(key.toLowerCase()))
                        {
                            // Overwrites any caller value for the same key; the break stops at the
                            // first case-insensitive match.
                            params.put(k, initCacheMap.get(k));
                            break;
                        }
                    }
                }
            }

            if (addParameters)
            {
                // Added after the cache values, so system parameters replace a cache entry of the
                // same name.
                addSystemParams(params);
            }

            // Only records a copy of the URL with every param substituted in, wcAppVersion forced
            // to "0" there alone. The request below still sends the original url with params as a
            // separate map.
            if (App.isDebugBuild())
            {
                String newUrl = url;
                for(String k: params.keySet())
                {
                    if (k.equals("wcAppVersion"))
                        newUrl = DataUtils.replaceUrlParam(newUrl, k, "0");
                    else
                        newUrl = DataUtils.replaceUrlParam(newUrl, k, params.get(k));
                }
                AppConfig.setDebugUrl(newUrl);
            }

            HttpResponse response = null;
            try
            {
                response = VolleyHttp.request(App.getAppContext(), method, url, params, requestHeaders, timeout, timeoutRetryCount);
            }
            catch(Exception ex)
            {
                // handleException always throws, so response is non-null past this block.
                handleException(ex);
            }

            // Without addParameters the body is returned untouched and no marker is checked.
            if (!addParameters)
            {
                return WebPageResult.createSuccess(response.body, response.url);
            }
            else
            {
                String body = response.body;
                // Directory of the response URL; relative CSS and JS paths are fetched against it.
                String baseUrl = DataUtils.getUrlDirectory(response.url);

                String headsource = DataUtils.extractBetweenOrEmpty(body, "<!--WEBCLIENT HEAD START-->", "<!--WEBCLIENT HEAD END-->", false);
                // A page is accepted only when its head section holds the SUCCESS marker. Every
                // other branch throws, so the code after this block can assume success.
                if (headsource.indexOf("<!--WEBCLIENT SUCCESS-->") < 0)
                {
                    if (headsource.indexOf("<!--WEBCLIENT ERROR-->") >= 0)	//返回错误代码
                    {
                        // The error JSON may arrive wrapped in HTML, hence stripHtml before
                        // parsing. throwFromErrorJson always throws.
                        String errorData = DataUtils.extractBetweenOrEmpty(body, "<!--WEBCLIENT ERROR BEGIN-->", "<!--WEBCLIENT ERROR END-->", false);
                        if ("".equals(errorData))
                        {
                            throw createUnknownError();
                        }
                        else
                        {
                            errorData = DataUtils.stripHtml(errorData);
                            throwFromErrorJson(errorData);
                        }
                    }
                    else
                    {
                        throw createUnknownError();
                    }
                }

                String partA = DataUtils.extractBetweenOrEmpty(headsource, "<!--WEBCLIENT PARTA START-->", "<!--WEBCLIENT PARTA END-->", false);
                String partB = DataUtils.extractBetweenOrEmpty(headsource, "<!--WEBCLIENT PARTB START-->", "<!--WEBCLIENT PARTB END-->", false);

                String include = DataUtils.extractBetweenOrEmpty(headsource, "<!--WEBCLIENT INCLUDE START-->", "<!--WEBCLIENT INCLUDE END-->", false);
                // Turns \n\r, \r\n and lone \r line endings into \n, so the split below sees one
                // tag per line.
                include = include.replace("\n\r", "\n");
                include = include.replace("\r\n", "\n");
                include = include.replace("\r", "\n");

                StringBuilder styles = new StringBuilder();
                StringBuilder scripts = new StringBuilder();

                String[] lines = DataUtils.splitByChar(include, '\n', true);
                // Only lines beginning with <link or <script are inlined, in their original order;
                // other lines of the include section are dropped.
                for (int i = 0; i < lines.length; i++)
                {
                    if (lines[i].trim().startsWith("<link"))
                    {
                        styles.append(loadCss(baseUrl, lines[i].trim()));
                        styles.append("\n");
                    }
                    else if (lines[i].trim().startsWith("<script"))
                    {
                        scripts.append(loadJs(baseUrl, lines[i].trim()));
                        scripts.append("\n");
                    }
                }

                // Part A comes before the inlined style and script blocks and part B after them,
                // so scripts in part B run after the inlined scripts. The body section is copied
                // as is; a missing marker pair gives an empty body.
                String source =
                        "<!doctype html>\n" +
                                "<html>\n" +
                                "<head>\n" +
                                partA + "\n" +
                                "<style type=\"text/css\">\n" + styles.toString() + "\n</style>\n" +
                                "<script type=\"text/javascript\">\n" + scripts.toString() + "\n</script>\n" +
                                partB + "\n" +
                                "</head>\n" +
                                "<body>\n" +
                                DataUtils.extractBetweenOrEmpty(body, "<!--WEBCLIENT BODY START-->", "<!--WEBCLIENT BODY END-->", false) +
                                "\n</body>\n" +
                                "</html>\n";

                return WebPageResult.createSuccess(source, response.url);
            }
        }
        catch(ConfigException ex)
        {
            // Internal exception type to error code; readJson and loadAppConfigRetry repeat this
            // mapping, so a change here has to be mirrored there.
            return WebPageResult.createError("_NETWORK", ex.getMessage());
        }
        catch(NetworkException ex)
        {
            return WebPageResult.createError("_SERVER_AVAILABLE", ex.getMessage());
        }
        catch(StorageException ex)
        {
            return WebPageResult.createError("_SERVER_SYSTEM", ex.getMessage());
        }
        catch(DataParseException ex)
        {
            return WebPageResult.createError("_SERVER_BIZ", ex.getMessage());
        }
        catch(Exception ex)
        {
            return WebPageResult.createError("_APP_SYSTEM", ex.getMessage());
        }
    }

    /**
     * A ConfigException, which the loaders report as _NETWORK.
     */
    public static Exception createNetworkError()
    {
        return new ConfigException(formatMessage("Can't connect to the internet."));
    }
    /**
     * A StorageException, reported as _SERVER_SYSTEM. It is also what retry exhaustion and
     * unrecognised statuses produce.
     */
    public static Exception createUnknownError()
    {
        return new StorageException(formatMessage("An unknown error occurred in web service."));
    }


    /**
     * Drops the last path segment of the API URL and appends url, e.g. API URL "x/api/entry" with
     * "page.html" or "/page.html" both give "x/api/page.html". An API URL with no slash throws a
     * RuntimeException instead of returning an error value.
     */
    public static String resolveUrl(String url)
    {
        //处理链接地址的处理
        String apiUrl = AppConfig.getApiUrl();
        int pos = apiUrl.lastIndexOf("/");
        if (pos < 0)
            throw new RuntimeException("Invalid Web Api Url, Please try to upgrade your app and try again.");
        apiUrl = apiUrl.substring(0, pos);
        if (!url.startsWith("/"))
            return apiUrl + "/" + url;
        else
            return apiUrl + url;
    }

    /**
     * URL and message are HTML-encoded, and newlines become <br/> only after encoding, so those
     * tags are not escaped.
     */
    public static String buildErrorPage(String url, String errorMessage)
    {
        String source = null;
        try
        {
            source = AndroidUtils.readAssetText(App.getAppContext(), "web_view_error_page.html");
            source = source.replace("##TITLE##", formatMessage("Error"));
            source = source.replace("##URL##", TextUtils.htmlEncode(url));
            source = source.replace("##ERROR##", TextUtils.htmlEncode(errorMessage).replace("\n", "<br/>"));
            source = source.replace("##INFORMATION##", formatMessage("Please touch screen to try again"));
        }
        catch(Exception ex)
        {

        }
        // Any failure is swallowed. The result is null if the asset could not be read, or a partly
        // filled template if a later replacement failed.
        return source;
    }

    /**
     * Interprets result.status. ok applies the returned configuration to AppConfig, the two update
     * statuses yield an update result, and new_time or new_token make it call itself again. A
     * retry is refused once retryCount exceeds 5, so at most six re-requests follow the first: if
     * every reply is new_time, the seventh call raises the unknown error.
     */
    private static AppInitResult loadAppConfigRetry(boolean ignoreSuggestUpdate, String timeKey, int retryCount)
    {
        try
        {
            if (AndroidUtils.isMainThread())
                throw new Exception("Can't call it in main thread.");

            String	url = AppConfig.getApiUrl();
            // AccessType=First is set in the URL itself, not among the posted params.
            url = DataUtils.replaceUrlParam(url, "AccessType", "First");

            Map<String, String>	requestHeaders = new HashMap<String, String>();
            requestHeaders.put("X-Requested-With", "XMLHttpRequest");  // jquery 的ajax请求一般带此标记

            Map<String, String>	params = new HashMap<String, String>();
            if (ignoreSuggestUpdate)
                params.put("IgnoreSuggestUpdate", "Y");
            if (timeKey != null)
                params.put("TimeKey", timeKey);

            Map<String, String> initCacheMap = AppConfig.getWebCacheMap();
            for(String key : initCacheMap.keySet())
            {
                // Only cache entries prefixed First_ go with this call; other entries are not sent
                // here.
                if (key.startsWith("First_"))
                    params.put(key, initCacheMap.get(key));
            }

            JSONObject json = null;

            // Reads the token from AppConfig at this point; after new_token, this is how the
            // recursive call sends the stored token.
            addSystemParams(params);

            HttpResponse response = null;
            try
            {
                // Fixed timeout of 15000 with 3 timeout retries, where the other loaders take both
                // values from their caller.
                response = VolleyHttp.request(App.getAppContext(), "POST", url, params, requestHeaders, 15000, 3);
            }
            catch(Exception ex)
            {
                handleException(ex);
            }

            //解释已经加载好的数据
            try
            {
                // A body that is not JSON becomes a system error, reported as _SERVER_SYSTEM.
                json = new JSONObject(response.body);
            }
            catch(Exception ex)
            {
                throw createSystemError("Invalid json data.");
            }

            //对结果进行处理
            checkResponse(json);

            // checkResponse has already checked the outer envelope. The configuration's own status
            // sits inside result and is lowercase, e.g. {status:OK, result:{status:ok, ...}}.
            JsonWrapper	resultObj = new JsonWrapper(json);
            resultObj = resultObj.getJsonWrapper("result");

            String status = resultObj.getStringOrEmpty("status");
            if ("ok".equals(status))
            {
                //执行初始化
                AppConfig.clearWebRoutes();
                // Routes are replaced wholesale: the old set is cleared, then the list built here
                // is stored. Missing fields become empty strings.
                List<WebRouteItem> routes = new ArrayList<WebRouteItem>();
                for(JsonWrapper jo : resultObj.getJsonWrapperArray("routes"))
                {
                    WebRouteItem webRoute = new WebRouteItem();
                    webRoute.setKey(jo.getStringOrEmpty("Key"));
                    webRoute.setName(jo.getStringOrEmpty("Name"));
                    webRoute.setUrl(jo.getStringOrEmpty("Url"));
                    webRoute.setIconBase64(jo.getStringOrEmpty("Icon"));
                    routes.add(webRoute);
                }

                AppConfig.setWebRoutes(routes);

                // Global params go into the web cache, from which later requests can send them as
                // First_ entries or through wcCacheDataKeys.
                for(JsonWrapper jo : resultObj.getJsonWrapperArray("globalParams"))
                {
                    String key = jo.getStringOrEmpty("Key");
                    String value = jo.getStringOrEmpty("Value");
                    AppConfig.setWebCache(key, value);
                }

                AppConfig.setPrimaryColor(resultObj.getStringOrEmpty("primaryColor"));
                AppConfig.setPrimaryDarkColor(resultObj.getStringOrEmpty("primaryDarkColor"));

                // The flags are true only for the exact string "Y"; any other value, including a
                // missing field, reads as false.
                return AppInitResult.createSuccess(
                        resultObj.getStringOrEmpty("firstPageMode"),
                        resultObj.getStringOrEmpty("firstPageUrl"),
                        "Y".equals(resultObj.getStringOrEmpty("firstPageFullScreen")),
                        "Y".equals(resultObj.getStringOrEmpty("location")),
                        resultObj.getStringOrEmpty("locationPageUrl"));
            }
            else if ("force_update".equals(status))
            {
                // ignoreSuggestUpdate only adds IgnoreSuggestUpdate=Y to the request; both update
                // statuses still produce the same result here.
                return AppInitResult.createUpdate(resultObj.getStringOrEmpty("msg"));
            }
            else if ("suggest_update".equals(status))
            {
                return AppInitResult.createUpdate(resultObj.getStringOrEmpty("msg"));
            }
            else if ("new_time".equals(status))
            {
                // The server's time value is encrypted and sent back as TimeKey on the next
                // attempt.
                if (retryCount > 5)
                    throw createUnknownError();
                else
                    return loadAppConfigRetry(ignoreSuggestUpdate, App.encryptString(resultObj.getStringOrEmpty("msg")), retryCount + 1);
            }
            else if ("new_token".equals(status))
            {
                if (retryCount > 5)
                    throw createUnknownError();
                else
                {
                    // The new token is saved before the retry, and the retry sends no TimeKey.
                    AppConfig.setWebToken(resultObj.getStringOrEmpty("msg"));
                    return loadAppConfigRetry(ignoreSuggestUpdate, null, retryCount + 1);
                }
            }
            else
            {
                // Any other status, including an empty one, becomes the unknown error.
                throw createUnknownError();
            }
        }
        catch(ConfigException ex)
        {
            return AppInitResult.createError("_NETWORK", ex.getMessage());
        }
        catch(NetworkException ex)
        {
            return AppInitResult.createError("_SERVER_AVAILABLE", ex.getMessage());
        }
        catch(StorageException ex)
        {
            return AppInitResult.createError("_SERVER_SYSTEM", ex.getMessage());
        }
        catch(DataParseException ex)
        {
            return AppInitResult.createError("_SERVER_BIZ", ex.getMessage());
        }
        catch(Exception ex)
        {
            return AppInitResult.createError("_APP_SYSTEM", ex.getMessage());
        }
    }

    /**
     * Reported as _SERVER_AVAILABLE; non-empty details go on a second line.
     */
    public static Exception createServiceUnavailableError(String details)
    {
        if (details != null && details.length() > 0)
            return new NetworkException(formatMessage("Web service is not available.\n%s", details));
        else
            return new NetworkException(formatMessage("Web service is not available."));
    }

    /**
     * Details are appended without the emptiness check used for the service-unavailable error;
     * reported as _SERVER_SYSTEM.
     */
    public static Exception createSystemError(String details)
    {
        return new StorageException(formatMessage("An unknown error occurred in web service.\n%s", details));
    }

    /**
     * The message is passed through without formatMessage; reported as _SERVER_BIZ.
     */
    public static Exception createBizError(String details)
    {
        return new DataParseException(details);
    }

    private static String LOG_TAG = "AppWebApi";

    /**
     * Messages serve as format strings with %s placeholders and go to LocalizedMessage together
     * with LOG_TAG.
     */
    private static String formatMessage(String message, Object... args)
    {
        return LocalizedMessage.formatMessage(LOG_TAG, message, args);
    }

    /**
     * Same {status, error_message} shape that checkResponse reads, so readJson callers get one
     * envelope for both outcomes. JSONObject.put declares a checked JSONException, and if it is
     * thrown an empty object is returned.
     */
    private static JSONObject errorJson(String status, String error)
    {
        JSONObject j = null;
        try
        {
            j = new JSONObject();
            j.put("status", status);
            j.put("error_message", error);
        }
        catch(Exception ex)
        {
            j = new JSONObject();
        }

        return j;
    }

    /**
     * Wraps the reply as {status:"OK", result:...} without inspecting its content.
     */
    private static JSONObject wrapResult(JSONObject result)
    {
        JSONObject j = null;
        try
        {
            j = new JSONObject();
            j.put("status", "OK");
            j.put("result", result);
        }
        catch(Exception ex)
        {
            j = new JSONObject();
        }

        return j;
    }

    /**
     * Overwrites any same-named entries already in params. Values are read from App and AppConfig
     * at call time.
     */
    private static void addSystemParams(Map<String, String> params)
    {
        params.put("wcAppCode", App.getProductCode());
        params.put("wcAppVersion", App.getVersionCode() + "");
        params.put("wcSysVersion", Build.VERSION.SDK_INT + "");
        params.put("wcToken", AppConfig.getWebToken());
        params.put("wcENV", AppConfig.getEncryptVersion());
        params.put("wcAppLanguage", AppConfig.getCurrentLanguage());
        params.put("wcMenuLanguage", AppConfig.getResolvedMenuLanguage());
        params.put("wcCompany", AppConfig.getCompanyCode());
    }

    /**
     * 读取Json数据
     * @param exceptionWrapResult 为true时附加系统参数并检查服务器返回结果，为false时将服务器结果包装成{status:OK, result:xxx}格式
     */
    public static JSONObject readJson(String method, String url, boolean exceptionWrapResult, Map<String, String> params, int timeout, int timeoutRetryCount)
    {
        try
        {
            if (AndroidUtils.isMainThread())
                throw new Exception("Can't call it in main thread for readJson.");

            Map<String, String>	requestHeaders = new HashMap<String, String>();
            requestHeaders.put("X-Requested-With", "XMLHttpRequest");

            //处理缓存参数
            String	cacheDataKeyList = DataUtils.getUrlParam(url, "wcCacheDataKeys");
            // Same cache-key merge as in readHtmlPage; the two copies must stay in step.
            cacheDataKeyList = DataUtils.decodeBase64ToString(cacheDataKeyList, true);
            if (!"".equals(cacheDataKeyList))
            {
                Map<String, String> initCacheMap = AppConfig.getWebCacheMap();
                String[] keys = cacheDataKeyList.split(",");
                for(String key : keys)
                {
                    for(String k : initCacheMap.keySet())
                    {
                        if (k.toLowerCase().equals(key.toLowerCase()))
                        {
                            params.put(k, initCacheMap.get(k));
                            break;
                        }
                    }
                }
            }

            if (exceptionWrapResult)
            {
                addSystemParams(params);
            }

            HttpResponse response = null;
            try
            {
                response = VolleyHttp.request(App.getAppContext(), method, url, params, requestHeaders, timeout, timeoutRetryCount);
            }
            catch(Exception ex)
            {
                // Never returns normally, so response is set past here.
                handleException(ex);
            }

            JSONObject json = null;

            //解释已经加载好的数据
            try
            {
                json = new JSONObject(response.body);
            }
            catch(Exception ex)
            {
                throw createSystemError("Invalid json data.");
            }

            if (!exceptionWrapResult)
            {
                return wrapResult(json);
            }
            else
            {
                //对结果进行处理
                checkResponse(json);

                // Returned after the check with the outer OK envelope still in place.
                return json;
            }
        }
        catch(ConfigException ex)
        {
            // Errors use the same status/error_message envelope as a server error reply.
            return errorJson("_NETWORK", ex.getMessage());
        }
        catch(NetworkException ex)
        {
            return errorJson("_SERVER_AVAILABLE", ex.getMessage());
        }
        catch(StorageException ex)
        {
            return errorJson("_SERVER_SYSTEM", ex.getMessage());
        }
        catch(DataParseException ex)
        {
            return errorJson("_SERVER_BIZ", ex.getMessage());
        }
        catch(Exception ex)
        {
            return errorJson("_APP_SYSTEM", ex.getMessage());
        }
    }

    /**
     * 检查是否发生异常或错误，如果发生错误则抛出提示用户需要的错误。
     */
    private static void checkResponse(JSONObject json)
    {
        // An OK status without a result object becomes the unknown error. Any status other than
        // OK, _SERVER_BIZ and _SERVER_SYSTEM passes without a throw. The catch rethrows the
        // created exceptions unchanged, so nothing checked has to be declared.
        try
        {
            JsonWrapper jw = new JsonWrapper(json);
            String status = jw.getStringOrEmpty("status");
            String errorMessage = jw.getStringOrEmpty("error_message");

            if ("OK".equals(status))
            {
                JSONObject result = jw.getJsonObject("result");
                if (result == null)
                    throw createUnknownError();
            }
            else if ("_SERVER_BIZ".equals(status))
                throw createBizError(errorMessage);
            else if ("_SERVER_SYSTEM".equals(status))
                throw createSystemError(errorMessage);
        }
        catch(Exception ex)
        {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Always throws, and only ex's message is kept. No active network or an unreachable internet
     * gives the network error (_NETWORK). Otherwise it throws the service-unavailable error
     * (_SERVER_AVAILABLE) with the original message.
     */
    private static void handleException(Exception ex)
    {
        try
        {
            if (!AndroidUtils.isNetworkAvailable(App.getAppContext()))
                throw createNetworkError();
            else if (!AndroidUtils.isInternetReachable())
                throw createNetworkError();
            else
                throw createServiceUnavailableError(ex.getMessage());
        }
        catch(Exception e)
        {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the stylesheet named in a <link href=...> tag, from the file cache or else
     * downloaded and then cached. Example: href "css/site.css?v=12" gives fileVer "12", fileDir
     * "css/" and fileName "site.css". The cache key is "CssCache.SITE.CSS.12", and the GET goes to
     * webAddress + "css/site.css" without the version query.
     */
    private static String loadCss(String webAddress, String link)
    {
        if (link.equals(""))
            return "";

        String fileName = DataUtils.extractBetweenOrEmpty(link, "href=\"", "\"", false).trim();
        if (fileName.equals(""))
            return "";

        String fileVer = "";
        int pos = fileName.indexOf("?v=");
        if (pos >= 0)
        {
            fileVer = fileName.substring(pos + 3).trim();
            fileName = fileName .substring(0, pos).trim();
        }

        String fileDir = "";
        pos = fileName.lastIndexOf('/');
        if (pos >= 0)
        {
            fileDir = fileName.substring(0, pos + 1).trim();
            fileName = fileName.substring(pos + 1).trim();
        }

        // Upper-casing makes names and versions that differ only in case share one entry; an href
        // without ?v= gives an empty version.
        String cacheKeyPrefix = "CssCache." + fileName.toUpperCase() + ".";
        String cacheKey = cacheKeyPrefix + fileVer.toUpperCase();

        String source = AppConfig.getWebFile(cacheKey);
        // An empty cached entry counts as a miss, so it is downloaded again.
        if (source == null || source.equals(""))
        {
            HttpResponse response = null;
            try
            {
                response = VolleyHttp.request(App.getAppContext(), "GET", webAddress + fileDir + fileName, new HashMap<String, String>(), new HashMap<String, String>(), 15000, 2);
            }
            catch (Exception ex)
            {
                handleException(ex);
            }

            //只保留/*START*/之后的内容
            int begin = response.body.indexOf("/*START*/");
            // The marker itself is kept and the text before it dropped; a body without the marker
            // is kept whole.
            if (begin >= 0)
                response.body = response.body.substring(begin);

            source = response.body;
            // Inlined CSS no longer sits in its own directory, so url(../ gets that directory
            // prefixed, e.g. url(../img/a.png) in css/site.css becomes url(css/../img/a.png).
            source = source.replace("url(../", "url(" + fileDir + "../");

            // clearWebFiles gets the version-less prefix before the new version is stored under
            // its full key.
            AppConfig.clearWebFiles(cacheKeyPrefix);
            AppConfig.setWebFile(cacheKey, source);
        }

        return source;
    }

    /**
     * Same scheme as loadCss for a <script src=...> tag, with JsCache. keys and no url( rewriting.
     */
    private static String loadJs(String webAddress, String link)
    {
        if (link.equals(""))
            return "";

        String fileName = DataUtils.extractBetweenOrEmpty(link, "src=\"", "\"", false).trim();
        if ("".equals(fileName))
            return "";

        String fileVer = "";
        int pos = fileName.indexOf("?v=");
        if (pos >= 0)
        {
            fileVer = fileName.substring(pos + 3).trim();
            fileName = fileName .substring(0, pos).trim();
        }

        String fileDir = "";
        pos = fileName.lastIndexOf('/');
        if (pos >= 0)
        {
            fileDir = fileName.substring(0, pos + 1).trim();
            fileName = fileName.substring(pos + 1).trim();
        }

        String cacheKeyPrefix = "JsCache." + fileName.toUpperCase() + ".";
        String cacheKey = cacheKeyPrefix + fileVer.toUpperCase();

        String source = AppConfig.getWebFile(cacheKey);
        if (source == null || source.equals(""))
        {
            HttpResponse response = null;
            try
            {
                response = VolleyHttp.request(App.getAppContext(), "GET", webAddress + fileDir + fileName, new HashMap<String, String>(), new HashMap<String, String>(), 15000, 2);
            }
            catch (Exception ex)
            {
                handleException(ex);
            }

            //只保留/*START*/之后的内容
            int begin = response.body.indexOf("/*START*/");
            if (begin >= 0)
                response.body = response.body.substring(begin);

            source = response.body;

            AppConfig.clearWebFiles(cacheKeyPrefix);
            AppConfig.setWebFile(cacheKey, source);
        }

        return source;
    }
    /**
     * Always throws. _SERVER_BIZ and _SERVER_SYSTEM map to their errors and any other status to
     * the unknown error. Text that is not JSON surfaces as the parser's exception, which
     * readHtmlPage reports as _APP_SYSTEM.
     */
    private static void throwFromErrorJson(String error)
    {
        try
        {
            JSONObject json = new JSONObject(error);
            JsonWrapper jw = new JsonWrapper(json);
            String errorStatus = jw.getStringOrEmpty("status");
            String errorMessage = jw.getStringOrEmpty("error_message");

            if ("_SERVER_BIZ".equals(errorStatus))
                throw createBizError(errorMessage);
            else if ("_SERVER_SYSTEM".equals(errorStatus))
                throw createSystemError(errorMessage);
            else
                throw createUnknownError();
        }
        catch(Exception ex)
        {
            throw sneakyThrow(ex);
        }
    }

    // 不声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at each throw sneakyThrow(...) site, so checked
        // exceptions escape without being declared. The method always throws; its return type only
        // lets callers write throw for flow analysis.
        throw (T) thrown;
    }
}
