/*
 * Runnable that holds a database and a SQL string and, when run, passes both to
 * QueryInterceptorDatabase.R for kind 0 or to L for any other kind.
 */
package androidx.room;

public final class f implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;
    public final String c;

    public f(QueryInterceptorDatabase queryInterceptorDatabase, String sql, int kind) {
        this.a = kind;
        this.b = queryInterceptorDatabase;
        this.c = sql;
    }

    @Override
    public final void run() {
        int kind = a;
        String sql = c;
        QueryInterceptorDatabase queryInterceptorDatabase = b;
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.R(queryInterceptorDatabase, sql);
                return;
            // Every nonzero kind, negatives included, reaches L.
            default:
                QueryInterceptorDatabase.L(queryInterceptorDatabase, sql);
                return;
        }
    }
}
