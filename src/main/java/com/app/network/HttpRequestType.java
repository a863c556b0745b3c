/*
 * Lists the HTTP and HTTPS variants of GET and POST requests.
 */
package com.app.network;

public enum HttpRequestType {

	HTTPGet,
	HTTPSGet,
	HTTPPost,
	HTTPSPost 
}
