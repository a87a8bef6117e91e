/*
 * Receives the outcome of a Facebook login on behalf of ActFacebookLogin. The no-argument a() only
 * closes the activity, and a(q) shows a failure toast before closing it. a(Object) casts its
 * argument to com.facebook.c.ac and hands loginResult.a() to login.requestProfile.
 */
package com.elnonia.app;

class FacebookLoginCallback implements com.facebook.o {

    final ActFacebookLogin login;
    final ActFacebookLogin activity;

    FacebookLoginCallback(ActFacebookLogin login, ActFacebookLogin activity) {
        this.login = login;
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.finish();
    }

    public void a(com.facebook.c.ac loginResult) {
        login.requestProfile(loginResult.a());
    }

    @Override
    public void a(com.facebook.q error) {
        ToastUtil.showTextToast(activity, ActFacebookLogin.log("Failed to log in with Facebook. please use other way to login"));
        activity.finish();
    }

    @Override
    public void a(Object result) {
        a((com.facebook.c.ac) result);
    }
}
