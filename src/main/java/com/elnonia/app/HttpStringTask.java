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
    final boolean useCache;
    final Map headers;
    final int timeoutMs;
    final int retryCount;
    final ProgressDialog progressDialog;
    final ResponseCallback callback;

    private WebPageResult result = null;

    HttpStringTask(String method, String url, boolean useCache, Map headers, int timeoutMs, int retryCount, ProgressDialog progressDialog, ResponseCallback callback) {
        this.method = method;
        this.url = url;
        this.useCache = useCache;
        this.headers = headers;
        this.timeoutMs = timeoutMs;
        this.retryCount = retryCount;
        this.progressDialog = progressDialog;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        result = WebApi.readHtmlPage(method, url, useCache, headers, timeoutMs, retryCount);
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        callback.onResponse(result);
    }
}
