package com.facebook.c;

import com.facebook.a_2;

/** Stand-in for the Facebook SDK's login result (shortened build name): holds the access token. */
public class ac {

  private final a_2 accessToken;

  ac(a_2 accessToken) {
    this.accessToken = accessToken;
  }

  public a_2 a() {
    return accessToken;
  }
}
