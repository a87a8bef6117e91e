/*
 * Reruns ActInit's startup checks in the background, using the activity held by the update
 * callback. The untyped AsyncTask overrides cast their arguments and forward them to typed
 * helpers. Those helpers call ActInit's static check, result and progress methods.
 */
package com.elnonia.app;

class CheckUpdateTask extends ActivityAsyncTask {
    final CheckUpdateCallback callback;

    CheckUpdateTask(CheckUpdateCallback checkUpdateCallback) {
        super(checkUpdateCallback.activity);
        this.callback = checkUpdateCallback;
    }

    protected StartupResult runCheck(Void... voids) {
        return ActInit.runInitChecks(this.callback.activity, this);
    }

    protected void applyResult(StartupResult result) {
        ActInit.handleInitResult(this.callback.activity, result);
    }

    protected void reportProgress(Integer... values) {
        // Only the first progress value is used.
        ActInit.setProgressValue(this.callback.activity, values[0]);
    }

    @Override
    protected Object doInBackground(Object[] voids) {
        return runCheck((Void[]) voids);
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
