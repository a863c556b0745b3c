package com.app.network;

import android.content.Context;

import com.app.utils.Logger;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Sends one HTTP request on its own thread: a GET with a query string, a POST of form fields, or
 * a multipart POST of one file. start() begins it. The body of the reply goes to
 * AndroidHttpListener.dataRecieved with the charset the server named (null when it named none);
 * any failure goes to exception. A file upload also reports its progress, 0 to 100, to
 * onFileUploadingListener. The request type's scheme is the URL's own.
 */
public class AndroidHTTP extends Thread {

    private static final int TIMEOUT = 30000;
    private static final String BOUNDARY = "----AndroidHTTPBoundary";
    private static final String LINE_END = "\r\n";

    private String url;
    private String query;
    private List<NameValuePair> nameValuePairs;
    private MultipartObject multipartObject;
    private HttpRequestType requestType;
    private AndroidHttpListener listener;

    /**
     * A GET of url?query.
     */
    public AndroidHTTP(String url, String query, Context context, HttpRequestType requestType, AndroidHttpListener listener) {
        this.url = url;
        this.query = query;
        this.requestType = requestType;
        this.listener = listener;
    }

    /**
     * A POST of the pairs as form fields.
     */
    public AndroidHTTP(String url, List<NameValuePair> nameValuePairs, Context context, HttpRequestType requestType, AndroidHttpListener listener) {
        this.url = url;
        this.nameValuePairs = nameValuePairs;
        this.requestType = requestType;
        this.listener = listener;
    }

    /**
     * A multipart POST of the file.
     */
    public AndroidHTTP(String url, MultipartObject multipartObject, Context context, HttpRequestType requestType, AndroidHttpListener listener) {
        this.url = url;
        this.multipartObject = multipartObject;
        this.requestType = requestType;
        this.listener = listener;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            if (requestType == HttpRequestType.HTTPGet || requestType == HttpRequestType.HTTPSGet) {
                connection = open(query != null ? url + "?" + query : url);
                connection.setRequestMethod("GET");
            } else if (multipartObject != null) {
                connection = open(url);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
                writeMultipart(connection.getOutputStream());
            } else {
                connection = open(url);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(formBody().getBytes("UTF-8"));
                out.close();
            }

            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
            in.close();
            listener.dataRecieved(body.toByteArray(), charsetOf(connection.getContentType()));
        } catch (Exception e) {
            Logger.e("AndroidHTTP", url + " : " + e);
            try {
                listener.exception(e);
            } catch (Exception listenerException) {
                listenerException.printStackTrace();
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private HttpURLConnection open(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        return connection;
    }

    private String formBody() throws Exception {
        StringBuilder body = new StringBuilder();
        for (NameValuePair pair : nameValuePairs) {
            if (body.length() > 0) {
                body.append("&");
            }
            body.append(URLEncoder.encode(pair.getName(), "UTF-8")).append("=")
                    .append(URLEncoder.encode(pair.getValue() != null ? pair.getValue() : "", "UTF-8"));
        }
        return body.toString();
    }

    /**
     * Writes the file as the "files[]" part, reporting the share written so far.
     */
    private void writeMultipart(OutputStream stream) throws Exception {
        File file = new File(multipartObject.filePath);
        DataOutputStream out = new DataOutputStream(stream);
        out.writeBytes("--" + BOUNDARY + LINE_END);
        out.writeBytes("Content-Disposition: form-data; name=\"files[]\"; filename=\"" + multipartObject.fileName + "\"" + LINE_END);
        out.writeBytes("Content-Type: application/octet-stream" + LINE_END + LINE_END);

        FileInputStream in = new FileInputStream(file);
        try {
            long total = file.length();
            long written = 0;
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                listener.onFileUploadingListener(total > 0 ? written * 100f / total : 100f);
            }
        } finally {
            in.close();
        }

        out.writeBytes(LINE_END + "--" + BOUNDARY + "--" + LINE_END);
        out.flush();
        out.close();
    }

    /**
     * The charset parameter of a Content-Type header, or null.
     */
    private static String charsetOf(String contentType) {
        if (contentType != null) {
            for (String parameter : contentType.split(";")) {
                String value = parameter.trim();
                if (value.toLowerCase().startsWith("charset=")) {
                    return value.substring("charset=".length()).replace("\"", "");
                }
            }
        }
        return null;
    }
}
