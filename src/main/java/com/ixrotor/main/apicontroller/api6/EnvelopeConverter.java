/*
 * Converts a Retrofit response body in two passes. An untyped pass parses the envelope with every
 * "response" field skipped, to read the meta status. Only when that status is 200 does the typed
 * delegate parse the same JSON again to extract list_item. Any other status is thrown as an
 * HttpException carrying the server's message and status code.
 */
package com.ixrotor.main.apicontroller.api6;

import com.bumptech.glide.load.HttpException;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class EnvelopeConverter<T> implements Converter<ResponseBody, T> {
    Converter<ResponseBody, ResponseEnvelope<T>> delegate;
    /**
     * Untyped parse used only to reach request.meta; its exclusion strategy drops fields named
     * "response", so the payload is not bound at this stage.
     */
    Converter<ResponseBody, ResponseEnvelope> upperWrapDelegate;

    /**
     * Copy of the body text handed from the first pass to the second; convert is synchronized
     * because each call overwrites this field.
     */
    ResponseBody updateResponseBody;

    EnvelopeConverter(Converter<ResponseBody, ResponseEnvelope<T>> delegate) {
        this.delegate = delegate;
        this.upperWrapDelegate = new Converter<ResponseBody, ResponseEnvelope>() {
            @Override
            public ResponseEnvelope convert(ResponseBody value) throws IOException {
                String json = value.string();
                // The body can only be read once, so keep a copy for the typed delegate
                updateResponseBody = ResponseBody.create(value.contentType(), json);
                Type type = new TypeToken<ResponseEnvelope>() {
                }.getType();

                return new GsonBuilder()
                        .setExclusionStrategies(ResponseEnvelope.getExclusionStrategy())
                        .create().fromJson(json, type);
            }
        };
    }

    @Override
    public synchronized T convert(ResponseBody value) throws IOException {

        ResponseEnvelope packet = upperWrapDelegate.convert(value);
        if (packet.request.meta.status != 200) {
            throw new HttpException(packet.request.meta.message, packet.request.meta.status);
        }
        // Reads the copy, because value.string() in the first pass has already consumed the
        // original body.
        ResponseEnvelope<T> tResponseEnvelope = this.delegate.convert(updateResponseBody);

        // When the target type is ArrayListWithTotalResultCount, total_results is copied onto the
        // list. For example, a payload with total_results 57 and 10 items returns a 10-item list
        // reporting 57.
        if (tResponseEnvelope.request.response.list_item instanceof ArrayListWithTotalResultCount)
            ((ArrayListWithTotalResultCount) tResponseEnvelope.request.response.list_item).setTotalNumberOfResults(tResponseEnvelope.request.response.total_results);

        return tResponseEnvelope.request.response.list_item;
    }
}
