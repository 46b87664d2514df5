package ru.pelralin.troika.utils

import java.io.IOException

/**
 * The device has no network with a Wi-Fi, cellular or Ethernet transport, so a request was not
 * sent (see app.card.NetworkInterceptor). An IOException, so the error processing shows it as
 * "no connection".
 */
class NoConnectivityException : IOException("No network connection")
