package com.facebook.c;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.a_2;
import com.facebook.l;
import com.facebook.o;
import com.facebook.q;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's login manager (shortened build name): starts the login app for
 * a result and reports that result to the registered callback.
 */
public class w {

  /** Action of the Intent that starts the login app. */
  public static final String ACTION_LOGIN = "com.facebook.stub.LOGIN";
  /** Request code of that startActivityForResult. */
  public static final int REQUEST_CODE = 0x4642;
  /** In the login Intent: the requested permissions (String ArrayList). */
  public static final String EXTRA_PERMISSIONS = "permissions";
  /** In the result: the access token string. */
  public static final String EXTRA_ACCESS_TOKEN = "access_token";
  /** In the result: an error message; its presence means the login failed. */
  public static final String EXTRA_ERROR = "error";

  private static w instance;

  private w() {
  }

  public static synchronized w a() {
    if (instance == null) {
      instance = new w();
    }
    return instance;
  }

  public void a(l callbackManager, final o callback) {
    callbackManager.register(REQUEST_CODE, new l.ResultHandler() {
      @Override
      public void handle(int resultCode, Intent data) {
        deliver(resultCode, data, callback);
      }
    });
  }

  public void a(Activity activity, Collection<String> permissions) {
    // Starts whatever activity handles ACTION_LOGIN; the SDK instead opens its own login activity
    // or the Facebook app.
    Intent intent = new Intent(ACTION_LOGIN);
    intent.putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<String>(permissions));
    activity.startActivityForResult(intent, REQUEST_CODE);
  }

  /**
   * RESULT_CANCELED: cancel. An error extra: error. Otherwise success with the token and, as user
   * data, every other extra (e.g. "id", "name", "email") as a string.
   */
  @SuppressWarnings("deprecation")
  private static void deliver(int resultCode, Intent data, o callback) {
    if (resultCode == Activity.RESULT_CANCELED) {
      callback.a();
      return;
    }
    Bundle extras = data == null ? null : data.getExtras();
    if (extras != null && extras.getString(EXTRA_ERROR) != null) {
      callback.a(new q(extras.getString(EXTRA_ERROR)));
      return;
    }
    String token = extras == null ? null : extras.getString(EXTRA_ACCESS_TOKEN);
    if (token == null) {
      callback.a(new q("The login app returned no access token"));
      return;
    }
    // Every other extra becomes profile data on the token, which the SDK's login result never
    // carries.
    Bundle user = new Bundle();
    for (String key : extras.keySet()) {
      Object value = extras.get(key);
      if (value != null && !EXTRA_ACCESS_TOKEN.equals(key) && !EXTRA_ERROR.equals(key)) {
        user.putString(key, String.valueOf(value));
      }
    }
    callback.a((Object) new ac(new a_2(token, user)));
  }
}
