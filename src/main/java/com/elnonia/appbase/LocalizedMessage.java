package com.elnonia.appbase;

import com.elnonia.i18n.StringBundle;

public class LocalizedMessage {
	
	public static String formatMessage(String key, String message, Object ... parameters) {
		String lang = AppConfig.getCurrentLanguage();
		String errorMark = "";
		if (App.isDebugBuild()) errorMark = "#";
		return (errorMark + StringBundle.getFormatted(lang, StringBundle.MARKER_M, key, message, parameters));
	}

}
