package ru.pelralin.troika.sdk.internal.features.system.domain.model

/**
 * Parameters of `app_set_push_read`.
 *
 * @property ids the pushes to mark read
 */
class MarkPushAsReadParams(val ids: List<Int>)
