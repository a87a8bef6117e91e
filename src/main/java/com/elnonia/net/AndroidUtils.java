/*
 * Static Android helpers for screen units, colours, manifest meta-data, assets, threads,
 * connectivity and package signatures. Most methods catch their failures and return a fallback
 * such as 0, null, false or an empty string instead of throwing. readAssetText propagates
 * IOException, and isInternetReachable throws when called on the main thread. isInternetReachable
 * drives the private pingUrl over a fixed URL list and blocks on HTTP for each probe.
 * decodeBase64Bitmap relies on DataUtils.decodeBase64, so its urlSafe flag follows that method's
 * padding-digit format.
 */
package com.elnonia.net;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AndroidUtils {
	
	
	/**
	 * 把dip转成px(像素) <br/>
	 * @param dip
	 * @return
	 */
	public static int dpToPx(int dip){
		// Truncates rather than rounds: 3 dip at density 1.5 gives 4.5, returned as 4.
		float density = Resources.getSystem().getDisplayMetrics().density;
		return (int)(dip * density);
	}
	
	/**
	 * 给指定颜色着色，比例：0～1（亮），0～-1（暗）<br/>
	 * @param color
	 * @param percent
	 * @return
	 */
	public static int shadeColor(int color, float percent) {
	    int r = Color.red(color);
	    int g = Color.green(color);
	    int b = Color.blue(color);

	    // A negative percent scales each channel toward 0, so 200 at -0.5 becomes 100. A
	    // non-negative percent moves it toward 255, so 200 at 0.5 becomes 55*0.5+200 = 227. Alpha
	    // is dropped because Color.rgb builds an opaque colour.
	    if (percent < 0){
	        //暗
	    	r = (int)(r * (1+percent));
	    	g = (int)(g * (1+percent));
	    	b = (int)(b * (1+percent));
	    }
	    else {
	        //亮
	    	r = (int)((255-r)*percent + r);
	    	g = (int)((255-g)*percent + g);
	    	b = (int)((255-b)*percent + b);
	    }

	    // Only the upper bound is clamped; a percent above 1 can exceed it, e.g. 200 at 2 gives
	    // 310 before clamping.
	    r = r>255 ? 255 : r;
	    g = g>255 ? 255 : g;
	    b = b>255 ? 255 : b;
	    
	    return Color.rgb(r, g, b);
	}
	
	/**
	 * 获取view的背景色<br/>
	 * @param view
	 * @return
	 */
	public static int getBackgroundColor(View view){
		// Stays 0 (fully transparent) when the background is not a ColorDrawable or the reflective
		// read fails.
		int color = 0;
		Drawable background = view.getBackground();
		if(background instanceof ColorDrawable){
			ColorDrawable colorDrawable = (ColorDrawable) background;
			
			if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
				color = colorDrawable.getColor();
			}
			else{
				// Before Honeycomb ColorDrawable has no getColor, so the colour is read from its
				// private state fields by reflection, and any failure is ignored.
				try {
					Field field = colorDrawable.getClass().getDeclaredField("mState");
					field.setAccessible(true);
					Object object = field.get(colorDrawable);
					Field fieldUseColor = object.getClass().getDeclaredField("mUseColor");
					fieldUseColor.setAccessible(true);
					color = fieldUseColor.getInt(object);
				} 
				catch (Exception e) { }
			}
		}
		return color;
	}
	
	/**
	 * 解码图片base64 String <br/>
	 * @param image
	 * @return
	 */
	public static Bitmap decodeBase64Bitmap(String image, boolean urlSafe){
		Bitmap bitmap = null;
		try {
			// A null or empty string decodes to an empty array, for which BitmapFactory returns
			// null; any decoding error also leaves the result null.
			byte[] bytes = DataUtils.decodeBase64(image, urlSafe);
			bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		} 
		catch (Exception e) { }
		return bitmap;
	}
	
	/**
	 * 读取应用meta-data中的字符串值 <br/>
	 * @param context
	 * @param key
	 * @return 值不存在时返回空字串，出异常时返回null
	 */
	public static String getMetaDataString(Context context, String key){
		String data = null;
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
		    // metaData is null when the manifest declares none, so getString then throws and the
		    // method returns null rather than an empty string.
		    Bundle aBundle = ai.metaData;
		    String value = aBundle.getString(key);
		    data = value == null ? "" : value;
		} 
		catch (Exception e) { }
		return data;
	}
	
	/**
	 * 当前线程休眠
	 */
	public static void sleep(long milliseconds){
		try {
			Thread.sleep(milliseconds);
		} catch (Exception e) {
			// Restores the interrupt flag that Thread.sleep clears, so callers further up can
			// still see the interruption.
			if (e instanceof InterruptedException)
				Thread.currentThread().interrupt();
		}
	}
	
	/**
	 * 检测是否主线程
	 */
    public static boolean isMainThread(){
    	Looper mainLooper = Looper.getMainLooper();
    	// myLooper is null on a thread without a looper, which compares unequal and reports false.
    	Looper myLooper = Looper.myLooper();
    	return mainLooper == myLooper;
    }
    
    /**
     * 是否有活动网络
     */
    public static boolean isNetworkAvailable(Context context) {
    	ConnectivityManager cm =
    	        (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

    	// Only checks that an active network exists, not that the internet answers;
    	// isInternetReachable does the real probe.
    	NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    	return activeNetwork != null;
    }
    
    /**
     * ping 一个url
     */
	private static boolean pingUrl(String url){
    	try{
    		// Only 500..504 counts as unreachable; any other response, 4xx included, counts as
    		// reached. Exceptions, including the 5 s connect and read timeouts, return false.
    		boolean reached = true;
    		
    		HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
    		connection.setRequestProperty("User-Agent", "Android");
			connection.setRequestProperty("connection", "close");
			connection.setUseCaches(false);
			connection.setConnectTimeout(5*1000);
			connection.setReadTimeout(5*1000);
			connection.setRequestMethod("GET");
			connection.connect();
			
			int code = connection.getResponseCode();
			connection.disconnect();
	        if(code >= HttpURLConnection.HTTP_INTERNAL_ERROR && code <= HttpURLConnection.HTTP_GATEWAY_TIMEOUT)
	        	reached = false;
	        
	        return reached;
    	}
    	catch(Exception e){
    		return false;
    	}
    }
	
	/**
	 * 获取状态栏高度
	 */
	public static int getStatusBarHeight(Context context){
		int statusBarHeight = 0;
		// Looks up the platform dimension by name; if it is absent or zero, it falls back to 25
		// dip, e.g. 50 px at density 2.
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if(resourceId > 0){
			statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
		}
		if(statusBarHeight == 0){
			statusBarHeight = dpToPx(25);
		}
		
		return statusBarHeight;
	}
	
	/**
	 * 读取asset下的文件内容
	 */
	public static String readAssetText(Context context, String filePathName) throws IOException{
		BufferedReader br = null;
		try{
			StringBuilder sb = new StringBuilder();
			String line;
			
			InputStream in = context.getAssets().open(filePathName);
			// Every line gets a trailing \n, so CRLF endings become \n and the result ends with \n
			// even when the file does not; closing br also closes in.
			br = new BufferedReader(new InputStreamReader(in, "utf-8"));
			while((line = br.readLine()) != null){
				sb.append(line);
				sb.append("\n");
			}
			return sb.toString();
		}
		finally{
			try{
				if(br != null)
					br.close();
			}
			catch(Exception e){}
		}
	}
	
	/**
	 * 判断是否联网
	 */
    public static boolean isInternetReachable()
    {
    	// Refused on the main thread because each probe can block for up to 5 s to connect plus 5
    	// s to read.
    	if(isMainThread())
    		throw new RuntimeException("Can't call it in main thread.");
    	
    	List<String> urlList = new ArrayList<String>();
    	urlList.add("http://www.bing.com");
    	urlList.add("http://www.bing.com");
    	urlList.add("http://www.google.com");
    	urlList.add("http://www.baidu.com");
    	
    	// Tries the URLs in order and stops at the first one pingUrl accepts; returns false only
    	// after every entry fails.
    	for(String url : urlList){
    		if(pingUrl(url))
    			return true;
    	}
    	
    	return false;
    }
	
	/**
	 * 获取APK第一个签名的SHA摘要（base64形式），出异常时返回空字串
	 */
	public static String getSignatureHash(Context context, String packageName){
        try { 
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            String hash = "";
            // The loop breaks after the first signature, so only that one is hashed, and an empty
            // signatures array leaves the empty string. Base64.DEFAULT ends the output with a
            // newline.
            for (int i=0; i < info.signatures.length; i++) { 
                Signature signature = info.signatures[i]; 
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                hash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                break;
            }
            return hash;
        } 
        catch (Exception e) { 
            return "";
        }
    }
}
