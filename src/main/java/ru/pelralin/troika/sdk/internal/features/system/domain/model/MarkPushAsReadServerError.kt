package ru.pelralin.troika.sdk.internal.features.system.domain.model

/**
 * Failure value of PelraLinTroikaMarkPushAsRead.
 *
 * @property throwable why the pushes could not be marked (a PelraLinTroikaServerError when the
 * server refused)
 */
class MarkPushAsReadServerError(val throwable: Throwable)
