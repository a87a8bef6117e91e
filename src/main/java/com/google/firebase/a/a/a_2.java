/*
 * Subclass of g whose single constructor forwards a non-null detail message to g.
 */
package com.google.firebase.a.a;

import android.support.annotation.NonNull;

import com.google.firebase.g;

public class a_2 extends g {

  public a_2(@NonNull String detailMessage) {
    super(detailMessage);
  }
}
