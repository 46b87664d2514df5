package ru.pelralin.troika.sdk.internal.features.system.domain.model

/** Success value of PelraLinTroikaMarkPushAsRead. */
class MarkPushAsReadResult
