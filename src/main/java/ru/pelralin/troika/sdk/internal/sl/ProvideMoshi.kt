package ru.pelralin.troika.sdk.internal.sl

import com.squareup.moshi.d0_2

/**
 * Single-method interface, so a Kotlin lambda can supply the d0_2.
 */
fun interface ProvideMoshi {
    fun provideMoshi(): d0_2
}
