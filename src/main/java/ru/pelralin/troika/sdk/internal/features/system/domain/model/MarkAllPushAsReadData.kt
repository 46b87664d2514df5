package ru.pelralin.troika.sdk.internal.features.system.domain.model

/** The repository's success value of `MarkAllPushAsRead`; the server sends nothing more than the result code. */
class MarkAllPushAsReadData
