/*
 * Contract for supplying the tracer's configuration model through a single getConfig call.
 */
package app.tracer

import parcel.TracerConfigModel

interface TracerConfigProvider {
    fun getConfig(): TracerConfigModel
}
