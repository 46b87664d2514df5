package reporting

import ru.ok.tracer.Tracer

/**
 * Reports a caught error to the crash reporter (OK Tracer) as a non-fatal.
 */
object ErrorReporter {

    @JvmStatic
    fun report(error: Throwable) {
        Tracer.report(error)
    }
}
