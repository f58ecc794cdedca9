package lambdas

import androidx.fragment.app.Fragment
import rx.Filter

/**
 * Fragment-bound test for what the fragment subscribed to (kind 28: stream items, kind 29: single
 * results): a value passes only while the fragment is not being removed.
 */
class FragmentAction(private val target: Any?, val kind: Int) : Filter {
    override fun test(t: Any?): Boolean = !(target as Fragment).isRemoving
}
