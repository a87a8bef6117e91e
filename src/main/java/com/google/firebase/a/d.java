package com.google.firebase.a;

import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.ae;

import java.util.Arrays;

/**
 * Token holder.
 */
public final class d {

  private String a;

  public d(@Nullable String token) {
    this.a = token;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof d)) {
      return false;
    }

    d other = (d) o;
    return ae.a(a, other.a);
  }

  @Override
  public final int hashCode() {
    // Hashes only the token, the same field equals compares; a null token hashes without throwing.
    return Arrays.hashCode(new Object[]{a});
  }

  @Override
  public final String toString() {
    return ae.a(this)
        .a("token", a)
        .toString();
  }
}
