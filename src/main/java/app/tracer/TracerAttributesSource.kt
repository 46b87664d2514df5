/*
 * Contract for anything that supplies string key-value attributes to the tracer.
 */
package app.tracer

interface TracerAttributesSource {
    fun getAttributes(): Map<String, String>
}
