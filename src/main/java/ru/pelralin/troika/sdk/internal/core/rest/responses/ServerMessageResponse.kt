package ru.pelralin.troika.sdk.internal.core.rest.responses

/**
 * The SDK's name for the reply's message part; one class with the app's [ru.pelralin.troika.core.schemas.ResponseMessage].
 */
internal typealias ServerMessageResponse<T> = ru.pelralin.troika.core.schemas.ResponseMessage<T>
