package app.elridex

import com.dorbelia.library.about_book.ElriDexFragment

/**
 * An action of the book details screen on its fragment, chosen by [kind]: kind 1, the screen's back
 * action, leaves the page the way the back button does.
 */
class ElriDexActionLambda(private val fragment: ElriDexFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            @Suppress("DEPRECATION")
            fragment.requireActivity().onBackPressed()
        }
    }
}
