/*
 * Runnable that defers one of six static QueryInterceptorDatabase calls, chosen by kind code a, on
 * the database held in b. Kinds 0 to 4 select S, F, C, o and D, and every other value, negatives
 * included, falls through to e. Both fields are final, so one instance can be run more than once
 * with the same effect.
 */
package androidx.room;

public final class c implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;

    public c(QueryInterceptorDatabase queryInterceptorDatabase, int kind) {
        this.a = kind;
        this.b = queryInterceptorDatabase;
    }

    @Override
    public final void run() {
        int kind = a;
        QueryInterceptorDatabase queryInterceptorDatabase = b;
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.S(queryInterceptorDatabase);
                return;
            case 1:
                QueryInterceptorDatabase.F(queryInterceptorDatabase);
                return;
            case 2:
                QueryInterceptorDatabase.C(queryInterceptorDatabase);
                return;
            case 3:
                QueryInterceptorDatabase.o(queryInterceptorDatabase);
                return;
            case 4:
                QueryInterceptorDatabase.D(queryInterceptorDatabase);
                return;
            default:
                QueryInterceptorDatabase.e(queryInterceptorDatabase);
                return;
        }
    }
}
