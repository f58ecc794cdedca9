// Stand-in for Firestore's core Bound (a query cursor: sort values, and whether the bound itself is included).
package V9;

import java.util.List;

public final class Bound {
    public final List<Object> values;
    public final boolean inclusive;

    public Bound(List<Object> values, boolean inclusive) {
        this.values = values;
        this.inclusive = inclusive;
    }
}
