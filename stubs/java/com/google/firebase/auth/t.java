/*
 * Accepts two null tokens, which Firebase rejects.
 */
package com.google.firebase.auth;

/** Stand-in for Firebase Auth's Google provider (shortened build name): makes the credential. */
public final class t {

  private t() {
  }

  public static a_2 a(String idToken, String accessToken) {
    return new a_2(idToken, accessToken);
  }
}
