/*
 * Finishes a Facebook Graph profile request for ActFacebookLogin. The progress dialog always
 * closes first. When response.a() returns non-null, a failure toast is shown; otherwise the
 * profile JSON goes into WebPageController's pending notifications. The login screen finishes on
 * both paths, so a page that registered the key gets the profile when it resumes.
 */
package com.elnonia.app;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    final ActFacebookLogin activity;
    final ProgressDialog progressDialog;
    final ActFacebookLogin login;

    FacebookProfileCallback(ActFacebookLogin activity, ProgressDialog progressDialog, ActFacebookLogin login) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.login = login;
    }

    @Override
    public void onCompleted(JSONObject data, GraphResponse response) {
        // Dismissed first on both paths; ProgressDialog.dismiss ignores a dialog that is no longer
        // showing.
        progressDialog.dismiss();
        if (response.a() != null) {
            ToastUtil.showTextToast(login, ActFacebookLogin.log("Failed to log in with Facebook. please use other way to login"));
            login.finish();
            return;
        }

        com.a.a.a.g.b.b("ActFacebookLogin", data.toString());
        // The raw Graph data is handed on under ActFacebookLogin.loginKey before the activity
        // finishes.
        WebPageController.addNotification(ActFacebookLogin.loginKey, data.toString());
        login.finish();
    }
}
