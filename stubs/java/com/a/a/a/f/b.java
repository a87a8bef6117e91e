package com.a.a.a.f;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Stand-in for the WeChat SDK's API (shortened build name): sends requests to the WeChat app by
 * Intent and reads the WeChat app's answer from the Intent it starts WXEntryActivity with.
 */
public class b {

  /** The WeChat app's package. */
  public static final String WECHAT_PACKAGE = "com.tencent.mm";
  /** Action of the request Intent sent to the WeChat app. */
  public static final String ACTION_SEND_REQ = "com.tencent.mm.stub.SEND_REQ";
  /** Request and answer: the command type (int; 1 = auth). */
  public static final String EXTRA_COMMAND_TYPE = "wechat_stub_type";
  /** Request: the app id (String). */
  public static final String EXTRA_APP_ID = "wechat_stub_app_id";
  /** Request: the package to answer to, at {@code <package>.wxapi.WXEntryActivity} (String). */
  public static final String EXTRA_CALLER_PACKAGE = "wechat_stub_caller";
  /** Request: the auth scope (String). */
  public static final String EXTRA_SCOPE = "wechat_stub_scope";
  /** Request: the auth state (String). */
  public static final String EXTRA_STATE = "wechat_stub_state";
  /** Answer: the error code (int; 0 = ok); an Intent without it carries no answer. */
  public static final String EXTRA_ERR_CODE = "wechat_stub_error_code";
  /** Answer: the authorization code (String). */
  public static final String EXTRA_CODE = "wechat_stub_code";

  private final Context context;
  private String appId;

  b(Context context, String appId) {
    this.context = context;
    this.appId = appId;
  }

  /** Registers the app id. */
  public boolean a(String appId) {
    // Always returns true, whereas the SDK's registerApp can fail and return false.
    this.appId = appId;
    return true;
  }

  /** Whether the WeChat app is installed. */
  public boolean a() {
    try {
      context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /** Sends an auth request to the WeChat app; false for other requests or when it cannot start. */
  public boolean a(com.a.a.a.b.a_2 request) {
    // Only auth requests are sent; any other request type gives false here, while the SDK also
    // sends share and other requests.
    if (!(request instanceof com.a.a.a.d.f)) {
      return false;
    }
    com.a.a.a.d.f auth = (com.a.a.a.d.f) request;
    Intent intent = new Intent(ACTION_SEND_REQ)
        .setPackage(WECHAT_PACKAGE)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra(EXTRA_COMMAND_TYPE, 1)
        .putExtra(EXTRA_APP_ID, appId)
        .putExtra(EXTRA_CALLER_PACKAGE, context.getPackageName())
        .putExtra(EXTRA_SCOPE, auth.c)
        .putExtra(EXTRA_STATE, auth.d);
    try {
      context.startActivity(intent);
      return true;
    } catch (ActivityNotFoundException e) {
      return false;
    }
  }

  /** Reads an auth answer and hands it to the handler; false when the Intent carries none. */
  public boolean a(Intent intent, c handler) {
    if (intent == null || handler == null || !intent.hasExtra(EXTRA_ERR_CODE)
        || intent.getIntExtra(EXTRA_COMMAND_TYPE, 1) != 1) {
      return false;
    }
    com.a.a.a.d.g resp = new com.a.a.a.d.g();
    resp.a = intent.getIntExtra(EXTRA_ERR_CODE, 0);
    resp.e = intent.getStringExtra(EXTRA_CODE);
    handler.a(resp);
    return true;
  }
}
