/*
 * Second step of the WeChat login: handles the access-token reply and, on success, requests the
 * user's profile with the returned token and openid. A reply whose status is not OK ends the login
 * with a toast and closes the activity.
 */
package com.elnonia.app;

import android.app.Activity;
import android.support.v4.util.ArrayMap;

import com.elnonia.net.JsonWrapper;

import org.json.JSONObject;

class WeChatAccessTokenCallback implements JsonCallback {

    final WeChatLoginActivity loginActivity;
    /**
     * WeChatLoginActivity passes itself for both fields, so loginActivity and activity refer to
     * the same object.
     */
    final Activity activity;

    WeChatAccessTokenCallback(WeChatLoginActivity loginActivity, Activity activity) {
        this.loginActivity = loginActivity;
        this.activity = activity;
    }

    @Override
    public void onResult(JSONObject json) {
        // The response carries the access token, so only its status is logged
        com.a.a.a.g.b.b("ActWeiXinLogin", "access token response status: " + json.optString("status"));
        JsonWrapper wrapper = new JsonWrapper(json);
        // Comparing from the literal keeps a missing status from throwing; it simply counts as
        // failure.
        if (!"OK".equals(wrapper.getStringOrEmpty("status"))) {
            ToastUtil.showTextToast(activity, WeChatLoginActivity.formatMessage("Failed to log in with WeChat. please use other way to login"));
            activity.finish();
        } else {
            JsonWrapper resultWrapper = wrapper.getJsonWrapper("result");
            String accessToken = resultWrapper.getStringOrEmpty("access_token");
            String openId = resultWrapper.getStringOrEmpty("openid");
            // https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID

            String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;

            // Uses the same settings as the token request: a progress dialog, GET, no added
            // parameters, a 5000 ms timeout and 2 retries. WeChatUserInfoCallback keeps this
            // object so it can reach the activity.
            HttpHelper.request(activity, true, "GET", url, false, new ArrayMap(), 5000, 2, new WeChatUserInfoCallback(this));
        }
    }
}
