/*
 * Sign-in here contacts no server and never reads the credential's access token; nothing here
 * signs the user out again.
 */
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.d.e;
import com.google.firebase.g;

/**
 * Stand-in for FirebaseAuth: signing in succeeds when the credential's id token belongs to an
 * account the Google Sign-In stand-in produced, and that account becomes the current user.
 */
public class FirebaseAuth {

  private static FirebaseAuth instance;

  private volatile o currentUser;

  private FirebaseAuth() {
  }

  public static synchronized FirebaseAuth getInstance() {
    if (instance == null) {
      instance = new FirebaseAuth();
    }
    return instance;
  }

  /** Signs in with the credential; the task's result is the user. */
  public e<o> a(a_2 credential) {
    GoogleSignInAccount account =
        credential == null ? null : GoogleSignInAccount.forIdToken(credential.idToken);
    if (account == null) {
      return e.forException(new g("The id token belongs to no signed-in Google account"));
    }
    o user = new o(account.getDisplayName(), account.getEmail());
    currentUser = user;
    return e.forResult(user);
  }

  /** The current user, or null. */
  public o a() {
    return currentUser;
  }
}
