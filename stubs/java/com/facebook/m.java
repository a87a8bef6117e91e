package com.facebook;

/** Stand-in for the Facebook SDK's callback-manager factory (shortened build name). */
public final class m {

  private m() {
  }

  public static l a() {
    return new l();
  }
}
