/*
 * Carries a status code, a status message and an optional buffered body; closing the response
 * closes the body when there is one.
 */
package net.syvevex;

import java.io.Closeable;
import java.io.IOException;

public final class HttpResponse implements Closeable {
    public final BufferedBody body;
    public final int code;
    public final String message;

    public HttpResponse(int code, String message, ByteArrayBody body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    @Override
    public final void close() throws IOException {
        BufferedBody bufferedBody = this.body;
        // A null body makes close do nothing.
        if (bufferedBody != null) {
            bufferedBody.close();
        }
    }
}
