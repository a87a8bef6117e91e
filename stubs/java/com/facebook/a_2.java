package com.facebook;

import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's access token (shortened build name): the token string plus the
 * user fields the login app returned, which the "me" request (com.facebook.ac) answers from.
 */
public final class a_2 {

  /**
   * Unlike the SDK's token, holds profile fields, no expiry or permissions.
   */
  final String token;
  final Bundle userData;

  public a_2(String token, Bundle userData) {
    this.token = token;
    this.userData = userData == null ? new Bundle() : userData;
  }
}
