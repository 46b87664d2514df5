package app.glide.loaders;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

/**
 * Only fixes the data class handed to the factory.
 */
public final class StreamOrFdLoader extends MediaStoreUriLoaderFactory {
    // 1 selects the InputStream variant, any other value the ParcelFileDescriptor one
    public StreamOrFdLoader(Context context, int i) {
        super(context, i != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }
}
