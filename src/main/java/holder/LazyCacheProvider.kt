package holder

import app.tracer.ContextHolder

// Uses the cache stored in the context holder, or creates a new one.
val lazyCacheProvider: () -> ContextCache = {
    ContextHolder.store()[ContextKey] as? ContextCache ?: ContextCache(
        CacheLoader()
    )
}
