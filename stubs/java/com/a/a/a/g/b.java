package com.a.a.a.g;

import android.util.Log;

/** Stand-in for the WeChat SDK's logger (shortened build name): logs via android.util.Log. */
public final class b {

  private b() {
  }

  public static void b(String tag, String message) {
    Log.d(tag, message);
  }
}
