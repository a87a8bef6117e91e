package com.elnonia.appbase;

/**
 * status is "OK" on success, otherwise an error code. headers holds whatever createSuccess was
 * given; readHtmlPage passes the final URL.
 */
public class WebPageResult
{
    public String status = "";
    public String errorMessage = "";
    public String html = "";
    public String headers = "";

    public static WebPageResult createSuccess(String html, String headers)
    {
        WebPageResult r = new WebPageResult();
        r.status = "OK";
        r.html = html;
        r.headers = headers;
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
