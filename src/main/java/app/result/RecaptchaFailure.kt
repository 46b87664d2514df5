package app.result

/**
 * Why a reCAPTCHA step gave no token: an empty token (EmptyResult), an error of the call
 * (ErrorResult) or of making the client (FailureResult).
 */
abstract class RecaptchaFailure

/** The call answered, but with an empty token. */
object EmptyResult : RecaptchaFailure()
