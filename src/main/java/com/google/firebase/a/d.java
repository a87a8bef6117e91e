/*
 * Holds one nullable token string that forms its whole identity. equals accepts only other d
 * instances and passes both tokens to ae.a, and hashCode hashes a one-element array, so a null
 * token hashes to 31.
 */
package com.google.firebase.a;

import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.ae;

import java.util.Arrays;

/**
 * Token holder.
 */
public final class d {

  private String token;

  public d(@Nullable String token) {
    this.token = token;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof d)) {
      return false;
    }

    d other = (d) o;
    return ae.a(token, other.token);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{token});
  }

  @Override
  public final String toString() {
    return ae.a(this)
        .a("token", token)
        .toString();
  }
}
