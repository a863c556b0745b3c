/*
 * Checks EnvelopeConverterFactory, registered ahead of Gson in a Retrofit instance, by fetching
 * its converters directly instead of making calls. Bodies wrap a meta part and a response part
 * under request. A 200 status must unwrap response into an ArrayListWithTotalResultCount that
 * carries total_results as its count. A non-200 status must throw Glide's HttpException with the
 * meta message and status. A raw ResponseBody type must get no converter from the factory.
 */
package com.ixrotor.main.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.bumptech.glide.load.HttpException;
import com.google.gson.reflect.TypeToken;
import com.ixrotor.main.apicontroller.api6.ArrayListWithTotalResultCount;
import com.ixrotor.main.apicontroller.api6.EnvelopeConverterFactory;
import com.ixrotor.main.models.response.GeneralResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The reply converter: a 200 status hands back list_item (with total_results), any other status fails with the server's message. */
@RunWith(RobolectricTestRunner.class)
public class ReplyConverterRulesTest {
    /**
     * The base URL is only needed to build Retrofit and is never contacted; the envelope factory
     * is added first so Retrofit asks it before Gson for each type.
     */
    private final Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/")
            .addConverterFactory(new EnvelopeConverterFactory()).addConverterFactory(GsonConverterFactory.create()).build();

    @Test
    public void status200HandsBackTheListItemWithItsTotal() throws Exception {
        ArrayListWithTotalResultCount<GeneralResponse> list = convert(new TypeToken<ArrayListWithTotalResultCount<GeneralResponse>>() {
        }, "{\"request\":{\"meta\":{\"status\":200,\"message\":\"success\"},\"response\":{\"total_results\":42,"
                + "\"list_item\":[{\"message\":\"sent\",\"result\":\"success\"}]}}}");
        // One list_item element gives one list entry, read as a GeneralResponse with its message
        // field.
        assertEquals(1, list.size());
        assertEquals("sent", list.get(0).getMessage());
        // total_results, 42 here, is kept on the list itself, not on any element.
        assertEquals(42, list.getTotalNumberOfResults());
    }

    @Test
    public void anyOtherStatusFailsWithTheServersMessage() throws Exception {
        try {
            convert(new TypeToken<GeneralResponse>() {
            }, "{\"request\":{\"meta\":{\"status\":401,\"message\":\"Invalid Auth Token\"}}}");
            // Reached only if the 401 body converted without throwing.
            fail();
        } catch (HttpException e) {
            assertEquals("Invalid Auth Token", e.getMessage());
            assertEquals(401, e.getStatusCode());
        }
    }

    @Test
    public void rawBodiesAreLeftToRetrofit() {
        // A null answer tells Retrofit this factory does not handle the type, so Retrofit uses its
        // own converter for raw bodies.
        assertNull(new EnvelopeConverterFactory().responseBodyConverter(ResponseBody.class, new Annotation[0], retrofit));
    }

    /**
     * Asks Retrofit for the converter of the token's full generic type and runs it on the JSON;
     * the unchecked cast matches because the converter was chosen for that same type.
     */
    @SuppressWarnings("unchecked")
    private <T> T convert(TypeToken<T> type, String json) throws Exception {
        Converter<ResponseBody, ?> converter = retrofit.responseBodyConverter(type.getType(), new Annotation[0]);
        return (T) converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }
}
