/*
 * Pairs a file's path with a name for a multipart upload.
 */
package com.app.network;

public class MultipartObject {

	String filePath;
	String fileName;

	public MultipartObject(String path, String name) {

		filePath = path;
		fileName = name;
	}

}
