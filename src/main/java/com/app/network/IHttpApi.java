/*
 * Declares how to build Apache HttpClient GET and POST requests and run them, with the response
 * returned as a String.
 */
package com.app.network;

import java.io.IOException;
import java.net.ConnectException;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;

public interface IHttpApi {

	public HttpPost createHttpPost(String url, List<NameValuePair> nameval);
	
	public HttpGet createHttpGet(String url, String session);
	
	/**
	 * Because ConnectException is a subclass of IOException, callers can catch it first to handle
	 * a refused connection on its own.
	 */
	public String doHttpRequest(HttpRequestBase httpRequest) throws IllegalArgumentException, ConnectException,IOException;
}
