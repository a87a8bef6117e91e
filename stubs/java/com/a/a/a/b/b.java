package com.a.a.a.b;

/** Stand-in for the WeChat SDK's base response (shortened build name). */
public abstract class b {

  /** Error code; 0 = ok. */
  public int a;

  /** Response type; 1 = auth. */
  public abstract int a();
}
