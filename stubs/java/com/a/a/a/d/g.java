package com.a.a.a.d;

/** Stand-in for the WeChat SDK's auth response (shortened build name). */
public class g extends com.a.a.a.b.b {

  /** Authorization code. */
  public String e;

  @Override
  public int a() {
    return 1;
  }
}
