/*
 * Contract exposing the tracer's events as a list of nullable values of any type.
 */
package app.tracer

interface TracerEventsSource {
    val events: List<Any?>
}
