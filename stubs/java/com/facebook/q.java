package com.facebook;

/** Stand-in for the Facebook SDK's exception type (shortened build name). */
public class q extends RuntimeException {

  public q(String message) {
    super(message);
  }
}
