/*
 * Runs runInitChecks off the UI thread and passes its StartupResult to handleInitResult on the UI
 * thread. The progress values it publishes land in ActInit's progress bar. Everything goes through
 * the ActInit held by the callback that started it.
 */
package com.elnonia.app;

/**
 * Reruns the startup checks for ActInit after the update prompt was declined.
 */
class CheckUpdateDownloadTask extends ActivityAsyncTask {
    final CheckUpdateDownloadCallback callback;

    CheckUpdateDownloadTask(CheckUpdateDownloadCallback checkUpdateDownloadCallback) {
        // The callback's activity is the one that both hosts the task and receives the results.
        super(checkUpdateDownloadCallback.activity);
        this.callback = checkUpdateDownloadCallback;
    }

    protected StartupResult runCheck(Void... params) {
        // These are the same checks as the first launch, except that updateChecked is now true.
        return ActInit.runInitChecks(this.callback.activity, this);
    }

    protected void applyResult(StartupResult result) {
        ActInit.handleInitResult(this.callback.activity, result);
    }

    protected void reportProgress(Integer... values) {
        // Only the first progress value is used.
        ActInit.setProgressValue(this.callback.activity, values[0]);
    }

    /**
     * The raw AsyncTask overrides cast to the typed helpers; doInBackground runs off the UI thread
     * and the other two run on it.
     */
    @Override
    protected Object doInBackground(Object[] params) {
        return runCheck((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object startupResult) {
        applyResult((StartupResult) startupResult);
    }

    @Override
    protected void onProgressUpdate(Object[] progress) {
        reportProgress((Integer[]) progress);
    }
}
