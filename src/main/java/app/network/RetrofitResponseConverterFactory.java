/*
 * Retrofit converter factory that, for every response type, wraps the converter that would
 * otherwise apply in a ResponseConverter.
 */
package app.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import ru.pelralin.troika.sdk.internal.core.rest.responses.ResponseConverter;

import kotlin.jvm.internal.Intrinsics;

public final class RetrofitResponseConverterFactory extends Converter.Factory {

    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotationArr, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // nextResponseBodyConverter skips this factory and asks the factories registered after it,
        // so the wrapped converter does the parsing; Retrofit throws IllegalArgumentException when
        // none of them can handle the type.
        return new ResponseConverter(retrofit.nextResponseBodyConverter(this, type, annotationArr));
    }

}
