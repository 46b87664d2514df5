/*
 * Serializes a request object to JSON in memory and wraps the bytes in a request body labelled
 * with a fixed JSON media type.
 */
package retrofit2.converter.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.v_2;

import i3.b0_2;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.RequestBody$Companion$toRequestBody$1;

import retrofit2.Converter;

import va.i;
import va.l_2;

public final class MoshiRequestBodyConverter implements Converter {
    public static final MediaType MEDIA_TYPE;
    public final JsonAdapter moshiAdapter;

    static {
        MediaType.f.getClass();
        // Parsed once at class load and shared by every body this converter creates.
        MEDIA_TYPE = MediaType.Companion.a("application/json; charset=UTF-8");
    }

    public MoshiRequestBodyConverter(JsonAdapter moshiAdapter) {
        this.moshiAdapter = moshiAdapter;
    }

    @Override
    public final RequestBody convert(Object obj) throws IOException {
        i buffer = new i();
        v_2 jsonWriter = new v_2(buffer);
        // The whole object is written before any body exists, so adapter failures surface as
        // exceptions from convert itself.
        moshiAdapter.toJson(jsonWriter, obj);
        l_2 content = buffer.h(buffer.b);
        RequestBody.a.getClass();
        b0_2.g(content, "content");
        return new RequestBody$Companion$toRequestBody$1(MEDIA_TYPE, content);
    }
}
