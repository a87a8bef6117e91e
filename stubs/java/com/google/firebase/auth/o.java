/*
 * Holds just a name and email, unlike Firebase's fuller user.
 */
package com.google.firebase.auth;

/** Stand-in for Firebase Auth's user (shortened build name). */
public class o {

  private final String displayName;
  private final String email;

  o(String displayName, String email) {
    this.displayName = displayName;
    this.email = email;
  }

  /** Display name. */
  public String e() {
    return displayName;
  }

  /** Email. */
  public String f() {
    return email;
  }
}
