/*
 * Starts an asynchronous HTTP request and delivers the answer to a callback on the main thread,
 * optionally behind a progress dialog. The two overloads differ only in callback type. A
 * ResponseCallback receives a WebPageResult through HttpStringTask, and a JsonCallback receives a
 * JSONObject through HttpJsonTask. The progress dialog is opened here, before the task starts, and
 * the task dismisses it just before it runs the callback.
 */
package com.elnonia.app;

import android.content.Context;

import java.util.Map;

/**
 * Http helper utilities to request http requests
 */
public class HttpHelper {

    /**
     * Execute a http request and receive the page result
     *
     * @param context      Caller context
     * @param showProgress If <b>true</b> show a progress dialog
     * @param method       The http method : GET, POST, etc...
     * @param urlString    The URL to request
     * @param callback     Response callback
     */
    public static void request(
            Context context,
            boolean showProgress,
            String method,
            String urlString,
            boolean addParameters,
            Map params,
            int timeout,
            int maxRetry,
            ResponseCallback callback) {

        // Call this on the main thread, since it may show a dialog and AsyncTask.execute must be
        // started from there.
        ProgressDialog progressDialog = showProgress ? ProgressDialog.showProgress(context) : null;

        HttpStringTask task = new HttpStringTask(method, urlString, addParameters, params, timeout, maxRetry, progressDialog, callback);
        task.execute();
    }

    /**
     * Execute a http request and receive the result as Json
     *
     * @param context       Caller context
     * @param showProgress If <b>true</b> show a progress dialog
     * @param method        The http method : GET, POST, etc...
     * @param urlString     The URL to request
     * @param callback      Response callback
     */
    public static void request(
            Context context,
            boolean showProgress,
            String method,
            String urlString,
            boolean addParameters,
            Map params,
            int timeout,
            int maxRetry,
            JsonCallback callback) {

        ProgressDialog progressDialog = showProgress ? ProgressDialog.showProgress(context) : null;

        // A null literal passed as callback would match both overloads and fail to compile; a
        // typed null fails later, when the task calls it.
        HttpJsonTask task = new HttpJsonTask(method, urlString, addParameters, params, timeout, maxRetry, progressDialog, callback);
        task.execute();
    }
}
