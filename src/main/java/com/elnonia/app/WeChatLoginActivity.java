/*
 * Drives a WeChat login from start to finish. startLogin stores loginKey and sends a request
 * object through wxApi. onCreate passes its intent and itself to wxApi, and a(resp) turns an
 * accepted reply's code into an access-token request. WeChatAccessTokenCallback and
 * WeChatUserInfoCallback then fetch the profile and close the activity, and every failure along
 * the way shows a toast and finishes.
 */
package com.elnonia.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import com.elnonia.appbase.AppConfig;
import com.elnonia.appbase.LocalizedMessage;

public abstract class WeChatLoginActivity extends Activity implements com.a.a.a.f.c {

    private com.a.a.a.f.b wxApi;
    private static String logTag = "ActWeiXinLogin";

    public static void startLogin(Activity activity, String loginKey) {
        // Static, so the value outlives this call and is still there when WeChatUserInfoCallback
        // files the profile; a second login started before the first ends overwrites it.
        WeChatLoginActivity.loginKey = loginKey;
        com.a.a.a.f.b wxApi = com.a.a.a.f.f.a(activity, AppConfig.getWeiXinAppId(), false);
        wxApi.a(AppConfig.getWeiXinAppId());
        // When this check fails, a toast says WeChat is not installed and no request is sent.
        if (!wxApi.a()) {
            ToastUtil.showTextToast(activity, formatMessage("WeChat not installed."));
            return;
        }

        com.a.a.a.d.f wxReq = new com.a.a.a.d.f();
        wxReq.c = "snsapi_userinfo";
        wxReq.d = "diandi_wx_login";
        wxApi.a(wxReq);
    }

    /**
     * Shared by all instances; it stays empty until startLogin sets it.
     */
    public static String loginKey = "";

    private void requestAccessToken(String code) {
        // https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code

        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + AppConfig.getWeiXinAppId() + "&secret=" + AppConfig.getWeiXinSecret() + "&code=" + code + "&grant_type=authorization_code";

        // Uses a 5000 ms timeout and 2 retries. The callback receives this activity twice, as the
        // login owner and as the activity used for toasts and finish().
        HttpHelper.request(this, true, "GET", url, false, new ArrayMap(), 5000, 2, new WeChatAccessTokenCallback(this, this));
    }

    @Override
    public void a(com.a.a.a.b.a_2 req) {
    }

    @Override
    public void a(com.a.a.a.b.b resp) {
        // Only a reply whose a field is 0 and whose a() returns 1 is cast to com.a.a.a.d.g to read
        // its code; any other reply ends the login.
        if (resp.a == 0 && resp.a() == 1) {
            String code = ((com.a.a.a.d.g) resp).e;
            requestAccessToken(code);
        } else {
            ToastUtil.showTextToast(this, formatMessage("Failed to log in with WeChat. please use other way to login"));
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs each time the activity is created; the intent that started the activity is handed
        // to wxApi together with this activity.
        wxApi = com.a.a.a.f.f.a(this, AppConfig.getWeiXinAppId());
        wxApi.a(getIntent(), this);
    }

    /**
     * Package-private so that both callbacks can localize their toast texts under this activity's
     * tag.
     */
    static String formatMessage(String text, Object... arguments) {
        return LocalizedMessage.formatMessage(logTag, text, arguments);
    }
}
