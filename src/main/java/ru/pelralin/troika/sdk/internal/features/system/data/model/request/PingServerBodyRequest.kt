package ru.pelralin.troika.sdk.internal.features.system.data.model.request

import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest

class PingServerBodyRequest : PelraLinTroikaBodyRequest {
    override val msgType: String
        get() = "srv_ping"
}
