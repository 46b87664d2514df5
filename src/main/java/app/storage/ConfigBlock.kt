/*
 * Hands each caller the result of ConfigSource.create(); INSTANCE is a shared ready-made block.
 */
package app.storage

import app.listener.Callback
import config.ConfigSource

class ConfigBlock : (Callback) -> Unit {
    override fun invoke(caller: Callback) {
        caller.accept(ConfigSource.create())
    }

    companion object {
        val INSTANCE = ConfigBlock()
    }
}
