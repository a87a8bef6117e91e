package com.elnonia.appbase;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elnonia.net.AndroidUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves configuration from two sources. Manifest meta-data values are read once on first use and
 * kept in static fields. User and server settings live in the default shared preferences under
 * "AppConfig." keys, with memoryCache in front of them. The sub-prefixes WebCache., WebFile. and
 * WebRoute. group related entries, which the scan methods find by iterating over every preference.
 * Language getters first check the stored setting against four supported codes, then fall back to
 * another setting or to the system locale.
 */
public class AppConfig {

	/**
	 * Null means not read yet. After the first read the value is kept for the life of the process.
	 */
	private static String apiUrl = null;
	private static String encryptKey = null;
	private static String encryptVersion = null;
	private static String companyCode = null;
	private static String copyright = null;

	/**
	 * Keys here are the names without the "AppConfig." prefix. An entry exists only for values
	 * written through putConfig in this process.
	 */
	private static Map memoryCache = new HashMap();	// user configs: webToken, language, etc..

	public static String getApiUrl() {
		if (AppConfig.apiUrl == null) {
			AppConfig.apiUrl = AndroidUtils.getMetaDataString(App.getAppContext(), "WEB_API_URL");
			// Debug builds switch to DEBUG_WEB_API_URL only when it is non-empty. Release builds
			// always use WEB_API_URL.
			if (App.isDebugBuild() && !"".equals(AndroidUtils.getMetaDataString(App.getAppContext(), "DEBUG_WEB_API_URL"))) {
				AppConfig.apiUrl = AndroidUtils.getMetaDataString(App.getAppContext(), "DEBUG_WEB_API_URL");
			}
		}
		return AppConfig.apiUrl;
	}

	public static String getDebugUrl() {
		return getConfig("DebugUrl");
	}
	
	public static void setDebugUrl(String value) {
		putConfig("DebugUrl", value);
	}
	
	public static String getEncryptKey() {
		if (AppConfig.encryptKey == null) {
			AppConfig.encryptKey = AndroidUtils.getMetaDataString(App.getAppContext(), "ENCRYPT_KEY");
		}
		return AppConfig.encryptKey;
	}

	public static String getEncryptVersion() {
		if (AppConfig.encryptVersion == null) {
			AppConfig.encryptVersion = AndroidUtils.getMetaDataString(App.getAppContext(), "ENCRYPT_VERSION");
		}
		return AppConfig.encryptVersion;
	}

	public static String getCompanyCode() {
		if (AppConfig.companyCode == null) {
			AppConfig.companyCode = AndroidUtils.getMetaDataString(App.getAppContext(), "COMPANY_CODE");
		}
		return AppConfig.companyCode;
	}

	public static String getCopyright() {
		if (AppConfig.copyright == null) {
			AppConfig.copyright = AndroidUtils.getMetaDataString(App.getAppContext(), "COMPANY_COPY_RIGHT");
		}
		return AppConfig.copyright;
	}

	public static String getPrimaryColor() {
		return getWebCache("PrimaryColor");
	}
	
	public static void setPrimaryColor(String value) {
		setWebCache("PrimaryColor", value);
	}
	
	public static String getPrimaryDarkColor() {
		return getWebCache("PrimaryDarkColor");
	}
	
	public static void setPrimaryDarkColor(String value) {
		setWebCache("PrimaryDarkColor", value);
	}
	
	public static String getErrorLog() {
		return getWebCache("ErrorLog");
	}
	
	public static void setErrorLog(String value) {
		setWebCache("ErrorLog", value);
	}
	
	public static String getLanguage() {
		return getConfig("Language");
	}
	
	public static String getMenuLanguage() {
		return getConfig("MenuLanguage");
	}
	
	public static void setLanguage(String value) {
		putConfig("Language", value);
	}
	
	public static void setMenuLanguage(String value) {
		putConfig("MenuLanguage", value);
	}

	public static String getResolvedMenuLanguage() {
		String menuLang = getMenuLanguage();
		// Only en, fr, zhcn and zhtw are accepted. Anything else, including "" when unset, returns
		// the unvalidated app language. For example, MenuLanguage "de" with Language unset returns
		// "".
		if ("en".equals(menuLang) || "fr".equals(menuLang) || "zhcn".equals(menuLang) || "zhtw".equals(menuLang)) {
			return menuLang;
		} else {
			return getLanguage();	// fall back to the app language setting
		}
	}
	
	public static String getCurrentLanguage() {
		String language = getLanguage();
		if ("en".equals(language) || "fr".equals(language) || "zhcn".equals(language) || "zhtw".equals(language)) {
			return language;
		} else {
			// Maps the system locale to a supported code: zh with CN gives zhcn, zh with any other
			// country (for example zh_HK) gives zhtw, fr gives fr, and everything else gives en.
			// The result is not stored.
			String lang = java.util.Locale.getDefault().getLanguage();
			String cty = java.util.Locale.getDefault().getCountry();
			if (lang != null && cty != null) {
				lang = lang.toLowerCase();
				cty = cty.toLowerCase();
				if ("en".equals(lang)) {
					language = "en";
				} else if ("zh".equals(lang)) {
					if ("cn".equals(cty)) {
						language = "zhcn";
					} else if ("tw".equals(cty)) {
						language = "zhtw";
					} else {
						language = "zhtw";
					}
				} else if ("fr".equals(lang)) {
					language = "fr";
				} else {
					language = "en";
				}
			} else {
				language = "en";
			}
			return language;		// didn't use user language, get it from system.
		}
	}
	
