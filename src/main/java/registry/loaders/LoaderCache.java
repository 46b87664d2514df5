/*
 * Maps a triple of classes to a path object. register builds a TypeKey from the three classes and
 * writes it into pathCache while holding that map's lock. A null path is stored as the shared
 * EMPTY_PATH, which is built once from Object classes with an empty list and a DefaultConverter.
 * As a result, the map never holds a null value for a registered triple.
 */
package registry.loaders;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.o0_2;
import com.bumptech.glide.load.engine.u_2;

import converters.DefaultConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import keys.TypeKey;

public final class LoaderCache {
    public static final o0_2 EMPTY_PATH;
    public final ArrayMap pathCache = new ArrayMap();
    public final AtomicReference cachedKey = new AtomicReference();

    static {
        Class cls = Object.class;
        List emptyList = Collections.emptyList();
        EMPTY_PATH = new o0_2(cls, cls, cls, Collections.singletonList(new u_2(cls, cls, cls, emptyList, new DefaultConverter(), null)), null);
    }

    public final void register(Class cls, Class cls2, Class cls3, o0_2 path) {
        synchronized (this.pathCache) {
            ArrayMap arrayMap = this.pathCache;
            TypeKey typeKey = new TypeKey(cls, cls2, cls3);
            if (path == null) {
                path = EMPTY_PATH;
            }
            arrayMap.put(typeKey, path);
        }
    }
}
