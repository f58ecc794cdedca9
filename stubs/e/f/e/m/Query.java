// Stand-in for com.google.firebase.database.Query under its ProGuard name e.f.e.m.Query.
package e.f.e.m;

public class Query extends com.google.firebase.database.Query {
    public Query(com.google.firebase.database.FirebaseDatabase database, String path, String orderBy, Object start, Object end, int limit, boolean fromLast) {
        super(database, path, orderBy, start, end, limit, fromLast);
    }
}
