package com.a.a.a.d;

/** Stand-in for the WeChat SDK's auth request (shortened build name). */
public class f extends com.a.a.a.b.a_2 {

  /** Scope. */
  public String c;

  /** State. */
  public String d;
}
