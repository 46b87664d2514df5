/*
 * Turns a URL model into a load request whose fetcher downloads it over HTTP, with a timeout read
 * from the options. When a cache holder is present, equal URLs share one cached instance. A pooled
 * key looks the URL up in the LRU cache and is then handed back to the pool. On a miss, the
 * incoming URL is stored under a freshly obtained key and used as the model.
 */
package app.glide.loaders;

import cache.LruMemoryCache;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.m_2;
import com.bumptech.glide.load.n_2;

import glidemodel.DataLoader;
import glidemodel.ImageUrl;
import glidemodel.LoadRequest;
import glidemodel.UrlCacheKey;

import java.util.ArrayDeque;

public final class HttpGlideUrlLoader implements DataLoader {
    /**
     * Option key that buildLoadData reads from the request options to get the timeout it hands to
     * HttpUrlFetcher.
     */
    public static final m_2 TIMEOUT = m_2.a(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final com.bumptech.glide.d_2 glide;

    public HttpGlideUrlLoader(com.bumptech.glide.d_2 glide) {
        this.glide = glide;
    }

    @Override
    public final boolean handles(Object obj) {
        // Accepts every model, so any object reaching buildLoadData is cast to ImageUrl and fails
        // there if it is not one.
        return true;
    }

    @Override
    public final LoadRequest buildLoadData(Object obj, int i, int i2, n_2 options) {
        ImageUrl model;
        ImageUrl url = (ImageUrl) obj;
        if (this.glide != null) {
            UrlCacheKey key = UrlCacheKey.obtain(url);
            com.bumptech.glide.d_2 modelCache = this.glide;
            model = (ImageUrl) ((LruMemoryCache) modelCache.b).get(key);
            // Return the lookup key to the shared pool
            ArrayDeque arrayDeque = UrlCacheKey.POOL;
            synchronized (arrayDeque) {
                // The lookup key goes back to the pool right away, so it must not be reused
                // afterwards; that is why a miss stores the URL under a newly obtained key.
                arrayDeque.offer(key);
            }
            // On a miss the caller's own URL becomes the cached instance, so later equal URLs
            // resolve to this same object.
            if (model == null) {
                ((LruMemoryCache) modelCache.b).put(UrlCacheKey.obtain(url), url);
                model = url;
            }

        } else {
            // Without a cache holder the URL is used as given, with no de-duplication.
            model = url;
        }
        return new LoadRequest(model, new HttpUrlFetcher(model, ((Integer) options.c(TIMEOUT)).intValue()));
    }
}
