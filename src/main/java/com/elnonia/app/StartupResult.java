/*
 * Outcome of the startup checks, built only through the factories. The private constructor starts
 * with status Error, empty strings and false flags. Each factory then overwrites only the fields
 * for its case.
 */
package com.elnonia.app;

class StartupResult {
    public Exception error;
    public boolean forceUpdate = false;
    public String latestUrl = "";
    public String latestVersion = "";
    public String message = "";
    public String notes = "";
    public StartupStatus status = StartupStatus.Error;
    public boolean suggestUpdate = false;

    private StartupResult() {
    }

    /**
     * Leaves message empty; the cause is carried in error.
     */
    public static StartupResult ofError(StartupStatus status, Exception error) {
        StartupResult result = new StartupResult();
        result.status = status;
        result.error = error;
        return result;
    }

    /**
     * Leaves error null; the reason is carried in message.
     */
    public static StartupResult ofError(StartupStatus status, String message) {
        StartupResult result = new StartupResult();
        result.status = status;
        result.message = message;
        return result;
    }

    /**
     * Always sets status Success. A needed update is signalled through forceUpdate and
     * suggestUpdate, not through the ForceUpdate or SuggestUpdate statuses.
     */
    public static StartupResult ofSuccess(String latestUrl, String latestVersion, boolean forceUpdate, boolean suggestUpdate, String notes) {
        StartupResult result = new StartupResult();
        result.status = StartupStatus.Success;
        result.latestUrl = latestUrl;
        result.latestVersion = latestVersion;
        result.forceUpdate = forceUpdate;
        result.suggestUpdate = suggestUpdate;
        result.notes = notes;
        return result;
    }
}
