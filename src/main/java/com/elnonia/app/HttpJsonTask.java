/*
 * Runs WebApi.readJson on a background thread and hands the resulting JSONObject to the callback
 * on the main thread.
 */
package com.elnonia.app;

import android.os.AsyncTask;

import com.elnonia.appbase.WebApi;

import java.util.Map;

import org.json.JSONObject;

/**
 * Http JSON result callback task
 */
final class HttpJsonTask extends AsyncTask {

    final String method;
    final String url;
    final boolean addParameters;
    final Map params;
    final int timeoutMs;
    final int retryCount;
    final ProgressDialog progressDialog;
    final JsonCallback callback;

    /**
     * Written in doInBackground and read in onPostExecute; AsyncTask makes the background write
     * visible to the main thread, so no locking is needed.
     */
    private JSONObject jsonResult = null;

    HttpJsonTask(String method, String url, boolean addParameters, Map params, int timeoutMs, int retryCount, ProgressDialog progressDialog, JsonCallback callback) {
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
        // The result is kept in a field instead of being returned, which is why onPostExecute
        // ignores its argument.
        jsonResult = WebApi.readJson(method, url, addParameters, params, timeoutMs, retryCount);
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // callback must not be null. A task can execute only once, so HttpHelper creates a new one
        // for each request.
        callback.onResult(jsonResult);
    }
}
