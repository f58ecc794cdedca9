/*
 * Orders two items by one field chosen by kind, always passing the second item's value first to
 * com.bumptech.glide.c.s. Kind 0 reads BookcaseBook.getAdded, 1 Loan.getStart, 2
 * Loan.getLastOpenedAt and any other kind AppMessage.getCreated().getMillis().
 */
package app.repository;

import com.dorbelia.core.models.AppMessage;
import com.dorbelia.core.models.BookcaseBook;
import com.dorbelia.core.models.Loan;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    // newest first
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both items must be of the type the kind expects, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return com.bumptech.glide.c.s(((BookcaseBook) obj2).getAdded(), ((BookcaseBook) obj).getAdded());
            case 1:
                return com.bumptech.glide.c.s(((Loan) obj2).getStart(), ((Loan) obj).getStart());
            case 2:
                return com.bumptech.glide.c.s(((Loan) obj2).getLastOpenedAt(), ((Loan) obj).getLastOpenedAt());
            default:
                return com.bumptech.glide.c.s(((AppMessage) obj2).getCreated().getMillis(), ((AppMessage) obj).getCreated().getMillis());
        }
    }
}
