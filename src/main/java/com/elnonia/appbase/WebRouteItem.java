/*
 * Mutable holder for one web route, which AppConfig writes to and reads from a JSON array under
 * WebRoute.Data. Every field starts as "", so an item with fields never set serializes with empty
 * strings rather than missing keys.
 */
package com.elnonia.appbase;

public class WebRouteItem {	// key + name + url + icon

	private String key = "";
	private String name = "";
	private String url = "";
	private String iconBase64 = "";
	
	public WebRouteItem() {
	}
	
	public String getKey() {
		return key;
	}

	public void setKey(String value) {
		key = value;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}
	
	public String getUrl() {
		return url;
	}

	public void setUrl(String value) {
		url = value;
	}
	
	public String getIconBase64() {
		return iconBase64;
	}

	public void setIconBase64(String value) {
		iconBase64 = value;
	}

}
