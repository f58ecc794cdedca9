package app.group

import com.dorbelia.core.models.ICheckoutBook

/** Orders loans and paper-book checkouts by when they were last opened, the most recent first. */
class LoanComparator : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        (b as ICheckoutBook).lastOpenedAt.compareTo((a as ICheckoutBook).lastOpenedAt)
}
