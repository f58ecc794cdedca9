package app.elridex

import androidx.core.os.bundleOf
import com.dorbelia.library.about_book.ElriDexFragment

/**
 * A callback of the book details screen on its fragment, chosen by [kind]: kind 1 opens the whole
 * series [id] (MainActivity sends a materialCollectionId to the series screen).
 */
class ElriDexCallbackLambda(private val fragment: ElriDexFragment, private val kind: Int) : (String) -> Unit {
    override fun invoke(id: String) {
        if (kind == 1) {
            fragment.mainActivity?.onFragmentRouted(fragment, bundleOf("materialCollectionId" to id))
        }
    }
}
