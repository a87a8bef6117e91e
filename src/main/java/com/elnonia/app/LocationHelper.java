/*
 * Gets one location fix through Google Play location services and reports it once through a
 * LocationCallback. requestLocation must be called on the main thread. It stores the context and
 * callback, checks that Play Services is available, builds and starts an API client, optionally
 * shows a progress dialog, and starts a timeout thread. When connected, startLocationUpdates
 * checks permission and registers a listener, and the first fix is turned into JSON, saved to
 * AppConfig and reported with status 0. finishWithResult is the single exit: it calls the callback
 * and then, if a client exists, removes the listener, clears apiClient and hides the progress
 * dialog. A null apiClient is what tells the timeout thread and the timeout task that the request
 * is over.
 */
package com.elnonia.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.elnonia.appbase.AppConfig;
import com.elnonia.appbase.LocalizedMessage;
import com.elnonia.net.AndroidUtils;

import org.json.JSONObject;

@SuppressWarnings({"FieldCanBeLocal", "UnnecessaryLocalVariable"})
public class LocationHelper {
    private static String logTag = "VewGoogleLocation";

    // Every fixed status message given to the callback passes through here with logTag. Exception
    // messages for status 1 are the exception.
    static String translate(String text, Object... params) {
        return LocalizedMessage.formatMessage(logTag, text, params);
    }

    private Context context = null;
    // finishWithResult calls this without a null check, so requestLocation must set it before
    // anything can finish.
    private LocationCallback callback = null;
    // This is assigned only when showProgress is true; otherwise it keeps its previous value.
    private ProgressDialog progressDialog = null;

    // Written on the main thread and polled by the timeout thread, hence volatile. Non-null means
    // a request is still pending.
    volatile GoogleApiClient apiClient = null;
    // Kept so that cleanup removes exactly the listener that was registered.
    private LocationListener locationListener = null;

    //Connection関係のクラス
    class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
        final LocationHelper owner;
        ConnectionFailedListener(LocationHelper owner) { this.owner = owner; }

