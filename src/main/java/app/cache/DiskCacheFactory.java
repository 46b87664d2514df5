/*
 * Declares a factory that builds a cache object for a named directory, taking its size limit and
 * version from the supplied config callback.
 */
package app.cache;

import android.content.Context;
import metadata.MemberMarker;

public interface DiskCacheFactory {
    @MemberMarker
    public interface CacheConfig {

        int getSizeLimit(Context context, String cacheDirName, boolean external);

        int getVersion(Context context, String cacheDirName);

    }

    com.bumptech.glide.load.engine.cache.m_2 createDiskCache(Context context, String cacheDirName, CacheConfig config);
}
