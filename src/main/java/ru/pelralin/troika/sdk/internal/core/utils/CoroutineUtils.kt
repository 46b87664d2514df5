package ru.pelralin.troika.sdk.internal.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [block] on the IO dispatcher in this scope; use cases start their work with it.
 */
internal fun CoroutineScope.launchBackground(block: suspend CoroutineScope.() -> Unit): Job =
	launch(Dispatchers.IO, block = block)

/**
 * Runs [block] on the main thread, e.g. to hand a result to the caller's callback.
 */
internal suspend fun changeToUI(block: suspend CoroutineScope.() -> Unit) =
	withContext(Dispatchers.Main, block)
