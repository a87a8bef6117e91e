/*
 * Runs WebApi.readHtmlPage on a background thread and passes the WebPageResult to a
 * ResponseCallback on the main thread.
 */
package com.elnonia.app;

import android.os.AsyncTask;

import com.elnonia.appbase.WebApi;
import com.elnonia.appbase.WebPageResult;

import java.util.Map;

/**
 * Http web page string result callback task
 */
final class HttpStringTask extends AsyncTask {

    final String method;
    final String url;
    final boolean addParameters;
    final Map params;
    final int timeoutMs;
    final int retryCount;
    final ProgressDialog progressDialog;
    final ResponseCallback callback;

    /**
     * Set on the worker thread and read after it finishes; AsyncTask makes that value visible in
     * onPostExecute without any locking.
     */
    private WebPageResult result = null;

    HttpStringTask(String method, String url, boolean addParameters, Map params, int timeoutMs, int retryCount, ProgressDialog progressDialog, ResponseCallback callback) {
        this.method = method;
        this.url = url;
        this.addParameters = addParameters;
        this.params = params;
        this.timeoutMs = timeoutMs;
        this.retryCount = retryCount;
        this.progressDialog = progressDialog;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // The return value is unused; onPostExecute reads the field instead of its parameter.
        result = WebApi.readHtmlPage(method, url, addParameters, params, timeoutMs, retryCount);
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Runs after the progress dialog is gone. callback is called without a check, so it must
        // not be null.
        callback.onResponse(result);
    }
}
