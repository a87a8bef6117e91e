/*
 * Sets up the process when Android creates the application: it stores the application context in a
 * static field, installs a crash handler that logs and then passes control to the previous default
 * handler, and loads the Chinese message bundles. The other static helpers (version lookups, a
 * process-wide counter, string encryption keyed by AppConfig, and a keyed object store) can all be
 * called from anywhere. Those that touch the context need onCreate to have run first.
 */
package com.elnonia.appbase;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.elnonia.net.AndroidUtils;
import com.elnonia.net.DataUtils;
import com.elnonia.i18n.StringBundle;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class App extends Application {

	/**
	 * Null until onCreate assigns it, so every helper that dereferences the context fails if
	 * called earlier.
	 */
	private static Context appContext;
	/**
	 * Starts at 0, so the first nextSequence call returns 1. It is not persisted and restarts
	 * after the process is relaunched.
	 */
	private static int sequence = 0;
	/**
	 * A runtime switch set by callers. It is independent of isDebugBuild, which reads manifest
	 * meta-data instead.
	 */
	private static boolean debugMode = false;
	/**
	 * The handler that was installed before ours. It is kept so a logged crash still reaches it.
	 */
	private Thread.UncaughtExceptionHandler defaultExceptionHandler;
		
	public static String getProductCode() {
		return "OCARD";
	}

	public static String getClientName() {
		return "OLOConsumerAndroid";
	}

	public static Context getAppContext() {
		return App.appContext;
	}
	
	/**
	 * Exact, case-sensitive match against the BUILD_TYPE meta-data value. Any other value,
	 * including an absent one, counts as a release build.
	 */
	public static boolean isDebugBuild() {
		return "DEBUG".equals(AndroidUtils.getMetaDataString(App.appContext, "BUILD_TYPE"));
	}
	
	public static void setDebugMode(boolean val) {
		debugMode = val;
	}
		
	public static boolean isDebugMode() {
		return debugMode;
	}

	public static int getVersionCode() {
		try {
			// Any lookup failure is rethrown as an unchecked RuntimeException that carries the
			// original message, so callers need no checked handling.
			PackageInfo pinfo = App.getAppContext().getPackageManager().getPackageInfo(App.getAppContext().getPackageName(), 0);
			return pinfo.versionCode;
		} catch (Exception ex) {
			throw new RuntimeException("Can't get app version code(" + ex.getMessage() + ")");
		}
	}

	public static String getVersionName() {
		try {
			PackageInfo pinfo = App.getAppContext().getPackageManager().getPackageInfo(App.getAppContext().getPackageName(), 0);
			return pinfo.versionName;
		} catch (Exception ex) {
			throw new RuntimeException("Can't get app version name(" + ex.getMessage() + ")");
		}
	}

	public static String getAppName() {
		try {
	        ApplicationInfo ai = App.getAppContext().getPackageManager().getApplicationInfo(App.getAppContext().getPackageName(), 0);
	        return App.getAppContext().getPackageManager().getApplicationLabel(ai).toString();
		} catch (Exception ex) {
			throw new RuntimeException("Can't get app label(" + ex.getMessage() + ")");
		}
	}
	
	/**
	 * Synchronized on the class, so concurrent callers always receive distinct, increasing values.
	 */
	public static synchronized int nextSequence() {
		sequence++;
		return sequence;
	}
	
	public static String encryptString(String text) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// Converts the text to UTF-8 bytes, encrypts them with the configured key, then
		// Base64-encodes the result. decryptString reverses these steps in the opposite order.
		return DataUtils.encodeBase64(App.encryptBytes(DataUtils.getUtf8Bytes(text)), true);
	}
	
	public static byte[] encryptBytes(byte[] bytes) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		return DataUtils.aesEncrypt(bytes, AppConfig.getEncryptKey(), AppConfig.getEncryptKey());
	}
	
	public static String decryptString(String text) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// A null or empty input, or Base64 that fails to decode or decodes to nothing, yields ""
		// instead of an error. Failures during the decryption step itself still propagate.
		if (text == null || text.equals("")) return "";
		byte[] data = null;
		try {
			data = DataUtils.decodeBase64(text, true);
		} catch (Exception ex) {
		}
		if (data == null || data.length == 0) return "";
		return DataUtils.bytesToUtf8String(App.decryptBytes(data));
	}
	
	public static byte[] decryptBytes(byte[] bytes) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		return DataUtils.aesDecrypt(bytes, AppConfig.getEncryptKey(), AppConfig.getEncryptKey());
	}

	@Override
	public void onCreate() {
		
		super.onCreate();

		// Crash handler
		this.defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		// Installed before the context and language setup, so failures in the rest of onCreate
		// also reach the crash logger.
		Thread.setDefaultUncaughtExceptionHandler(new AppCrashHandler(this));

		// Application context
		App.appContext = getApplicationContext();
		
		// Language
		StringBundle.clear();
		try {
			// Each bundle has its own try, so a missing or malformed file is only logged and does
			// not stop the other language from loading.
			StringBundle.load(AndroidUtils.readAssetText(this, "Language/zhcn_message.txt"), StringBundle.ZH_CN, StringBundle.MARKER_M);
		} catch (Exception ex) {
			Log.i("Application", ex.getMessage());
		};
		try {
			StringBundle.load(AndroidUtils.readAssetText(this, "Language/zhtw_message.txt"), StringBundle.ZH_TW, StringBundle.MARKER_M);
		} catch (Exception ex) {
			Log.i("Application", ex.getMessage());
		};
	}
	
	void logUncaughtException(Thread thread, Throwable ex) {
		
		//save error info
        ex.printStackTrace();  
        
        // Builds the entry as timestamp, exception text, one line per stack frame, then a blank
        // line. The previously stored log is appended after it, so the newest crash comes first.
        String crashTime = DataUtils.formatDate(new Date(), "yyyy/MM/dd HH:mm:ss");
        String errMessage = crashTime + "\n";  
        errMessage += ex.toString() + "\n";  
       
		//add stack trace
        StackTraceElement[] elements = ex.getStackTrace();
        for (StackTraceElement e : elements) {  
            errMessage += e.toString() + "\n";
        }  
        errMessage += "\n";  
        
		//add previous errors
		errMessage += AppConfig.getErrorLog();
        // Truncation keeps the front of the string, that is, the newest entries. For example, a
        // 5200-character combined log is cut to its first 2000 characters. A single crash longer
        // than 2000 characters is itself truncated.
        if (errMessage.length()  > 5000) errMessage = errMessage.substring(0, 2000);
        AppConfig.setErrorLog(errMessage);
        
        //call default handler  
        defaultExceptionHandler.uncaughtException(thread, ex);
	}

	/**
	 * Raw map shared across threads. Every access goes through the synchronized static methods
	 * below, which lock on the class.
	 */
	private static Map objectStore = new HashMap();

	public static synchronized void putObject(String key, Object obj) {
		objectStore.put(key, obj);
	}

	public static synchronized Object getObject(String key) {
		// Returns null both for an absent key and for a key stored with a null value.
		if (objectStore.containsKey(key)) {
			return objectStore.get(key);
		} else {
			return null;
		}
	}

	public static synchronized void removeObject(String key) {
		if (objectStore.containsKey(key)) {
			objectStore.remove(key);
		}
	}

	/**
	 * Keys are cast to String, so only String keys may be stored. The result is a new list, and an
	 * empty prefix returns every key.
	 */
	public static synchronized List listObjectKeys(String keyPrefix) {
		List result = new ArrayList();
		Set keys = objectStore.keySet();
		Iterator iter = keys.iterator();
		while (iter.hasNext()) {
			String key = (String)iter.next();
			if (key.startsWith(keyPrefix)) result.add(key);
		}
		return result;
		
	}	

}
