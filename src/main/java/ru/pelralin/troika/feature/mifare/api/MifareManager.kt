package ru.pelralin.troika.feature.mifare.api

/**
 * Gives access to the Mifare capability interfaces ([MifareAuthenticator], [MifareReader], [MifareWriter]).
 */
interface MifareManager {
    /**
     * Does not include MifareConnectivity among the capabilities it exposes.
     */
    val reader: MifareReader
    val writer: MifareWriter
    val authenticator: MifareAuthenticator
}
