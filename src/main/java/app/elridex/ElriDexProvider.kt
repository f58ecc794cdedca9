package app.elridex

import com.dorbelia.library.about_book.ElriDexFragment

/** Kind 0 yields the fragment's view model factory; any other kind calls q() on its
 *  nav controller. */
class ElriDexProvider(
    private val fragment: ElriDexFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 0) {
            fragment.viewModelFactory
        } else {
            fragment.getNavController().popBackStack()
            // Every non-zero kind returns Unit, whatever q() returns.
            Unit
        }
}
