package com.facebook;

import android.content.Context;

/** Stand-in for the Facebook SDK's initializer (shortened build name): only remembers that it ran. */
public final class w {

  private static volatile boolean initialized;

  private w() {
  }

  public static void a(Context applicationContext) {
    // Only sets a flag; the SDK also loads the app id and settings.
    initialized = true;
  }
}
