package com.google.firebase;

/** Stand-in for Firebase's base exception (shortened build name). */
public class g extends Exception {

  public g(String message) {
    super(message);
  }
}
