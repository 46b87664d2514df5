/*
 * Another RecaptchaFailure subtype, holding the Throwable that caused the failure.
 */
package app.result;



public final class FailureResult extends RecaptchaFailure {

    public final Throwable cause;
    
    public FailureResult(Throwable cause) {
        this.cause = cause;
    }
}
