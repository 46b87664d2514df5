/*
 * Loads the tracernative library when the companion is first used, then hands the NativeBridgeImpl
 * object to native code through install.
 */
package ru.ok.tracer.nativebridge

import annotations.NativeMethod
import bridge.NativeBridgeImpl

internal abstract class NativeBridgeInstaller {

    companion object {
        init {
            System.loadLibrary("tracernative")
        }

        @JvmStatic
        fun install() = nativeInstallBridge(NativeBridgeImpl)

        @NativeMethod
        @JvmStatic
        private external fun nativeInstallBridge(bridge: NativeBridge)
    }
}
