/*
 * Adapts OkHttp's HTTP logging to the app logger by prefixing each message with the NetworkModule
 * simple name and a dot.
 */
package network;

import logging.AppLogger;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;

public final class LoggerAdapter implements HttpLoggingInterceptor.Logger {
    public final NetworkModule owner;

    public LoggerAdapter(NetworkModule module) {
        this.owner = module;
    }

    @Override
    public final void log(String message) {
        NetworkModule this$0 = this.owner;
        // A null owner is caught here on the first logged message, not at construction.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(message, "message");
        StringBuilder sb = new StringBuilder();
        sb.append(NetworkModule.class.getSimpleName());
        sb.append('.');
        sb.append(message);
        AppLogger.log(sb.toString());
    }
}
