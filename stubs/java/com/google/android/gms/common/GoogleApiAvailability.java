package com.google.android.gms.common;

import android.content.Context;
import android.location.LocationManager;

import java.util.List;

/**
 * Stand-in for Play services' availability check: "available" when the device's LocationManager
 * (the application context's) has a GPS or network provider.
 */
public class GoogleApiAvailability {

  private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

  private GoogleApiAvailability() {
  }

  public static GoogleApiAvailability a() {
    return INSTANCE;
  }

  /** ConnectionResult.SUCCESS, or SERVICE_MISSING. */
  public int a(Context context) {
    // Decides by location providers, unlike Play services, which checks that its own package is
    // installed and current.
    LocationManager manager = (LocationManager) context.getApplicationContext()
        .getSystemService(Context.LOCATION_SERVICE);
    if (manager == null) {
      return ConnectionResult.SERVICE_MISSING;
    }
    List<String> providers = manager.getAllProviders();
    return providers.contains(LocationManager.GPS_PROVIDER)
        || providers.contains(LocationManager.NETWORK_PROVIDER)
        ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_MISSING;
  }
}
