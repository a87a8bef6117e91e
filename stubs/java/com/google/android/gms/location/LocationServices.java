/*
 * A plain Object here; in Play services API is an Api instance passed to
 * GoogleApiClient.Builder.addApi.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Play services' LocationServices: the fused API hands on to the application
 * context's LocationManager (GPS and network providers that exist), delivering on the main looper.
 */
public final class LocationServices {

  public static final Object API = new Object();

  public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

  private LocationServices() {
  }

  public static final class FusedLocationProviderApi {

    private final Map<LocationListener, Forwarder> forwarders =
        new IdentityHashMap<LocationListener, Forwarder>();

    private FusedLocationProviderApi() {
    }

    /**
     * Returns nothing, whereas Play services returns a PendingResult; only the request's minTime
     * is used here, while Play services also honours its priority and smallest displacement.
     */
    public void requestLocationUpdates(
        GoogleApiClient client, LocationRequest request, LocationListener listener) {
      removeLocationUpdates(client, listener);
      LocationManager manager = locationManager(client);
      Forwarder forwarder = new Forwarder(listener);
      List<String> providers = manager.getAllProviders();
      SecurityException denied = null;
      boolean requested = false;
      for (String provider
          : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
        if (providers.contains(provider)) {
          try {
            manager.requestLocationUpdates(
                provider, request.minTime(), 0f, forwarder, Looper.getMainLooper());
            requested = true;
          } catch (SecurityException e) {
            denied = e;
          }
        }
      }
      if (!requested && denied != null) {
        throw denied;
      }
      synchronized (forwarders) {
        forwarders.put(listener, forwarder);
      }
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
      Forwarder forwarder;
      synchronized (forwarders) {
        forwarder = forwarders.remove(listener);
      }
      if (forwarder != null) {
        forwarder.active = false;
        locationManager(client).removeUpdates(forwarder);
      }
    }

    private static LocationManager locationManager(GoogleApiClient client) {
      return (LocationManager) client.getContext().getApplicationContext()
          .getSystemService(Context.LOCATION_SERVICE);
    }
  }

  /** Passes Android's location updates to the Play services listener until removed. */
  private static final class Forwarder implements android.location.LocationListener {

    private final LocationListener listener;
    volatile boolean active = true;

    Forwarder(LocationListener listener) {
      this.listener = listener;
    }

    @Override
    public void onLocationChanged(Location location) {
      if (active) {
        listener.onLocationChanged(location);
      }
    }

    /** Still abstract before Android 11, so it is implemented. */
    @Override
    @SuppressWarnings("deprecation")
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
  }
}
