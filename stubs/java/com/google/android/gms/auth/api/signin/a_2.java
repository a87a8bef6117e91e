package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.q;
import com.google.android.gms.d.e;

/**
 * Stand-in for Google Sign-In's entry point (shortened build name): makes the client and reads
 * the sign-in app's result Intent into an account task.
 */
public final class a_2 {

  /** Action of the Intent that starts the sign-in app. */
  public static final String ACTION_SIGN_IN = "com.google.android.gms.stub.SIGN_IN";
  /** In the sign-in Intent: the web client id (String). */
  public static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
  /** In the sign-in Intent: whether email is requested (boolean). */
  public static final String EXTRA_REQUEST_EMAIL = "requestEmail";
  /** In the result: the id token (String); without it the sign-in failed. */
  public static final String EXTRA_ID_TOKEN = "idToken";
  /** In the result: the email (String). */
  public static final String EXTRA_EMAIL = "email";
  /** In the result: the display name (String). */
  public static final String EXTRA_DISPLAY_NAME = "displayName";

  private a_2() {
  }

  public static c a(Activity activity, GoogleSignInOptions options) {
    return new c(options);
  }

  /** The account from the sign-in app's result; a failed task (q) when it has no id token. */
  public static e<GoogleSignInAccount> a(Intent data) {
    String idToken = data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
    // Any result without an id token fails here, while Google Sign-In returns an account with no
    // id token when none was requested.
    if (idToken == null) {
      return e.forException(new q("The sign-in app returned no account"));
    }
    GoogleSignInAccount account = new GoogleSignInAccount(
        idToken, data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_DISPLAY_NAME));
    GoogleSignInAccount.register(account);
    return e.forResult(account);
  }
}
