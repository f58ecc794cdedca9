package lambdas

import androidx.fragment.app.Fragment
import rx.Filter

/**
 * Fragment-bound test for results the fragment subscribed to (kind 29): a result passes only
 * while the fragment is not being removed.
 */
class FragmentAction(private val target: Any?, val kind: Int) : Filter {
    override fun test(t: Any?): Boolean = !(target as Fragment).isRemoving
}
