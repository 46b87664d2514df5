package app.result;

import i3.b0_2;

public final class FailureResult extends b0_2 {

    public final Throwable cause;
    
    /**
     * The cause is stored as given, and nothing here rejects null.
     */
    public FailureResult(Throwable cause) {
        this.cause = cause;
    }
}
