/*
 * Drives app startup from the launcher screen. runInitChecks runs off the UI thread and
 * handleInitResult runs on it; task classes such as CheckUpdateDownloadTask run them as a pair,
 * and after a declined update that pair runs again. runInitChecks checks the network, runs the
 * WebApi.loadAppConfig handshake and turns the outcome into a StartupResult, keeping the handshake
 * in initResult when it succeeds. handleInitResult then shows a retry, update or error dialog, or
 * gets a location when the service asks for one, and finally calls openFirstPage. openFirstPage
 * either hands over to ActMainWebView or fetches a page for ActDialogWebView.
 */
package com.elnonia.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.elnonia.appbase.App;
import com.elnonia.appbase.AppInitResult;
import com.elnonia.appbase.LocalizedMessage;
import com.elnonia.appbase.WebApi;
import com.elnonia.net.AndroidUtils;
import com.elnonia.net.JsonWrapper;
import com.elnonia.olomobile.app.happyday.R;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * The launcher: runs the startup checks (network, config handshake, updates) and opens the first
 * page that the web service configures.
 */
public class ActInit extends Activity {

  private static String logTag = "ActInit";

  /**
   * The callback classes of this flow use this too, so every startup text is formatted under this
   * class's logTag.
   */
  static String translate(String messageTemplate, Object... params) {
    return LocalizedMessage.formatMessage(logTag, messageTemplate, params);
  }

  /* package */ProgressBar progressBar;

  /**
   * Set once a suggested update was declined, so the checks ask the service to skip it.
   */
  /* package */boolean updateChecked = false;

  /**
   * Only a plain successful check sets this. The Success branch of handleInitResult and
   * openFirstPage both read it, so they must never run before such a check.
   */
  private AppInitResult initResult;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout and progressBar are set up before the task starts, because every progress value
    // the checks publish is written into this bar.
    setContentView(R.layout.act_init_layout);
    progressBar = (ProgressBar) findViewById(R.id.c_pgbProgress);
    new InitTask(this).execute(new Void[0]);
  }

  /**
   * Runs off the UI thread. The update message is the JSON text {"Force","Url","Version","Notes"}.
   */
  static StartupResult runInitChecks(ActInit init, ActivityAsyncTask task) {
    // Progress goes 10, 30, 90 across the steps. It reaches 100 only when the home screen opens.
    task.publishProgressValue(10);
    if (!AndroidUtils.isNetworkAvailable(init)) {
      return StartupResult.ofError(StartupStatus.NetworkNotOpen, translate("The network is not open."));
    }
    task.publishProgressValue(30);
    AppInitResult result = WebApi.loadAppConfig(init.updateChecked);
    task.publishProgressValue(90);
    if (result.type == 0) {
      // A type 0 result is a failed handshake. Only the exact error code "_NETWORK" gets the
      // internet retry dialog; any other code shows errorMessage through the default case.
      StartupStatus status = "_NETWORK".equals(result.errorCode) ? StartupStatus.InternetNotAvailable : StartupStatus.Error;
      return StartupResult.ofError(status, result.errorMessage);
    }
    if (result.type == 2) {
      try {
        JsonWrapper update = new JsonWrapper(new JSONObject(result.updateMessage));
        // Only an exact "Y" forces the update. "y", an empty value or any other value makes it a
        // suggestion.
        boolean force = "Y".equals(update.getStringOrEmpty("Force"));
        // The two booleans are always opposite, so a result is either a forced update or a
        // suggested one, never both.
        StartupResult startupResult = StartupResult.ofSuccess(update.getStringOrEmpty("Url"), update.getStringOrEmpty("Version"), force, !force, update.getStringOrEmpty("Notes"));
        startupResult.status = force ? StartupStatus.ForceUpdate : StartupStatus.SuggestUpdate;
        return startupResult;
      } catch (Exception ex) {
        // If updateMessage is not valid JSON, the result becomes an Error, and the dialog shows
        // the exception's message.
        return StartupResult.ofError(StartupStatus.Error, ex);
      }
    }
    // This assignment must come before the return, because the Success branch reads
    // init.initResult.
    init.initResult = result;
    return StartupResult.ofSuccess("", "", false, false, "");
  }

  static void handleInitResult(ActInit init, StartupResult result) {
    // The test is case-insensitive, so a latestUrl ending in ".APK" is downloaded inside the app.
    // Any other URL goes to OpenUrlCallback or CheckUpdateCallback instead.
    boolean apk = result.latestUrl.toLowerCase().endsWith(".apk");
    switch (result.status) {
      case NetworkNotOpen:
        AlertDialog.showYesNo(init, translate("The network is not open, please check the network settings. Try again?"), null, null, null, new RestartInitCallback(init));
        break;
      case InternetNotAvailable:
        AlertDialog.showYesNo(init, translate("Can't connect to the internet. Try again?"), null, null, null, new RelaunchInitCallback(init));
        break;
      case ForceUpdate:
        AlertDialog.showYesNo(init, translate("Version %s must be installed to go on.\n%s", result.latestVersion, result.notes), translate("Exit"), translate("Update"), null,
            apk ? new UpgradeDownloadCallback(init, result.latestUrl) : new OpenUrlCallback(init, result.latestUrl));
        break;
      case SuggestUpdate:
        AlertDialog.showYesNo(init, translate("Version %s is available. Update now?\n%s", result.latestVersion, result.notes), translate("Later"), translate("Update"), null,
            apk ? new CheckUpdateDownloadCallback(init, result.latestUrl) : new CheckUpdateCallback(init, result.latestUrl));
        break;
      case Success:
        // ActDialogWebView sends the user back here unless startup has succeeded.
        App.setDebugMode(true);
        // When the service asks for no location, the first page opens at once. Otherwise the
        // location is fetched now if permission is held. If it is not, the answer comes later
        // through onRequestPermissionsResult.
        if (!init.initResult.locationEnabled) {
          init.openFirstPage(true);
        } else if (LocationHelper.checkOrRequestPermission(init)) {
          new LocationHelper().requestLocation(init, false, new InitLocationCallback(init));
        }
        break;
      default:
        AlertDialog.showInfo(init, (result.error != null) ? result.error.getMessage() : result.message, null);
        break;
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Only the first grant decides. An empty result, as from a closed prompt, opens the location
    // page.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      new LocationHelper().requestLocation(this, false, new InitLocationCallback(this));
    } else {
      openFirstPage(false);
    }
  }

  /**
   * located false opens the service's location page as a dialog page instead of the first page.
   */
  /* package */void openFirstPage(boolean located) {
    // If located is true and the mode is "Dialog", firstPageUrl is fetched as a dialog page. If
    // located is false, locationPageUrl is fetched. If located is true with any other mode, the
    // home screen opens.
    if (!located || WebViewMode.Dialog.name().equals(initResult.firstPageMode)) {
      String url = located ? initResult.firstPageUrl : initResult.locationPageUrl;
      HttpHelper.request(this, false, "POST", WebPageController.resolvePageUrl(url), true, new HashMap(), 15000, 0, new OpenDialogWebViewCallback(this, initResult.firstPageFullScreen));
    } else {
      // finish keeps the back key from returning to the launcher. The transition override comes
      // right after it so that it applies to this hand-over.
      progressBar.setProgress(100);
      startActivity(new Intent(this, ActMainWebView.class));
      finish();
      overridePendingTransition(R.animator.app_activity_slide_right_in_animator, R.animator.app_activity_slide_left_out_animator);
    }
  }

  static void setProgressValue(ActInit init, int value) {
    init.progressBar.setProgress(value);
  }

  /* package */void openExternalUrl(String url) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

}
