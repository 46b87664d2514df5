/*
 * Exposes a Moshi instance, the entry point for JSON adapter lookup.
 */
package app.sdk

import com.squareup.moshi.Moshi

interface MoshiProvider {
    val moshi: Moshi
}
