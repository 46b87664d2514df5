/*
 * Exposes an Android Context to components that need platform access.
 */
package app.sdk

import android.content.Context

interface ContextProvider {
    val context: Context
}