        @Override
        public void onConnectionFailed(@NonNull ConnectionResult result) {
            owner.onConnectionFailed(result);
        }
    }
    class ConnectionCallbackHandler implements GoogleApiClient.ConnectionCallbacks {
        final LocationHelper owner;
        ConnectionCallbackHandler(LocationHelper owner) { this.owner = owner; }

        @Override
        public void onConnectionSuspended(int cause) {
            owner.onConnectionSuspended(cause);
        }

        @Override
        public void onConnected(@Nullable Bundle connectionHint) {
            owner.startLocationUpdates(connectionHint);
        }
    }

    private void onConnectionFailed(@NonNull ConnectionResult result) {
        // Status 3 means the client could not connect.
        finishWithResult(3, translate("Can't connect Google location services."), null);
    }

    private void startLocationUpdates(@Nullable Bundle connectionHint) {
        // Runtime permissions exist only from Android 6.0; on older versions this check is skipped
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    && (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                // Status 2 is used only when both fine and coarse location are denied; either one
                // alone is enough to continue.
                finishWithResult(2, translate("Permission not allowed."), null);
                return;
            }
        }

        LocationRequest req = new LocationRequest();
        req.a(1000L);
        req.b(1000L);
        req.a(100);

        // Every update goes to onLocation, but the first one already finishes the request and
        // removes this listener.
        locationListener = new LocationUpdateListener(this);
        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, req, locationListener);
    }

    @SuppressWarnings("unused")
    class LocationUpdateListener implements LocationListener {
        final LocationHelper owner;
        LocationUpdateListener(LocationHelper owner) { this.owner = owner; }

        @Override
        public void onLocationChanged(Location location) {
            owner.onLocation(location, this);
        }
    }

    //位置情報の受信
    final void onLocation(Location location, LocationListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "auto");
            // Coordinates are stored as strings, not numbers. For example, latitude 35.6812 gives
            // "35.6812", so the JSON reads
            // {"type":"auto","latitude":"35.6812","longitude":"139.7671"}.
            jsonObject.put("latitude", "" +  location.getLatitude());
            jsonObject.put("longitude", "" +  location.getLongitude());
        }
        catch(Exception e) {
            // Status 1 carries the exception's own message, and AppConfig is left unchanged.
            finishWithResult(1, e.getMessage(), null);
            return;
        }

        // AppConfig receives the same JSON, as text, that the callback receives as an object.
        AppConfig.setLocation(jsonObject.toString());
        finishWithResult(0, "", jsonObject);
    }

    // Status codes: 0 fix, 1 JSON error, 2 no Play Services or no permission, 3 connection
    // failure, 4 timeout. It is synchronized because the timeout path and the location path can
    // both reach it.
    private synchronized void finishWithResult(int statusCode, String statusMessage, JSONObject location) {
        callback.onResult(statusCode, statusMessage, location);

        // Cleanup runs only when a client exists. Nulling apiClient also ends the timeout thread's
        // polling and makes the posted timeout task do nothing.
        if (apiClient != null) {
            if (locationListener != null) {
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, locationListener);
                locationListener = null;
            }
            if (apiClient != null) {
                apiClient.g();
                apiClient = null;
            }
            if (progressDialog != null) {
                progressDialog.hide();
            }
        }
    }

    // A suspension does not finish the request, so the timeout still decides the outcome if no fix
    // comes.
    private void onConnectionSuspended(int cause) {
    }

    //パブリック メソッド
    public static boolean checkOrRequestPermission(Context context) {
        // Returns true when location can be used now. It returns false after asking for fine
        // location with request code 1, and the grant result then arrives at the Activity, not
        // here. The context must be an Activity because of the cast.
        boolean locationAvailable = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }
            else {
                locationAvailable = true;
            }
        }
        else {
            locationAvailable = true;
        }

        return locationAvailable;
    }

    public void requestLocation(Context context, boolean showProgress, LocationCallback callback) {
        // It throws instead of posting, so callers off the main thread get a RuntimeException.
        if (!AndroidUtils.isMainThread()) {
            throw new RuntimeException("Please call it in main thread");
        }

        this.context = context;
        // A second call overwrites the context and callback of any call still pending.
        this.callback = callback;

        //Google Play Servicesが有効か検証
        int serviceAvailable = GoogleApiAvailability.a().a(context);
        if (serviceAvailable != ConnectionResult.SUCCESS) {
            // No client has been built yet, so finishWithResult only calls the callback here.
            finishWithResult(2, translate("Google Play Services is not available."), null);
            return;
        }

        //GoogleApiClientを構築
        apiClient = new GoogleApiClient.Builder(context).addConnectionCallbacks(new ConnectionCallbackHandler(this))
                .addOnConnectionFailedListener(new ConnectionFailedListener(this))
                .addApi(LocationServices.API)
                .b();
        apiClient.e();

        //Progress
        if (showProgress) {
            // The dialog is created and shown immediately, before any connection result arrives.
            progressDialog = ProgressDialog.showProgress(context);
        }

        //タイムアウト監視
        new Thread(new LocationTimeoutThread(this)).start();
    }

    // Polls every 10 ms for up to 1000 rounds, so a request times out after roughly 10 seconds.
    class LocationTimeoutThread implements Runnable {
        final LocationHelper owner;
        LocationTimeoutThread(LocationHelper owner) { this.owner = owner; }

        public void run() {
            int count;
            // The loop stops early once apiClient becomes null, meaning the request has already
            // finished.
            for(count = 0; count < 1000 && owner.apiClient != null; count++) {
                try {
                    Thread.sleep(10);
                }
                catch(InterruptedException e) {
                    // An interrupt only cuts one sleep short; counting goes on.
                    e.printStackTrace();
                }
            }

            // count is tested before apiClient, so a fix that arrives during the last sleep still
            // reaches 1000. The result is then posted to the main looper rather than delivered
            // from this worker thread.
            if (count >= 1000) {
                //queueにポストさせる
                new Handler(Looper.getMainLooper()).postDelayed(new LocationTimeoutTask(this), 0);
            }
        }
    }

    //runnable
    class LocationTimeoutTask implements Runnable {
        /**
         * owner.owner is the LocationHelper that started the timeout thread.
         */
        final LocationTimeoutThread owner;
        LocationTimeoutTask(LocationTimeoutThread owner) { this.owner = owner; }

        public void run() {
            // A fix that came first has already cleared apiClient and answered.
            if (owner.owner.apiClient != null) {
                owner.owner.finishWithResult(4, translate("Locate timeout."), null);
            }
        }
    }
}
