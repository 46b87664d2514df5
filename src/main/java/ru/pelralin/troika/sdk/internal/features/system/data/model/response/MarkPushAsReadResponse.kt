package ru.pelralin.troika.sdk.internal.features.system.data.model.response

/**
 * Body of the `app_set_push_read` answer. It carries nothing the SDK reads: the result code in the head is the
 * answer.
 */
internal class MarkPushAsReadResponse
