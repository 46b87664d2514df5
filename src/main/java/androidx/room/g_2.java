/*
 * Runnable that captures a QueryInterceptorStatement and a kind code, and on run dispatches to one
 * of five static helpers on that class: kinds 0 to 3 go to o, e, s and w.
 */
package androidx.room;

public final class g_2 implements Runnable {
    public final int a;
    public final QueryInterceptorStatement b;

    public g_2(QueryInterceptorStatement queryInterceptorStatement, int kind) {
        this.a = kind;
        this.b = queryInterceptorStatement;
    }

    @Override
    public final void run() {
        int kind = a;
        QueryInterceptorStatement queryInterceptorStatement = b;
        switch (kind) {
            case 0:
                QueryInterceptorStatement.o(queryInterceptorStatement);
                return;
            case 1:
                QueryInterceptorStatement.e(queryInterceptorStatement);
                return;
            case 2:
                QueryInterceptorStatement.s(queryInterceptorStatement);
                return;
            case 3:
                QueryInterceptorStatement.w(queryInterceptorStatement);
                return;
            // Out-of-range kinds, negatives included, are not rejected but routed to a.
            default:
                QueryInterceptorStatement.a(queryInterceptorStatement);
                return;
        }
    }
}
