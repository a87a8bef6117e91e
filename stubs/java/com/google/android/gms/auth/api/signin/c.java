package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/** Stand-in for Google Sign-In's client (shortened build name): makes the sign-in app's Intent. */
public class c {

  private final GoogleSignInOptions options;

  c(GoogleSignInOptions options) {
    this.options = options;
  }

  /** The Intent that starts the sign-in app; start it for a result. */
  public Intent a() {
    Intent intent = new Intent(a_2.ACTION_SIGN_IN);
    intent.putExtra(a_2.EXTRA_SERVER_CLIENT_ID, options.serverClientId);
    intent.putExtra(a_2.EXTRA_REQUEST_EMAIL, options.requestEmail);
    return intent;
  }
}
