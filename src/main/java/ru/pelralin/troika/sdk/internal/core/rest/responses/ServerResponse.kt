package ru.pelralin.troika.sdk.internal.core.rest.responses

/**
 * The SDK's name for the server reply envelope; one class with the app's [ru.pelralin.troika.core.schemas.ServerResponse].
 */
internal typealias ServerResponse<T> = ru.pelralin.troika.core.schemas.ServerResponse<T>
