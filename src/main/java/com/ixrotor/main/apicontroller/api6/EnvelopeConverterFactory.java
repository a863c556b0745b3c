package com.ixrotor.main.apicontroller.api6;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Unwraps every response from its envelope: the next converter (Gson) decodes
 * ResponseEnvelope<T>, and EnvelopeConverter hands back its list_item. Raw ResponseBody calls are
 * declined, so Retrofit passes them through untouched.
 */
public class EnvelopeConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ResponseBody.class) {
            return null;
        }
        Type envelopeType = TypeToken.getParameterized(ResponseEnvelope.class, type).getType();
        Converter<ResponseBody, ResponseEnvelope<Object>> delegate = retrofit.nextResponseBodyConverter(this, envelopeType, annotations);
        return new EnvelopeConverter<>(delegate);
    }
}
