/*
 * Lets Retrofit convert request and response bodies to and from JSON with the supplied Moshi
 * instance. For each endpoint type, Retrofit asks this factory for a converter. The factory keeps
 * only the JsonQualifier annotations, looks up a Moshi adapter for the type with them, and wraps
 * that adapter in a request or response converter.
 */
package retrofit2.converter.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class MoshiConverterFactory extends Converter.Factory {
    public final Moshi moshi;

    public MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    public static Set<Annotation> filterQualifierAnnotations(Annotation[] annotations) {
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) {
                    result = new LinkedHashSet<>();
                }
                result.add(annotation);
            }
        }
        return result != null ? Collections.unmodifiableSet(result) : Collections.emptySet();
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only parameter annotations are filtered; methodAnnotations play no part in choosing the
        // adapter.
        Set<Annotation> annotations2 = filterQualifierAnnotations(annotations);
        JsonAdapter adapter = this.moshi.adapter(type, annotations2, null);
        return new MoshiRequestBodyConverter(adapter);
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Set<Annotation> annotations2 = filterQualifierAnnotations(annotations);
        JsonAdapter adapter = this.moshi.adapter(type, annotations2, null);
        return new MoshiResponseBodyConverter(adapter);
    }
}
