/*
 * Last step of the WeChat login: on an OK status it passes the result object, as a JSON string, to
 * WebPageController.addNotification under the loginKey that startLogin saved. The activity is
 * closed on both paths, after a toast when the status is not OK.
 */
package com.elnonia.app;

import com.elnonia.net.JsonWrapper;

import org.json.JSONObject;

class WeChatUserInfoCallback implements JsonCallback {

    /**
     * Used only to reach the activity for toasts and finish().
     */
    final WeChatAccessTokenCallback parent;

    WeChatUserInfoCallback(WeChatAccessTokenCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(JSONObject json) {
        com.a.a.a.g.b.b("ActWeiXinLogin", json.toString());
        JsonWrapper wrapper = new JsonWrapper(json);
        if (!"OK".equals(wrapper.getStringOrEmpty("status"))) {
            ToastUtil.showTextToast(parent.activity, WeChatLoginActivity.formatMessage("Failed to get user information from WeChat. please use other way to login"));
            parent.activity.finish();
        } else {
            JsonWrapper resultWrapper = wrapper.getJsonWrapper("result");
            WebPageController.addNotification(WeChatLoginActivity.loginKey, resultWrapper.toJsonString());
            parent.activity.finish();
        }
    }
}