	public static String getWebToken() {
		return getConfig("WebToken");
	}
	
	public static void setWebToken(String value) {
		putConfig("WebToken", value);
	}
	
	public static void setLocation(String value) {
		setWebCache("Location", value);
	}

	public static String getWeiXinAppId() {
		String appId = "";
		try {
			// The stored value is Base64 ciphertext. Any decoding or decryption failure leaves the
			// result as "".
			appId = App.decryptString(getWebCache("WeiXinAppId"));
		} catch (Exception ex) {
		}
		return appId;
	}

	public static String getWeiXinSecret() {
		String secret = "";
		try {
			secret = App.decryptString(getWebCache("WeiXinSecret"));
		} catch (Exception ex) {
		}
		return secret;
	}

	public static void setWebCache(String name, String value) {
		putConfig("WebCache." + name, value);
	}

	public static String getWebCache(String name) {
		return getConfig("WebCache." + name);
	}

	public static Map getWebCacheMap() {
		// Returns the WebCache entries with the "AppConfig.WebCache." prefix removed from each key
		// and every value converted to its string form.
		Map all = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).getAll();	
		Map result = new HashMap();
		for (Iterator iter = all.keySet().iterator(); iter.hasNext();) {
			String name = (String)iter.next();
			if (name.startsWith("AppConfig.WebCache.")) {
				result.put(name.substring("AppConfig.WebCache.".length()), all.get(name).toString());
			}
		}
		return result;
	}

	public static void setWebFile(String name, String value) {
		putConfig("WebFile." + name, value);
	}

	public static String getWebFile(String name) {
		return getConfig("WebFile." + name);
	}

	public static void clearWebFiles(String namePrefix) {
		Map all = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).getAll();
		// The name prefix is appended to the namespace, so an empty prefix clears every WebFile
		// entry.
		String keyPrefix = "AppConfig.WebFile." + namePrefix;
		for (Iterator iter = all.keySet().iterator(); iter.hasNext();) {
			String name = (String)iter.next();
			if (name.startsWith(keyPrefix)) {
				// Passes the full preference key, which removeConfig accepts in that form.
				removeConfig(name);
			}
		}
	}

	public static void clearWebRoutes() {
		Map all = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).getAll();
		// This prefix also covers WebRoute.Data, so the stored route list is cleared as well.
		String keyPrefix = "AppConfig.WebRoute.";
		for (Iterator iter = all.keySet().iterator(); iter.hasNext();) {
			String name = (String)iter.next();
			if (name.startsWith(keyPrefix)) {
				removeConfig(name);
			}
		}
	}

	public static List getWebRoutes() {

		List result = new ArrayList();

		try {
			
			// An unset value is "", which is not a valid JSON array. Parsing then throws, and the
			// catch below returns an empty list.
			String json = getConfig("WebRoute.Data");
			JSONArray jsonArray = new JSONArray(json);
			
			for (int i = 0; i < jsonArray.length(); i++) {
				
				// Any entry missing one of the four fields ends parsing at that entry. Items
				// already added before it are still returned.
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				WebRouteItem item = new WebRouteItem();

				item.setKey(jsonObject.getString("key"));
				item.setName(jsonObject.getString("name"));
				item.setUrl(jsonObject.getString("url"));
				item.setIconBase64(jsonObject.getString("iconBase64"));
				
				result.add(item);
				
			}
		
		} catch (Exception ex) {
		}

		return result;

	}

	public static void setWebRoutes(List items) {

		JSONArray jsonArray = new JSONArray();
		
		Iterator iter = items.iterator();
		while (iter.hasNext()) {
			WebRouteItem item = (WebRouteItem)iter.next();
			// An item that fails to serialize is skipped and the rest are still written. The array
			// replaces any previous route data.
			try {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("key", item.getKey());
				jsonObject.put("name", item.getName());
				jsonObject.put("url", item.getUrl());
				jsonObject.put("iconBase64", item.getIconBase64());
				jsonArray.put(jsonObject);				
			} catch (Exception ex) {
			}
		}
		
		putConfig("WebRoute.Data", jsonArray.toString());
		
	}

	private static String getConfig(String name) {
		String result;
		// A cached value is returned as stored, even null. A preference miss returns "".
		if (memoryCache.containsKey(name)) return (String)memoryCache.get(name);
		result = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).getString("AppConfig." + name, "");
		if (result == null) result = "";
		return result;
	}

	private static void putConfig(String name, String value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).edit();		
		editor.putString("AppConfig." + name, value);
		editor.commit();		
		memoryCache.put(name, value);
	}

	/**
	 * Unlike getConfig and putConfig, this takes the full preference key including "AppConfig.",
	 * which is the form the scan methods read from getAll.
	 */
	private static void removeConfig(String name) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).edit();
		editor.remove(name);
		editor.commit();
		memoryCache.remove(name);
		// preference keys carry the "AppConfig." prefix, memory cache keys do not
		if (name.startsWith("AppConfig.")) memoryCache.remove(name.substring("AppConfig.".length()));
	}

}
