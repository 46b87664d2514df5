package app.card

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import okhttp3.Interceptor
import okhttp3.Response
import ru.pelralin.troika.utils.NoConnectivityException

class NetworkInterceptor(val context: Context) : Interceptor {
    /**
     * Fails before sending when the active network lacks Wi-Fi, cellular or Ethernet transport, so
     * callers get NoConnectivityException instead of a socket error.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // Only the transport is checked. A connected network without working internet still
            // passes.
            if (networkCapabilities != null &&
                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            ) {
                return chain.proceed(chain.request())
            }
        }
        throw NoConnectivityException()
    }
}
