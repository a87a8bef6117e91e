package com.google.android.gms.auth.api.signin;

/** Stand-in for Google Sign-In's options builder (shortened build name). */
public final class f {

  private String serverClientId;
  private boolean requestEmail;

  public f(GoogleSignInOptions base) {
    this.serverClientId = base.serverClientId;
    this.requestEmail = base.requestEmail;
  }

  /** Requests an id token for this web client id. */
  public f a(String serverClientId) {
    this.serverClientId = serverClientId;
    return this;
  }

  /** Requests the email address. */
  public f b() {
    this.requestEmail = true;
    return this;
  }

  /** Builds the options. */
  public GoogleSignInOptions d() {
    return new GoogleSignInOptions(serverClientId, requestEmail);
  }
}
