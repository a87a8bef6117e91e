package com.facebook;

/** Stand-in for the Facebook SDK's login callback interface (shortened build name). */
public interface o {

  /** Login cancelled. */
  void a();

  /** Login failed. */
  void a(q error);

  /** Login succeeded; the result is a com.facebook.c.ac. */
  void a(Object result);
}
