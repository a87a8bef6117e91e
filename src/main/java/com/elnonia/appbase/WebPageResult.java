package com.elnonia.appbase;

/**
 * status is "OK" on success, otherwise an error code. url holds the page's final URL.
 */
public class WebPageResult
{
    public String status = "";
    public String errorMessage = "";
    public String html = "";
    public String url = "";

    public static WebPageResult createSuccess(String html, String url)
    {
        WebPageResult r = new WebPageResult();
        r.status = "OK";
        r.html = html;
        r.url = url;
        return r;
    }

    public static WebPageResult createError(String status, String errorMessage)
    {
        WebPageResult r = new WebPageResult();
        r.status = status;
        r.errorMessage = errorMessage;
        return r;
    }
}
