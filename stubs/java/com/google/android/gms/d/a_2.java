package com.google.android.gms.d;

import android.support.annotation.NonNull;

/** Stand-in for Play services' task completion listener (shortened build name). */
public interface a_2 {

  void a(@NonNull e<?> task);
}
