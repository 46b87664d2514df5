package app.session;

/**
 * Wraps a single Result in a final field, set once at construction.
 */
public final class ResultHolder {
    public final Result result;

    public ResultHolder(Result result) {
        this.result = result;
    }
}
