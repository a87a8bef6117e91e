package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' GoogleApiClient: connecting always succeeds, reported to the
 * callbacks from the main looper; the connection-failed listener is never called.
 */
public class GoogleApiClient {

  public interface ConnectionCallbacks {
    void onConnected(@Nullable Bundle connectionHint);

    void onConnectionSuspended(int cause);
  }

  public interface OnConnectionFailedListener {
    void onConnectionFailed(@NonNull ConnectionResult result);
  }

  public static final class Builder {

    private final Context context;
    private final List<ConnectionCallbacks> callbacks = new ArrayList<ConnectionCallbacks>();

    public Builder(Context context) {
      this.context = context;
    }

    public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
      callbacks.add(callback);
      return this;
    }

    /**
     * The listener is dropped, so a failed connection is never reported, unlike Play services.
     */
    public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
      return this;
    }

    /**
     * The API is ignored, so no service is actually connected.
     */
    public Builder addApi(Object api) {
      return this;
    }

    /** Builds the client. */
    public GoogleApiClient b() {
      return new GoogleApiClient(context, callbacks);
    }
  }

  private final Context context;
  private final List<ConnectionCallbacks> callbacks;
  private volatile boolean connectPending;

  private GoogleApiClient(Context context, List<ConnectionCallbacks> callbacks) {
    this.context = context;
    this.callbacks = new ArrayList<ConnectionCallbacks>(callbacks);
  }

  public Context getContext() {
    return context;
  }

  /** Connects: onConnected(null) from the main looper, unless g() comes first. */
  public void e() {
    connectPending = true;
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (!connectPending) {
          return;
        }
        connectPending = false;
        for (ConnectionCallbacks callback : callbacks) {
          callback.onConnected(null);
        }
      }
    });
  }

  /** Disconnects. */
  public void g() {
    connectPending = false;
  }
}
