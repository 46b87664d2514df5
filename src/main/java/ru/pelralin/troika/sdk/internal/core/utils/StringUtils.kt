package ru.pelralin.troika.sdk.internal.core.utils

/**
 * Drops every character outside printable ASCII (and tab), which OkHttp refuses in header values.
 */
internal fun String.filterNonASCII(): String = filter { it == '\t' || it in ' '..'~' }
