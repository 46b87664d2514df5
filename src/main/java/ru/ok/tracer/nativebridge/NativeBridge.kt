/*
 * Callbacks for logging a message and setting a string key-value pair, declared callable from any
 * thread.
 */
package ru.ok.tracer.nativebridge

import androidx.annotation.AnyThread

interface NativeBridge {
    @AnyThread
    fun log(msg: String?)

    @AnyThread
    fun setKey(key: String?, value: String?)
}
