/*
 * Handles the task passed to a. The progress dialog is closed first. When task.b() is true, the
 * user read from outer.firebaseAuth is handed to returnUserInfo. Otherwise a failure toast is
 * shown and the activity finishes.
 */
package com.elnonia.app;

import android.support.annotation.NonNull;

class GoogleSignInCompleteListener implements com.google.android.gms.d.a_2 {
    final ActGoogleLogin outer;
    final ProgressDialog progressDialog;
    final ActGoogleLogin activity;

    GoogleSignInCompleteListener(ActGoogleLogin googleLogin, ProgressDialog progressDialog, ActGoogleLogin activity) {
        this.outer = googleLogin;
        this.progressDialog = progressDialog;
        this.activity = activity;
    }

    @Override
    public void a(@NonNull com.google.android.gms.d.e task) {
        this.progressDialog.dismiss();

        if (task.b()) {
            com.google.firebase.auth.o user = this.outer.firebaseAuth.a();
            ActGoogleLogin.returnUserInfo(this.outer, user);
        } else {
            ToastUtil.showTextToast(activity, ActGoogleLogin.log("Failed to get user information from Google +. please use other way to login"));
            activity.finish();
        }
    }
}
