/*
 * Volley request that sends form parameters and caller-supplied headers and turns the raw response
 * into an HttpResponse holding the decoded body and the request URL. Volley calls getHeaders and
 * getParams when sending, then parseNetworkResponse, and finally deliverResponse, which hands the
 * result to the listener. Caching is switched off in the constructor.
 */
package com.elnonia.net;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * 带http方法、post参数和request headers的请求，结果以HttpResponse回调，不使用缓存
 */
class VolleyStringRequest extends Request {

	/**
	 * Receives the parsed HttpResponse; errors go to the error listener passed to the superclass.
	 */
	private final Response.Listener listener;
    private final Map params;
    private final Map headers;

    /**
     * Creates a new request with the given method.
     *
	 * @param method
	 * @param params
	 * @param headers
	 * @param responseListener
	 * @param errorListener
	 */
	public VolleyStringRequest(int method, String url, Map params, Map headers,
			Response.Listener responseListener, Response.ErrorListener errorListener) {
		super(method, url, errorListener);
		this.listener = responseListener;
		this.params = params;
		this.headers = headers;
		
		//特殊处理空request内容，volley报错
		this.setShouldCache(false);
		// params may be null except for POST. For an empty POST map the placeholder key is put
		// into the caller's own map, which must therefore be mutable.
		if(method == Request.Method.POST && this.params.size() == 0){
			this.params.put("__volley_empty_key", "");
		}
	}

	protected void dispatchResponse(HttpResponse response) {
        listener.onResponse(response);
    }

    @Override
    protected void deliverResponse(Object response) {dispatchResponse((HttpResponse) response);}

    //http headers
    @Override
    public Map getHeaders(){
    	// Builds a fresh map on every call, so a null headers map simply adds no headers.
    	Map headers = new HashMap();
    	
    	if(this.headers != null){
			for(Object key : this.headers.keySet()){
				headers.put(key, this.headers.get(key));
			}
		}
    	
    	return headers;
    }

	@Override
	protected Map getParams() {
		return this.params;
	}

	@Override
	protected Response parseNetworkResponse(NetworkResponse response) {
		try {
			HttpResponse resp = new HttpResponse();
            // The charset comes from the response Content-Type and defaults to UTF-8; url is the
            // request URL as given to Volley.
            resp.body = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            resp.url = this.getUrl();
            return Response.success(resp, HttpHeaderParser.parseCacheHeaders(response));
        }
        catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
	}
}
