package ru.pelralin.troika.sdk.common

/**
 * Outcome of a public SDK use case, handed to the caller's callback on the main thread.
 *
 * @param S type of the success value
 * @param E type of the error value
 */
sealed class PelraLinResult<out S, out E> {

	/**
	 * The use case finished with [value].
	 */
	class Success<out S>(val value: S) : PelraLinResult<S, Nothing>()

	/**
	 * The use case failed; [error] tells why.
	 */
	class Failure<out E>(val error: E) : PelraLinResult<Nothing, E>()
}
