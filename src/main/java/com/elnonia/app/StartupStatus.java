/*
 * Possible outcomes of the startup checks, stored in StartupResult.status.
 */
package com.elnonia.app;

enum StartupStatus {
    NetworkNotOpen,
    InternetNotAvailable,
    ForceUpdate,
    SuggestUpdate,
    Error,
    Success
}
