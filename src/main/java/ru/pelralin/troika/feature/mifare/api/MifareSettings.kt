package ru.pelralin.troika.feature.mifare.api

/**
 * The tag's transceive timeout, in milliseconds.
 */
interface MifareSettings {
    fun getTimeout(): Int
    fun setTimeout(value: Int)
}
