/*
 * Carries the outcome of the app's start-up configuration call. It holds a type code plus the
 * fields that matter for that type. Fields a type does not use keep their empty defaults, and each
 * of the three factories sets exactly one type.
 */
package com.elnonia.appbase;

public class AppInitResult
{
    public int		type = 0;					//0-错误，1-正常加载，2-有版本需要更新
    public String	errorCode = "";
    public String	errorMessage = "";
    public String 	updateMessage = "";			//更新消息
    public String 	firstPageMode = "";			//首页模式
    public String 	firstPageUrl = "";			//首页地址
    public boolean  firstPageFullScreen = false;//首页是否全屏
    public boolean  locationEnabled = false;	//是否定位
    public String   locationPageUrl = "";		//定位页面地址

    public static AppInitResult createUpdate(String updateMessage)
    {
        AppInitResult r = new AppInitResult();
        // loadAppConfigRetry returns this for both force_update and suggest_update, so the type
        // alone does not tell the two apart.
        r.type = 2;
        r.updateMessage = updateMessage;
        return r;
    }

    public static AppInitResult createError(String errorCode, String errorMessage)
    {
        AppInitResult r = new AppInitResult();
        // errorCode receives the codes mapped in loadAppConfigRetry's catch blocks, such as
        // _NETWORK or _APP_SYSTEM.
        r.type = 0;
        r.errorCode = errorCode;
        r.errorMessage = errorMessage;
        return r;
    }

    public static AppInitResult createSuccess(String firstPageMode, String firstPageUrl, boolean firstPageFullScreen, boolean locationEnabled, String locationPageUrl)
    {
        AppInitResult r = new AppInitResult();
        r.type = 1;
        r.firstPageMode = firstPageMode;
        r.firstPageUrl = firstPageUrl;
        r.firstPageFullScreen = firstPageFullScreen;
        r.locationEnabled = locationEnabled;
        r.locationPageUrl = locationPageUrl;
        return r;
    }
}
