/*
 * Runs ActInit's startup checks off the main thread for the activity given at construction. It
 * then hands the result and progress to ActInit's static handlers on the main thread. The untyped
 * AsyncTask overrides cast their arguments for the typed helpers.
 */
package com.elnonia.app;

/**
 * Runs the startup checks for ActInit.
 */
class InitTask extends ActivityAsyncTask {
    InitTask(ActInit init) {
        super(init);
    }

    protected StartupResult runCheck(Void... params) {
        return ActInit.runInitChecks(this.activity, this);
    }

    protected void applyResult(StartupResult result) {
        ActInit.handleInitResult(this.activity, result);
    }

    protected void reportProgress(Integer... values) {
        ActInit.setProgressValue(this.activity, values[0]);
    }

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
