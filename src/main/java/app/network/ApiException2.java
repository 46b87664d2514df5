/*
 * Keeps a numeric error code beside the message; the message also goes to Throwable, so getMessage
 * returns it too.
 */
package app.network;

public final class ApiException2 extends Throwable {

    public final long code;

    public final String message;

    public ApiException2(long code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

}
