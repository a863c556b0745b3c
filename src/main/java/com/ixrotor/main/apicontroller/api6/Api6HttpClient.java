/*
 * Builds an OkHttp client whose interceptors rewrite each outgoing request before it is sent. The
 * caller's headers are applied, and a form body is turned into one JSON document by
 * RequestEnvelope, in the language held by the AppManager. That document travels as a single
 * multipart field named "request". Each such JSON string is also logged and broadcast inside the
 * app's own package. The body-level logger is added after the rewriting interceptor, so it records
 * the rewritten request.
 */
package com.ixrotor.main.apicontroller.api6;

import android.content.Intent;

import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.utils.Logger;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class Api6HttpClient {
    /**
     * Supplies the language for each envelope and the Context used to broadcast the request text.
     */
    AppManager appManager;

    public Api6HttpClient(AppManager appManager) {
        this.appManager = appManager;
    }

    /**
     * Each call builds a new client. The headers map is read each time a request is intercepted,
     * not when the client is built, so later changes to the map show up in later requests.
     */
    public OkHttpClient getHTTPClient(final Map<String, String> headers) {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(1, TimeUnit.MINUTES);
        httpClient.readTimeout(1, TimeUnit.MINUTES);

        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder builder = original.newBuilder();

                // Entries with a null value are skipped; header() replaces any header of the same
                // name already on the request.
                for (Map.Entry<String, String> item : headers.entrySet()) {
                    if (item.getValue() != null)
                        builder.header(item.getKey(), item.getValue());
                }

                RequestBody requestBody = original.body();

                // Form bodies are wrapped into a single JSON "request" multipart field
                if (requestBody instanceof FormBody) {
                    RequestEnvelope requestEnvelope = new RequestEnvelope(appManager.getLanguage());
                    String request = requestEnvelope.createRequest((FormBody) requestBody);
                    Logger.e("request", request);
                    // setPackage limits the broadcast to this app's package, and the JSON goes
                    // under the "logMessage" extra.
                    Intent intent = new Intent().setAction("ir.ihome.app.request");
                    intent.setPackage(appManager.getContext().getPackageName());
                    intent.putExtra("logMessage", request);
                    appManager.getContext().sendBroadcast(intent);
                    requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("request", request)
                            .build();
                    // The original HTTP method is kept and only the body changes; non-form bodies,
                    // and requests with no body, pass through unchanged.
                    builder.method(original.method(), requestBody);
                }

                return chain.proceed(builder.build());
            }
        };

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        httpClient.addInterceptor(headerInterceptor);
        // Pass-through interceptor that forwards the request untouched.
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request());
            }
        });
        // add logging as last interceptor
        httpClient.addInterceptor(logging);
        return httpClient.build();

    }

}
