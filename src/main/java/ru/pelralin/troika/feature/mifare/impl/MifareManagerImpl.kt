package ru.pelralin.troika.feature.mifare.impl

import android.nfc.tech.MifareClassic

import ru.pelralin.troika.feature.mifare.api.MifareAuthenticator
import ru.pelralin.troika.feature.mifare.api.MifareConnectivity
import ru.pelralin.troika.feature.mifare.api.MifareManager
import ru.pelralin.troika.feature.mifare.api.MifareReader
import ru.pelralin.troika.feature.mifare.api.MifareWriter
import ru.pelralin.troika.feature.mifare.impl.usecases.MifareReaderImpl

/**
 * Default implementation of the MIFARE Classic tag facade.
 * 
 * Lazily creates the connectivity, authentication, reading and writing
 * components for a single MifareClassic tag instance.
 * 
 * @param tag A valid MifareClassic NFC tag instance to operate on
 */
public class MifareManagerImpl(val tag: MifareClassic) : MifareManager {

    /**
     * Connectivity interface for managing the NFC connection to the MIFARE tag.
     */
    override val connectivity: MifareConnectivity by lazy { MifareConnectivityImpl(tag = tag) }

    /**
     * Authenticator interface for performing authentication operations,
     * including authentication with retries.
     */
    override val authenticator: MifareAuthenticator
        by lazy { MifareAuthenticatorImpl(connectivity, BaseMifareAuthenticatorImpl(tag)) }
    /**
     * Reader interface for reading data from the tag.
     */
    override val reader: MifareReader
        by lazy { MifareReaderImpl(tag, connectivity, BaseMifareReaderImpl(tag)) }
    /**
     * Writer interface for writing data to the tag.
     */
    override val writer: MifareWriter
        by lazy { MifareWriterImpl(connectivity, BaseMifareWriterImpl(tag), authenticator) }
    /**
     * Settings for the MIFARE Classic timeout.
     */
    private val settings by lazy { MifareSettingsImpl(tag) }
}
