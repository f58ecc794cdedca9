package shared

import androidx.fragment.app.Fragment
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.library.add_paper_book.AddEvmeRiaFragment

/** A screen's result callback: kind 5 publishes the paper-book checkout that the add-book screen looked up. */
class FragmentCallback(private val fragment: Fragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (fragment as AddEvmeRiaFragment).publishCheckoutResult(value as EvmeRiaCheckout?)
    }
}
