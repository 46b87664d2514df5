package types

/**
 * kind 0 expects a KotlinType and returns a String; any other kind expects a Throwable.
 */
class MappingFunction(val transform: (Any?) -> Any, val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                val type = value as KotlinType
                return transform(type).toString()
            }
            else -> {
                val r2 = value as Throwable
                // Keeps the mapped error only if it carries the same message; any failure yields null.
                return kotlin.runCatching {
                    val mapped = transform(r2) as Throwable
                    mapped.takeIf {
                        // A message equal to the original's toString also matches, e.g.
                        // "java.io.IOException: x".
                        r2.message == it.message || it.message == r2.toString()
                    }
                }.getOrNull()
            }
        }
    }
}
