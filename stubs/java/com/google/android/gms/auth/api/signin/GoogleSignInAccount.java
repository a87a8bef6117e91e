package com.google.android.gms.auth.api.signin;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Sign-In's account. Accounts read from the sign-in app's result are kept in a
 * small registry by id token, which the FirebaseAuth stand-in checks credentials against.
 */
public class GoogleSignInAccount {

  /**
   * A process-wide registry with no Google Sign-In counterpart; entries are only added, never
   * removed.
   */
  private static final Map<String, GoogleSignInAccount> BY_ID_TOKEN =
      new HashMap<String, GoogleSignInAccount>();

  private final String idToken;
  private final String email;
  private final String displayName;

  GoogleSignInAccount(String idToken, String email, String displayName) {
    this.idToken = idToken;
    this.email = email;
    this.displayName = displayName;
  }

  /** The id token. */
  public String b() {
    return idToken;
  }

  public String getEmail() {
    return email;
  }

  public String getDisplayName() {
    return displayName;
  }

  static void register(GoogleSignInAccount account) {
    synchronized (BY_ID_TOKEN) {
      BY_ID_TOKEN.put(account.idToken, account);
    }
  }

  /** The account the sign-in stand-in produced for this id token, or null. */
  public static GoogleSignInAccount forIdToken(String idToken) {
    synchronized (BY_ID_TOKEN) {
      return BY_ID_TOKEN.get(idToken);
    }
  }
}
