package com.google.android.gms.common.api;

/** Stand-in for Play services' API exception (shortened build name). */
public class q extends Exception {

  public q(String message) {
    super(message);
  }
}
