package com.elnonia.app;

/**
 * Runs the startup checks for ActInit; activity2 holds the same instance as the base class's
 * activity field.
 */
class InitTask extends ActivityAsyncTask {
    final ActInit activity2;

    InitTask(ActInit init) {
        super(init);
        this.activity2 = init;
    }

    protected StartupResult runCheck(Void... params) {
        return ActInit.runInitChecks(this.activity2, this);
    }

    protected void applyResult(StartupResult result) {
        ActInit.handleInitResult(this.activity2, result);
    }

    protected void reportProgress(Integer... values) {
        // Only the first progress value is used.
        ActInit.setProgressValue(this.activity2, values[0].intValue());
    }

    /**
     * The raw AsyncTask overrides cast to the typed helpers; only doInBackground runs off the UI
     * thread.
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
