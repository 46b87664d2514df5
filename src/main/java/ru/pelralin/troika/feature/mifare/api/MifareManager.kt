package ru.pelralin.troika.feature.mifare.api

/**
 * Gives access to the Mifare capability interfaces ([MifareAuthenticator], [MifareReader], [MifareWriter]).
 */
interface MifareManager {
    /**
     * The connection to the tag, shared by the other capabilities.
     */
    val connectivity: MifareConnectivity
    val reader: MifareReader
    val writer: MifareWriter
    val authenticator: MifareAuthenticator
}
