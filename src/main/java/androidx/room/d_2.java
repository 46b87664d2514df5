/*
 * Runnable that binds a database, a query and a program so that one of two static
 * QueryInterceptorDatabase calls can later run with all three.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class d_2 implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;
    public final SupportSQLiteQuery c;
    public final QueryInterceptorProgram d;

    public d_2(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int kind) {
        this.a = kind;
        this.b = queryInterceptorDatabase;
        this.c = supportSQLiteQuery;
        this.d = queryInterceptorProgram;
    }

    @Override
    public final void run() {
        int kind = a;
        QueryInterceptorProgram queryInterceptorProgram = d;
        SupportSQLiteQuery supportSQLiteQuery = c;
        QueryInterceptorDatabase queryInterceptorDatabase = b;
        // Kind 0 calls Q; every other kind, not just 1, calls a with the same three arguments in
        // the same order.
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.Q(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
                return;
            default:
                QueryInterceptorDatabase.a(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
                return;
        }
    }
}
