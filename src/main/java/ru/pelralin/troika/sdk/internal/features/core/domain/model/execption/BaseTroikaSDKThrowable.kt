package ru.pelralin.troika.sdk.internal.features.core.domain.model.execption

/**
 * Base of the errors the SDK raises itself, before or instead of a server call.
 */
open class BaseTroikaSDKThrowable : Throwable()
