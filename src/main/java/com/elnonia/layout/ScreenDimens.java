/*
 * Caches the pixel sizes of the Dimens.x720 and Dimens.y1280 resources on first request, with -1
 * meaning not yet read; later calls ignore the Resources passed in.
 */
package com.elnonia.layout;

import android.content.res.Resources;

public class ScreenDimens {

	public static int cachedWidth = -1;
	public static int cachedHeight = -1;

	public static int getDesignWidth(Resources resources) {
		if (cachedWidth == -1) {
			cachedWidth = (int) resources.getDimension(Dimens.x720);
		}
		return cachedWidth;
	}

	public static int getDesignHeight(Resources resources) {
		if (cachedHeight == -1) {
			cachedHeight = (int) resources.getDimension(Dimens.y1280);
		}
		return cachedHeight;
	}

}
