package com.a.a.a.f;

/** Stand-in for the WeChat SDK's event handler interface (shortened build name). */
public interface c {

  void a(com.a.a.a.b.a_2 req);

  void a(com.a.a.a.b.b resp);
}
