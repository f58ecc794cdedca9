package base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.account.DispatchingInjector
import com.dorbelia.library.MainActivity
import dagger.android.support.AndroidSupportInjection
import androidx.compose.runtime.MutableState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import injection.ActivityInjectorProvider

/**
 * Base of the screens hosted in the main navigation graph. It is injected when attached (its
 * injector and view-model factory come from the app's graph), shows [layoutId] unless the
 * subclass makes its own view (null: Compose screens), and keeps the subscriptions made with
 * [observe] from onResume to onPause.
 */
abstract class BaseFragment(private val layoutId: Int? = null) : Fragment(), ActivityInjectorProvider {

    val TAG: String = javaClass.simpleName

    /** Set by the fragment injectors; injects this fragment's children. */
    override lateinit var childFragmentInjector: DispatchingInjector

    private var bag = CompositeDisposable()

    override fun onAttach(context: android.content.Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        layoutId?.let { inflater.inflate(it, container, false) }

    override fun onResume() {
        bag = CompositeDisposable()
        super.onResume()
        refreshContent()
    }

    override fun onPause() {
        bag.dispose()
        super.onPause()
    }

    /** Called on every resume: the screen brings its content up to date. */
    abstract fun refreshContent()

    fun mainActivity(): MainActivity? = activity as? MainActivity

    fun getMainActivity(): MainActivity? = mainActivity()

    /** Calls [onNext] for each item until the fragment pauses. */
    fun <T : Any> observe(source: Observable<T>, onNext: (T) -> kotlin.Unit) {
        bag.add(source.subscribe({ onNext(it) }, { Log.e(TAG, "observe error: ${it.message}") }))
    }

    /** Subscribes to [source] until the fragment pauses: its value goes into [state], then to [onValue]. */
    fun <T : Any> collectWith(source: Single<T>, state: MutableState<Any?>, onValue: (Any?) -> kotlin.Unit): Disposable =
        source.subscribe({ state.value = it; onValue(it) }, { Log.e(TAG, "collect error: ${it.message}") }).also { bag.add(it) }

    /** Leaves this screen: back to the previous destination of the main graph. */
    fun navigateBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /** The fragment's context (requireContext), under the name the screen lambdas call. */
    fun d0(): android.content.Context = requireContext()

    /** Leaves this screen, as [navigateBack]. */
    fun popBackStack() = navigateBack()

    /** Empties this fragment's child back stack, then leaves this screen. */
    fun popWholeChildBackStack() {
        try {
            while (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStackImmediate()
            }
            NavHostFragment.findNavController(this).popBackStack()
        } catch (e: Exception) {
            Log.e(TAG, "popWholeChildBackStack err: ${e.message}")
        }
    }
}
