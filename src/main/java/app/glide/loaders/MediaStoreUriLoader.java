/*
 * Claims content Uris only on Android 10 and later, and only when d0_2.S accepts them. For each
 * such Uri it builds a load request keyed by the Uri. Its fetcher gets the context, the file and
 * stream delegate loaders, the requested size, the options and the target data class.
 */
package app.glide.loaders;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.n_2;

import glidemodel.DataLoader;
import glidemodel.LoadRequest;

import keys.UriKey;

import kotlin.reflect.d0_2;

public final class MediaStoreUriLoader implements DataLoader {
    public final Context context;
    public final DataLoader fileLoader;
    public final Class dataClass;
    public final DataLoader streamLoader;

    public MediaStoreUriLoader(Context context, DataLoader fileLoader, DataLoader streamLoader, Class cls) {
        // The application context is kept so this long-lived loader does not hold a shorter-lived
        // context such as an activity.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = cls;
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // Below API 29 this short-circuits to false, so d0_2.S is never called there.
        return Build.VERSION.SDK_INT >= 29 && d0_2.S(uri);
    }

    @Override
    public final LoadRequest buildLoadData(Object obj, int i, int i2, n_2 options) {
        Uri uri = (Uri) obj;
        return new LoadRequest(new UriKey(uri), new MediaStoreUriFetcher(this.context, this.fileLoader, this.streamLoader, uri, i, i2, options, this.dataClass));
    }
}
