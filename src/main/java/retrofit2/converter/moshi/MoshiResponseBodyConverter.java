/*
 * Reads a whole response body as one JSON value with the given Moshi adapter, and closes the body
 * afterwards whether reading succeeds or fails.
 */
package retrofit2.converter.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.u_2;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import va.k_2;
import va.l_2;

public final class MoshiResponseBodyConverter implements Converter {
    public static final l_2 UTF8_BOM;
    public final JsonAdapter jsonAdapter;

    static {
        l_2 companion = l_2.d;
        UTF8_BOM = a3.c.o0("EFBBBF");
    }

    public MoshiResponseBodyConverter(JsonAdapter adapter) {
        this.jsonAdapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        k_2 source = body.o();
        try {
            // Skip a leading UTF-8 byte order mark
            if (source.I(0L, UTF8_BOM)) {
                // The skip happens before the reader is created, so the adapter never sees those
                // bytes.
                source.skip(UTF8_BOM.a.length);
            }
            u_2 jsonReader = new u_2(source);
            Object read = jsonAdapter.fromJson(jsonReader);
            // Anything left after the first complete value ends in an exception instead of being
            // silently ignored.
            if (jsonReader.S() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
            return read;
        } finally {
            body.close();
        }
    }
}
