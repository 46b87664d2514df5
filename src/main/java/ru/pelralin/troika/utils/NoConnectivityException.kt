package ru.pelralin.troika.utils

import java.io.IOException

/**
 * Thrown by NetworkInterceptor before a request is sent when the device has no network.
 */
class NoConnectivityException : IOException("No network connection")
