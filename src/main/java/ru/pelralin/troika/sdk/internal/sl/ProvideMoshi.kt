package ru.pelralin.troika.sdk.internal.sl

import com.squareup.moshi.Moshi

/**
 * Single-method interface, so a Kotlin lambda can supply the Moshi.
 */
fun interface ProvideMoshi {
    fun provideMoshi(): Moshi
}
