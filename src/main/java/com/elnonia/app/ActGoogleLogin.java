/*
 * Signs the user in with Google and reports the email and name back through WebPageController.
 * start saves the notification id in the static loginKey and launches the activity. onCreate
 * builds sign-in options from the default_web_client_id string, creates googleClient and starts
 * its intent with request code 9001. onActivityResult takes the account from that result and
 * passes it to firebaseAuthWithGoogle. That method shows a cancelable progress dialog, builds a
 * credential from the account, passes it to firebaseAuth and attaches a
 * GoogleSignInCompleteListener. returnUserInfo sends a JSON object with email and name to
 * WebPageController.addNotification under loginKey and closes the activity.
 */
package com.elnonia.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.elnonia.appbase.LocalizedMessage;
import com.elnonia.layout.AutoLayout;
import com.elnonia.net.AndroidUtils;
import com.elnonia.olomobile.app.happyday.R;

import org.json.JSONObject;

public class ActGoogleLogin extends Activity {

  private static String logTag = "ActGoogleLogin";

  static String log(String messageTemplate, Object... params) {
    return LocalizedMessage.formatMessage(logTag, messageTemplate, params);
  }

  public static void start(Context context, String notificationId) {
    ActGoogleLogin.loginKey = notificationId;
    Intent intent = new Intent(context, ActGoogleLogin.class);
    context.startActivity(intent);
  }

  private com.google.android.gms.auth.api.signin.c googleClient;
  /* package */FirebaseAuth firebaseAuth;

  private static String loginKey = "";

  private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {

    final ProgressDialog dlgProgress = ProgressDialog.showProgressCancelable(this, true);
    com.google.firebase.auth.a_2 credential = com.google.firebase.auth.t.a(acct.b(), null);
    firebaseAuth.a(credential).a(this, new GoogleSignInCompleteListener(this, dlgProgress, this));

  }

  /**
   * The method is static, so the activity to finish is passed in as outer. loginKey is read at
   * call time, so the report goes under whatever key the latest start stored. JSON errors are
   * swallowed, and whatever object was built is still sent.
   */
  static void returnUserInfo(ActGoogleLogin outer, com.google.firebase.auth.o user) {
    JSONObject json = new JSONObject();
    try {
      json.put("email", user.f());
      json.put("name", user.e());
    } catch (Exception ex) {
    }
    String content = json.toString();
    Log.i("ActGoogleLogin", content);
    WebPageController.addNotification(loginKey, content);
    outer.finish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // success becomes true only when the request code is 9001 and firebaseAuthWithGoogle returned
    // without an exception. Any other outcome, including a different request code, shows the
    // failure toast and finishes.
    boolean success = false;
    // Result of the Google sign-in intent
    if (requestCode == 9001) {

      com.google.android.gms.d.e<GoogleSignInAccount> task = com.google.android.gms.auth.api.signin.a_2.a(data);
      try {
        GoogleSignInAccount account = task.a(com.google.android.gms.common.api.q.class);
        firebaseAuthWithGoogle(account);
        success = true;
      } catch (Exception e) {
      }
    }

    if (!success) {
      // Google Sign In failed, update UI appropriately
      ToastUtil.showTextToast(this, log("Failed to get user information from Google +. please use other way to login"));
      finish();
    }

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
    dialogTitle.setText(log("Log in with Google +"));

    // Configure sign-in with the web client id.
    GoogleSignInOptions gso = new com.google.android.gms.auth.api.signin.f(GoogleSignInOptions.f)
        .a(getString(R.string.default_web_client_id))
        .b()
        .d();

    // Build a GoogleSignInClient with the options specified by gso.
    googleClient = com.google.android.gms.auth.api.signin.a_2.a(this, gso);

    firebaseAuth = FirebaseAuth.getInstance();

    Intent intent = googleClient.a();
    // 9001 must match the request code that onActivityResult checks.
    startActivityForResult(intent, 9001);

  }

  @Override
  public void onStart() {
    super.onStart();
  }

}
