package com.google.firebase.auth;

/** Stand-in for Firebase Auth's credential (shortened build name): a Google id token. */
public class a_2 {

  final String idToken;
  final String accessToken;

  a_2(String idToken, String accessToken) {
    this.idToken = idToken;
    this.accessToken = accessToken;
  }
}
