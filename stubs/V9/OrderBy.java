// Stand-in for Firestore's core OrderBy (field and direction of a query's sort).
package V9;

public final class OrderBy {
    public final String field;
    public final boolean descending;

    public OrderBy(String field, boolean descending) {
        this.field = field;
        this.descending = descending;
    }
}
