/*
 * Runs a Facebook login in a themed dialog-style screen. start stores the caller's notification id
 * in the static loginKey, because the intent carries no extras, and then launches the activity.
 * onCreate initializes the SDK and passes callbackManager and a FacebookLoginCallback to
 * loginManager. It then immediately passes this activity and the email and public_profile
 * permissions to loginManager. Results that arrive in onActivityResult are forwarded to
 * callbackManager. requestProfile shows a cancelable progress dialog, builds a request around a
 * FacebookProfileCallback, and asks for the id, name and email fields.
 */
package com.elnonia.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elnonia.appbase.LocalizedMessage;
import com.elnonia.layout.AutoLayout;
import com.elnonia.net.AndroidUtils;
import com.elnonia.olomobile.app.happyday.R;

import java.util.Arrays;
import java.util.List;

public class ActFacebookLogin extends Activity {

  private static String logTag = "ActFacebookLogin";

  /* package */static String log(String messageTemplate, Object... params) {
    return LocalizedMessage.formatMessage(logTag, messageTemplate, params);
  }

  public static void start(Context context, String notificationId) {
    // loginKey is static, so a later start call replaces the key for any login still in progress.
    loginKey = notificationId;
    Intent intent = new Intent(context, ActFacebookLogin.class);
    context.startActivity(intent);
  }

  private com.facebook.l callbackManager;

  private com.facebook.c.w loginManager;

  /* package */static String loginKey = "";

  /* package */final void requestProfile(com.facebook.a_2 currentAccessToken) {

    // The dialog is handed to FacebookProfileCallback; nothing in this class dismisses it.
    final ProgressDialog dlgProgress = ProgressDialog.showProgressCancelable(this, true);
    com.facebook.ac request = com.facebook.ac.a(currentAccessToken, new FacebookProfileCallback(this, dlgProgress, this));
    Bundle parameters = new Bundle();
    parameters.putString("fields", "id,name,email");
    request.a(parameters);
    request.h();

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // This forward is what lets callbackManager see the login result; without it the registered
    // callback never fires.
    callbackManager.a(requestCode, resultCode, data);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AutoLayout.applyToActivity(this, R.layout.act_third_login_layout);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(ThemeColors.getPrimaryDarkColor(this));
    }
    View lnrNavigationBar = findViewById(R.id.c_lnrNavigationBar);
    lnrNavigationBar.setBackgroundColor(ThemeColors.getPrimaryColor(this));
    View lnrNavigationBarBorder = findViewById(R.id.c_lnrNavigationBarBorder);
    lnrNavigationBarBorder.setBackgroundColor(AndroidUtils.shadeColor(ThemeColors.getPrimaryColor(this), -0.20f));
    TextView dialogTitle = (TextView) findViewById(R.id.c_txtDialogTitle);
    dialogTitle.setText(log("Log in with Facebook"));
    // Initialize the SDK before executing any other operations.
    com.facebook.w.a(getApplicationContext());
    // Create a callback manager to handle the login responses.
    callbackManager = com.facebook.m.a();
    loginManager = com.facebook.c.w.a();
    loginManager.a(callbackManager, new FacebookLoginCallback(this, this));
    final List<String> requiredPermissions = Arrays.asList("email", "public_profile");
    loginManager.a(this, requiredPermissions);
  }

  @Override
  public void onStart() {
    super.onStart();

  }

}
