package ru.pelralin.troika.sdk.internal.features.system.domain.model

/** The repository's success value of `srv_ping`: the server answered. */
class PingServerData
