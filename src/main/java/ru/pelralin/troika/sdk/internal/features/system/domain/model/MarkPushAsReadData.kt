package ru.pelralin.troika.sdk.internal.features.system.domain.model

/** The repository's success value of `MarkPushAsRead`; the server sends nothing more than the result code. */
class MarkPushAsReadData
