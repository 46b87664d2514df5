package app.result;

import i3.b0_2;

public final class ErrorResult extends b0_2 {

    public final Throwable cause; 
    
    /**
     * The cause is stored as given, and nothing here rejects null.
     */
    public ErrorResult(Throwable cause) {
        this.cause = cause;
    }
}
