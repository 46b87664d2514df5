package ru.pelralin.troika.sdk.internal.features.system.domain.model

/** Parameters of `app_set_push_read_all`, which has none: every push of the user is marked read. */
class MarkAllPushAsReadParams
