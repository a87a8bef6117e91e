package com.google.android.gms.auth.api.signin;

/** Stand-in for Google Sign-In's options: the web client id and whether email is requested. */
public class GoogleSignInOptions {

  /** The default sign-in options. */
  public static final GoogleSignInOptions f = new GoogleSignInOptions(null, false);

  final String serverClientId;
  final boolean requestEmail;

  GoogleSignInOptions(String serverClientId, boolean requestEmail) {
    this.serverClientId = serverClientId;
    this.requestEmail = requestEmail;
  }
}
