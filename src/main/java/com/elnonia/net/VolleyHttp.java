/*
 * Sends one HTTP request through a shared Volley queue and blocks the calling thread until
 * VolleyStringRequest delivers an HttpResponse. request builds the request, sets a retry policy
 * from the caller's timeout and retry count, and queues it. It then waits on a RequestFuture that
 * acts as both the success and the error listener.
 */
package com.elnonia.net;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class VolleyHttp {
	
	private static RequestQueue requestQueue;
	
	//将method字串转为volley的int常数
	private static int toVolleyMethod(String method){
		// Matching is case-insensitive; any other name, e.g. "PATCH", falls back to POST, and a
		// null method throws NullPointerException.
		if ("GET".equals(method.toUpperCase()))
    		return Request.Method.GET;
		else if("POST".equals(method.toUpperCase()))
			return Request.Method.POST;
    	else if("PUT".equals(method.toUpperCase()))
    		return Request.Method.PUT;
    	else if("DELETE".equals(method.toUpperCase()))
    		return Request.Method.DELETE;
    	
    	return Request.Method.POST;
	}
	
	/**
	 * synchronized so two threads making the first call cannot each build a queue.
	 */
	private static synchronized RequestQueue getRequestQueue(Context context){
		// Created once from the first caller's context and shared by all later calls.
		if(requestQueue == null){
			requestQueue = Volley.newRequestQueue(context);
		}
		return requestQueue;
	}
	
	/**
	 * 发送请求，同步方式，在ui线程中可能得不到返回结果 <br/>
	 * @param context
	 * @param method
	 * @param url
	 * @param params
	 * @param headers
	 * @param timeoutMsPerRequest > 0
	 * @param maxRetriesWhenTimeout >= 0
	 * @return 与ui线程执行已不相关
	 * @throws InterruptedException
	 * @throws ExecutionException
	 * @throws TimeoutException
	 */
	public static HttpResponse request(Context context, 
			String method,
			String url, 
			Map params, 
			Map headers,
			int timeoutMsPerRequest, int maxRetriesWhenTimeout) throws InterruptedException, ExecutionException, TimeoutException{
		// Because the future is both listener and error listener, get returns the HttpResponse or
		// throws ExecutionException wrapping the Volley error.
		RequestFuture response = RequestFuture.newFuture();
		VolleyStringRequest request = new VolleyStringRequest(
				toVolleyMethod(method), 
				url, 
				params, 
				headers,
				response, response);
		// A backoff multiplier of 0 keeps every retry at the same timeout, so the total wait is
		// the timeout times the number of attempts.
		request.setRetryPolicy(new DefaultRetryPolicy(
				timeoutMsPerRequest, 
				maxRetriesWhenTimeout, 
				0f));
		
		RequestQueue queue = getRequestQueue(context);
		// The wait below covers all attempts: 5000 ms with 2 retries waits up to 5000*3 = 15000 ms
		// before TimeoutException.
		queue.add(request);

		//阻塞等待结果，不过，如果是在UI线程，则直接返回是得不到结果的，因为执行volley的线程是UI线程
		//所以当在UI线程时，这个get()方法直到超时时都不能返回值
		return (HttpResponse)response.get(timeoutMsPerRequest*(maxRetriesWhenTimeout+1), TimeUnit.MILLISECONDS);
	}
}
