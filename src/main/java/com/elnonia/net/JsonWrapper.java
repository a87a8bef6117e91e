/*
 * Wraps an org.json JSONObject so that every lookup failure becomes a fixed default (empty string,
 * false, 0, null or an empty array) instead of a JSONException. Nested objects and arrays of
 * objects come back wrapped again, so callers can chain lookups without try blocks. The
 * constructor keeps the JSONObject reference it is given, so later changes to that object show
 * through.
 */
package com.elnonia.net;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 对JSONObject的封装
 */
public class JsonWrapper {
	
	/**
	 * A null json makes toJsonString throw, while every getter returns its default.
	 */
	public JsonWrapper(JSONObject json){
		this.json = json;
	}
	
	private JSONObject json;
	
	/**
     * 字串形式 <br/>
     * @return
     */
    public String toJsonString(){
    	return this.json.toString();
    }
    
	/**
     * 获取属性值 <br/>
     * @param key
     * @return 出现任何异常都返回空字串
     */
    public String getStringOrEmpty(String key){
    	try{
    		String value = json.getString(key);
    		return value == null ? "" : value;
    	}
    	catch(Exception e){
    		return "";
    	}
    }
    
    /**
     * 获取属性值 <br/>
     * @param key
     * @return 出现任何异常都返回false
     */
    public boolean getBooleanOrFalse(String key){
    	try{
    		return json.getBoolean(key);
    	}
    	catch(Exception e){
    		return false;
    	}
    }
    
    /**
     * 获取属性值 <br/>
     * @param key
     * @return 出现任何异常都返回0
     */
    public int getIntOrZero(String key){
    	// A missing key and a non-numeric value both give 0, so 0 cannot tell absence from a
    	// stored zero.
    	try{
    		return json.getInt(key);
    	}
    	catch(Exception e){
    		return 0;
    	}
    }
    
    /**
     * If one element cannot be read as a string, the whole result is discarded and an empty array
     * returned.
     */
    public String[] getStringArray(String key){
    	try{
    		JSONArray array = json.getJSONArray(key);
    		String[] strings = new String[array.length()];
    		for(int i=0; i<strings.length; i++)
    			strings[i] = array.getString(i);
    		
    		return strings;
    	}
    	catch(Exception e){
    		return new String[]{};
    	}
    }
    
    /**
     * 获取属性值 <br/>
     * @param key
     * @return 出现任何异常都返回null
     */
    public JSONObject getJsonObject(String key){
    	try{
    		return json.getJSONObject(key);
    	}
    	catch(Exception e){
    		return null;
    	}
    }
    
    /**
     * 获取属性值 <br/>
     * @param key
     * @return 注意，出现任何异常都返回null
     */
    public JsonWrapper getJsonWrapper(String key){
    	// A missing key or non-object value returns null rather than an empty wrapper, so chained
    	// calls need a null check.
    	try{
    		JSONObject obj = json.getJSONObject(key);
    		return obj == null ? null : new JsonWrapper(obj);
    	}
    	catch(Exception e){
    		return null;
    	}
    }
    
    /**
     * 获取属性值 <br/>
     * @param key
     * @return 注意， 若出现任何异常时都返回长度为0的JsonWrapper数组, 而不是null
     */
    public JsonWrapper[] getJsonWrapperArray(String key){
    	// A single non-object element makes getJSONObject throw, so the result is an empty array
    	// rather than a partial one.
    	try{
    		JSONArray array = this.json.getJSONArray(key);
    		if(array == null){
    			return new JsonWrapper[0];
    		}
    		
    		JsonWrapper[] objects = new JsonWrapper[array.length()];
    		for(int i=0; i<array.length(); i++){
    			objects[i] = new JsonWrapper(array.getJSONObject(i));
    		}
    		
    		return objects;
    	}
    	catch(Exception e){
    		return new JsonWrapper[0];
    	}
    }
}
