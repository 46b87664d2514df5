/*
 * Carries the Throwable behind a failure as one RecaptchaFailure subtype.
 */
package app.result;



public final class ErrorResult extends RecaptchaFailure {

    public final Throwable cause; 
    
    public ErrorResult(Throwable cause) {
        this.cause = cause;
    }
}
