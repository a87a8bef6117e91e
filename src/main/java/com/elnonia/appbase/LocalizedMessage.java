/*
 * Looks up a message for the current language in the M-marker bundles and formats it with the
 * given parameters. Debug builds prefix the result with "#".
 */
package com.elnonia.appbase;

import com.elnonia.i18n.StringBundle;

public class LocalizedMessage {
	
	public static String formatMessage(String groupName, String message, Object ... parameters) {
		String lang = AppConfig.getCurrentLanguage();
		String errorMark = "";
		// The "#" prefix makes text produced through this lookup easy to spot on screen in debug
		// builds.
		if (App.isDebugBuild()) errorMark = "#";
		return (errorMark + StringBundle.getFormatted(lang, StringBundle.MARKER_M, groupName, message, parameters));
	}

}
