/*
 * Plain holder filled by VolleyStringRequest with the decoded body and request URL.
 */
package com.elnonia.net;

/**
 * Http应答对象
 */
public class HttpResponse {

    public String body;
    //最终url
    public String url;
}
