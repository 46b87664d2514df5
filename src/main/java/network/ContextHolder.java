/*
 * Holds an Android Context and rejects a null one at construction with Kotlin's null-check
 * exception.
 */
package network;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
