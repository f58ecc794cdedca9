package ui

/** A value read from a lazy grid's state for derivedStateOf; [kind] 2: the grid is scrolled away from its top. */
class ListStateFunction(private val listState: q0.y_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
        else -> null
    }
}
