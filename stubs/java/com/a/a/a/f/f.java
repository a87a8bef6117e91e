package com.a.a.a.f;

import android.content.Context;

/** Stand-in for the WeChat SDK's API factory (shortened build name). */
public final class f {

  private f() {
  }

  public static b a(Context context, String appId) {
    return new b(context, appId);
  }

  /**
   * checkSignature is ignored; the SDK uses it to verify the app's signature.
   */
  public static b a(Context context, String appId, boolean checkSignature) {
    return new b(context, appId);
  }
}
