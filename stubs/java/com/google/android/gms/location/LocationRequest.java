package com.google.android.gms.location;

/** Stand-in for Play services' LocationRequest (shortened build names for the setters). */
public final class LocationRequest {

  long interval = 3600000L;
  /**
   * Unset (-1) falls back to interval; the library defaults to interval/6.
   */
  long fastestInterval = -1L;
  int priority = 102;

  public LocationRequest() {
  }

  /** Interval in milliseconds. */
  public LocationRequest a(long millis) {
    interval = millis;
    return this;
  }

  /** Fastest interval in milliseconds. */
  public LocationRequest b(long millis) {
    fastestInterval = millis;
    return this;
  }

  /** Priority (100 = high accuracy). */
  public LocationRequest a(int priority) {
    this.priority = priority;
    return this;
  }

  long minTime() {
    return fastestInterval >= 0 ? fastestInterval : interval;
  }
}
