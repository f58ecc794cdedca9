package app.home

/** LoanFilters' order of loans and paper-book checkouts: app.group.LoanComparator's (the most recently opened first). */
class ArgCallback : Comparator<Any?> {
    private val byLastOpened = app.group.LoanComparator()
    override fun compare(a: Any?, b: Any?): Int = byLastOpened.compare(a!!, b!!)
}
