package app.sdk

import com.squareup.moshi.j0_2

/**
 * Supplies the moshi instance to components that take this provider.
 */
interface MoshiProvider {
    val moshi: j0_2
}
