/*
 * Receives the string value of the option list row the user clicked.
 */
package com.elnonia.app;

import android.util.Log;

import org.json.JSONObject;

/**************************************************************************************************
 * Js関数呼び出しイベントの処理
 **************************************************************************************************/
@SuppressWarnings({"WeakerAccess", "Convert2Diamond", "unused"})
class JsCallRunnable implements Runnable {
    // Every handler is invoked on this controller, and its context is used to report failures.
    final WebPageController owner;
    // Raw JSON text from the page, parsed only inside run.
    final String json;
    // Only stores its arguments; validation happens later, in run.
    JsCallRunnable(WebPageController owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    //Js呼び出しのイベント発生
    public void run() {
        try {
            JSONObject jo = new JSONObject(json);
            // Both keys are required, even for names whose handler ignores fnParam. For example,
            // {"fnName":"jsGetVersion","fnParam":{}} reaches respondVersion, but
            // {"fnName":"jsGetVersion"} throws here and is shown as an exception.
            String fnName = jo.getString("fnName");
            JSONObject fnParam = jo.getJSONObject("fnParam");

            //fnNameで切り替えて、どのイベントを呼ぶか
            switch(fnName) {
                // A String switch matches with equals, so "jsredirect" or a name with stray spaces
                // falls to default.
                case "jsRedirect":
                    owner.handleRedirect(fnParam);
                    break;
                case "jsOpenDialog":
                    owner.handleOpenDialog(fnParam);
                    break;
                // From here on, several names ignore fnParam. They still need it to be a JSON
                // object, because it was already read above.
                case "jsCloseDialog":
                    owner.finishActivity();
                    break;
                case "jsAjax":
                    owner.handlePostRequest(fnParam);
                    break;
                case "jsOpenMainPage":
                    owner.startMainWebView();
                    break;
                case "jsTitleButtonRegister":
                    owner.handleSetTitleButton(fnParam);
                    break;
                case "jsFnButtonConfigClear":
                    owner.disableFnButtons();
                    break;
                case "jsFnButtonRegister":
                    owner.handleSetFnButton(fnParam);
                    break;
                case "jsFnButtonTips":
                    owner.handleSetFnButtonTips(fnParam);
                    break;
                case "jsFnButtonIcon":
                    owner.handleSetFnButtonIcon(fnParam);
                    break;
                case "jsNotificationConfigClear":
                    owner.clearNotificationKeys();
                    break;
                case "jsNotificationRegister":
                    owner.handleRegisterNotification(fnParam);
                    break;
                case "jsNotificationSend":
                    owner.handleSendNotification(fnParam);
                    break;
                case "jsWriteData":
                    owner.handleWriteData(fnParam);
                    break;
                case "jsReadData":
                    owner.handleReadData(fnParam);
                    break;
                case "jsReadMoreData":
                    owner.handleReadMoreData(fnParam);
                    break;
                // The no-argument calls here and below take nothing from the page, so any data in
                // fnParam is discarded.
                case "jsGetVersion":
                    owner.respondVersion();
                    break;
                case "jsShowProgress":
                    owner.showLoading();
                    break;
                case "jsCloseProgress":
                    owner.hideLoading();
                    break;
                case "jsShowToast":
                    owner.handleShowToast(fnParam);
                    break;
                case "jsShowImageToast":
                    owner.handleShowImageToast(fnParam);
                    break;
                case "jsOpenMapApp":
                    owner.handleOpenMap(fnParam);
                    break;
                case "jsOpenCallApp":
                    owner.handleDial(fnParam);
                    break;
                case "jsOpenBrowserApp":
                    owner.handleOpenUrl(fnParam);
                    break;
                case "jsOpenShareApp":
                    owner.handleShare(fnParam);
                    break;
                case "jsGetAppLanguage":
                    owner.respondAppLanguage();
                    break;
                case "jsSetAppLanguage":
                    owner.handleSetAppLanguage(fnParam);
                    break;
                case "jsGetMenuLanguage":
                    owner.respondMenuLanguage();
                    break;
                case "jsSetMenuLanguage":
                    owner.handleSetMenuLanguage(fnParam);
                    break;
                case "jsShowListDialog":
                    owner.showSelectDialog(fnParam);
                    break;
                case "jsShowDateTimeDialog":
                    owner.handleShowDatePicker(fnParam);
                    break;
                case "jsSwitchTab":
                    owner.handleSwitchTab(fnParam);
                    break;
                case "jsSetTabBubble":
                    owner.handleSetTabBubble(fnParam);
                    break;
                case "jsScanQRCode":
                    owner.handleQrScan(fnParam);
                    break;
                case "jsGetLocation":
                    // The literal true is always passed here, and fnParam is not consulted.
                    owner.requestLocation(true);
                    break;
                case "jsLoginByWeChat":
                    owner.handleWeChatLogin(fnParam);
                    break;
                case "jsLoginByFacebook":
                    owner.handleFacebookLogin(fnParam);
                    break;
                case "jsLoginByGooglePlus":
                    owner.handleGoogleLogin(fnParam);
                    break;
                // An unrecognised name is logged with the whole JSON under the WebView tag and
                // goes no further here.
                default:
                    Log.e("WebView", json);
                    break;
            }
        }
        catch(Exception e) {
            // This covers both malformed JSON and exceptions thrown by the owner's handlers.
            AlertDialog.showException(owner.context, e, null);
        }
    }
}
