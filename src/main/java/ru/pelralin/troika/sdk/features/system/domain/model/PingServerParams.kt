package ru.pelralin.troika.sdk.features.system.domain.model

/** Parameters of `srv_ping`, which has none: it only checks that the server answers. */
class PingServerParams
