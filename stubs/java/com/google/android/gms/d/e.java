package com.google.android.gms.d;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for Play services' Task (shortened build name): an already-completed result or failure. */
public class e<T> {

  private final T result;
  private final Exception exception;

  private e(T result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  public static <T> e<T> forResult(T result) {
    return new e<T>(result, null);
  }

  public static <T> e<T> forException(Exception exception) {
    return new e<T>(null, exception);
  }

  /** The result; throws the failure if it is an X, else wraps it in a RuntimeException. */
  public <X extends Throwable> T a(Class<X> type) throws X {
    if (exception != null) {
      if (type.isInstance(exception)) {
        throw type.cast(exception);
      }
      throw new RuntimeException(exception);
    }
    return result;
  }

  /** Whether the task succeeded. */
  public boolean b() {
    return exception == null;
  }

  /** Calls listener.a(this) from the main looper. */
  public e<T> a(Activity activity, final a_2 listener) {
    // The activity is ignored, so the listener runs even after it stops, where Play services would
    // remove it.
    final e<T> task = this;
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        listener.a(task);
      }
    });
    return this;
  }
}
