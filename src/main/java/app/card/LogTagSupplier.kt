package app.card

/**
 * Each constant returns the same fixed tag string on every call.
 */
fun interface LogTagSupplier : () -> String {
    companion object {
        val CARD_READ_HELPER = LogTagSupplier { "CardReadHelper" }
        val NETWORK_UTILS = LogTagSupplier { "NetworkUtils" }
        val MIFARE_SAFE_CONNECTED = LogTagSupplier { "MifareClassic.safeConnected" }
        val MIFARE_SAFE_CLOSE = LogTagSupplier { "MifareClassic.safeClose" }
    }
}
