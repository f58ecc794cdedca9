/*
 * Base fragment that injects itself on attach from the nearest provider, looked up first among
 * parent fragments, then in the activity, then in the application. It keeps RxJava subscriptions
 * in two containers: bag, created in onResume and disposed in onPause, and disposables, disposed
 * in onDestroy. onResume also makes popChildBackStack the host MainActivity's back handler and
 * then calls the subclass's refreshContent. Navigation helpers find a NavController by climbing
 * parent fragments and clear child entries before popping the navigation entry. subscribeSingle
 * and subscribeTo deliver on MainSchedulers.main and add to bag, so they belong between onResume
 * and onPause.
 */
package app.ui.base

import actions.ActionSingleObserver
import adapters.FunctionConsumer
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.account.DispatchingInjector
import app.dorbelia.prefs.AppLogger
import app.main.DefaultValueSupplier
import app.theme.AppTheme
import app.ui.screens.MultiActionLambda3
import com.dorbelia.library.MainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.disposables.CompositeDisposable
import injection.ActivityInjectorProvider
import javax.inject.Inject
import logging.TaggedScreen
import lambdas.FragmentAction
import mainthread.MainSchedulers
import observers.LambdaObserver
import operators.ScheduledObserver
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import rx.withAction
import schedulers.ImmediateScheduler
import singles.ScheduledSingleObserver
import singles.SingleCallbackObserver
import io.reactivex.rxjava3.internal.functions.ObjectHelper

open abstract class InjectableFragment : Fragment(), ActivityInjectorProvider, TaggedScreen {

    val TAG = javaClass.simpleName
    // errorAction logs under logTag, the fragment's TAG.
    override val logTag: String get() = TAG
    val crashlytics = FirebaseCrashlytics.getInstance()
    /**
     * Set only in onResume; reading it before the first onResume throws
     * UninitializedPropertyAccessException. After onPause it stays disposed until the next
     * onResume, so observers added in between are disposed immediately.
     */
    lateinit var bag: CompositeDisposable
    val completeAction = DefaultValueSupplier(10)

    /**
     * Filled by the injector found in onAttach; because this fragment is itself an
     * ActivityInjectorProvider, its child fragments can find this injector in their own onAttach.
     */
    @Inject
    final override lateinit var childFragmentInjector: DispatchingInjector

    val errorAction = MultiActionLambda3(this, 10)

    final override fun onAttach(context: Context) {
        // Nearest injector: a parent fragment, else the activity, else the application
        var fragment: Fragment? = parentFragment
        // Stops at the first ancestor that can inject; if there is none, fragment ends as null and
        // the activity is tried next.
        while (fragment != null && fragment !is ActivityInjectorProvider) {
            fragment = fragment.parentFragment
        }
        val injector: ActivityInjectorProvider
        if (fragment is ActivityInjectorProvider) {
            injector = fragment
        } else {
            val hostActivity: Activity? = activity
            if (hostActivity is ActivityInjectorProvider) {
                injector = hostActivity
            } else {
                // The !! throws a NullPointerException if the fragment has no activity at this
                // point.
                val applicationObj = hostActivity!!.application
                if (applicationObj is ActivityInjectorProvider) {
                    injector = applicationObj
                } else {
                    throw IllegalArgumentException("No injector was found for " + javaClass.canonicalName)
                }
            }
        }
        if (Log.isLoggable("dagger.android.support", 3)) {
            injector.javaClass
        }
        // Injection runs before super.onAttach, so the injected fields are set for every later
        // lifecycle callback.
        injector.childFragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        AppLogger.logDebug(TAG, "onPause")
        // Disposing bag cancels every subscription made since onResume. A disposed composite
        // cannot be reused, which is why onResume builds a new one.
        if (!bag.isDisposed) {
            bag.dispose()
        }
        super.onPause()
    }

    abstract fun refreshContent()

    /** The screen's view; the fragments build it without a saved state. */
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    /**
     * Final, so subclasses override the two-argument version; the saved state is not passed on.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    /** requireContext under the name the decompiled screens call. */
    fun d0(): Context = requireContext()

    /** The activity this fragment is attached to, or null, under the name the decompiled screens call. */
    fun n(): Context? = activity

    /** The activity as MainActivity (null when detached), as the screen references call it. */
    fun mainActivity(): MainActivity? = mainActivity

    /** requireContext under another name the decompiled screens call. */
    fun U(): Context = requireContext()

    /** getString(id, formatArgs) under the name the decompiled screens call. */
    fun f0(id: Int, vararg formatArgs: Any?): String = getString(id, *formatArgs)

    /** A verbose log line under the fragment's TAG. */
    fun logv(message: String?) {
        Log.v(TAG, message ?: "")
    }

    /** The root of a screen's composition: runs [content] in the current composition. */
    fun composableFlux(content: () -> Unit) = content()

    /** The app's theme (light) around [content]. */
    @Composable
    fun dorbeliaTheme(content: () -> Unit) {
        AppTheme.content(false, { _: Composer, _: Int -> content() }, currentComposer, 0)
    }


    override fun onResume() {
        AppLogger.logDebug(TAG, "onResume")
        // The new bag exists before refreshContent runs, so subscriptions started there have a
        // live container.
        bag = CompositeDisposable()
        super.onResume()
        val mainActivity = activity as? MainActivity

        // This replaces whatever handler an earlier resumed fragment set. The handler reports true
        // only when a child entry was actually popped.
        mainActivity?.backPressedHandler = this::popChildBackStack
        refreshContent()
    }

    val mainActivity: MainActivity?
        get() = activity as? MainActivity

    fun popChildBackStack(): Boolean {
        return try {
            // Returns false when the child stack is empty; any exception thrown by the pop also
            // yields false.
            childFragmentManager.popBackStackImmediate()
        } catch (ex: Exception) {
            false
        }
    }

    fun getNavController(): NavController {
        // On each pass the candidate is checked first, then its parent manager's primary
        // navigation fragment. A fragment shown inside a NavHostFragment reaches that host as its
        // parentFragment on the second pass.
        var candidate: Fragment? = this
        while (candidate != null) {
            if (candidate is NavHostFragment) {
                return candidate.navController
            }
            val primary = candidate.parentFragmentManager.primaryNavigationFragment
            if (primary is NavHostFragment) {
                return primary.navController
            }
            candidate = candidate.parentFragment
        }
        // The view lookup is the last resort; with no view, the method throws
        // IllegalStateException.
        val view = getView()
        if (view != null) {
            return view.findNavController()
        }
        throw IllegalStateException("Fragment $this does not have a NavController set")
    }

    /**
     * Every failure is logged, never thrown. A failed child pop is also reported to Crashlytics,
     * and the method returns without popping the navigation entry.
     */
    fun popWholeChildBackStack() {
        try {
            // The two labels exist only for the before/after debug line.
            var sourceLabel: CharSequence? = null
            var checkLabel: CharSequence? = null
            val currentDest = getNavController().currentDestination
            if (currentDest != null) {
                sourceLabel = currentDest.label
            }
            // Each pop is immediate, so backStackEntryCount is read fresh on every pass of the
            // loop.
            while (childFragmentManager.backStackEntryCount > 0) {
                try {
                    childFragmentManager.popBackStackImmediate()
                } catch (updateUIEx: Throwable) {
                    val msg = updateUIEx.message ?: ""
                    Log.e(TAG, "popWholeChildBackStack err: $msg")
                    crashlytics.recordException(updateUIEx)
                    // Returning here leaves the remaining child entries and the navigation entry
                    // in place.
                    return
                }
            }
            // getNavController is called again after the pop so the logged post label is the new
            // destination.
            getNavController().popBackStack()
            val currentDest2 = getNavController().currentDestination
            if (currentDest2 != null) {
                checkLabel = currentDest2.label
            }
            AppLogger.logDebug(
                TAG,
                "navigate popBackStack: pre " +
                        sourceLabel + " post " + checkLabel

            )

        } catch (n: Throwable) {
            AppLogger.logError(
                TAG, "popBackStack err: " +
                        (n.message ?: "")
            )
        }
    }

    /**
     * With no arguments the resource text is returned as is, without being passed through
     * formatting.
     */
    fun getFormattedString(id: Int, vararg formatArgs: String): String {
        if (formatArgs.isEmpty())
            return requireContext().getString(id)

        return requireContext().getString(id, *formatArgs)
    }

    fun <T> subscribeSingle(
        w: Single<*>,
        onError: (Throwable) -> Any?,
        onSuccess: (T) -> Any?
    ): SingleCallbackObserver {
        val hook = FragmentAction(this, 29)
        // Throws before anything is subscribed when no main scheduler is set.
        val scheduler = MainSchedulers.main ?: throw NullPointerException("scheduler == null")
        val observer = SingleCallbackObserver(FunctionConsumer(onSuccess), FunctionConsumer(onError))
        // Both try layers handle failures the same way: a NullPointerException is rethrown
        // unchanged, and any other Throwable goes to c.V and is then rethrown wrapped in a
        // NullPointerException that keeps it as the cause.
        try {
            // Results are delivered on the main thread
            val scheduled = ScheduledSingleObserver(observer, scheduler)
            try {
                w.subscribe(ActionSingleObserver(scheduled, hook))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                com.bumptech.glide.c.V(e)
                val npe = NullPointerException("subscribeActual failed")
                npe.initCause(e)
                throw npe
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            com.bumptech.glide.c.V(e)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(e)
            throw npe
        }
        // Added only after subscribe returned; when subscribe throws, bag is left untouched.
        bag.add(observer)
        return observer
    }

    /** Subscriptions that last as long as the fragment (results that arrive while it is paused). */
    val disposables = CompositeDisposable()

    override fun onDestroy() {
        // Runs once per fragment instance; anything added to disposables afterwards is disposed at
        // once.
        disposables.dispose()
        super.onDestroy()
    }

    /** Subscribes to [single] on the main thread into [disposables]: success goes to [onSuccess], an error is logged. */
    fun <T : Any> subscribeSingle(single: io.reactivex.rxjava3.core.Single<T>, disposables: CompositeDisposable, onSuccess: (T) -> Unit) {
        // The disposables parameter shadows the property, so the caller picks the container and
        // with it the subscription's lifetime.
        val scheduler = MainSchedulers.main ?: throw NullPointerException("scheduler == null")
        // Errors reach only logv with their message; they are not passed to errorAction.
        disposables.add(single.observeOn(scheduler).subscribe({ onSuccess(it) }, { logv(it.message) }))
    }

    /** Closes the sub-screen of type [T] when it is the one shown in this fragment's parent (pops its entry). */
    inline fun <reified T : Fragment> popSubFragment() {
        val manager = parentFragmentManager
        // Pops only when the last fragment in the parent manager is a T. popBackStack is queued,
        // not immediate, so the fragment is still there when this returns.
        if (manager.fragments.lastOrNull() is T) manager.popBackStack()
    }

    companion object {
        @JvmStatic
        fun <T> subscribeTo(
            t: InjectableFragment,
            w: Observable<*>,
            n: (T) -> Unit
        ) {
            // Errors go to the fragment's errorAction and completion goes to its completeAction,
            // the same defaults the instance methods use.
            val onError = t.errorAction
            val onComplete = t.completeAction
            val source = w.withAction(FragmentAction(t, 28))
            val scheduler = MainSchedulers.main ?: throw NullPointerException("scheduler == null")
            val bufferSize = Observable.bufferSize()
            // Throws if Observable.bufferSize is not positive; the value is then passed to
            // ScheduledObserver.
            ObjectHelper.verifyPositive(bufferSize, "bufferSize")
            val observer = LambdaObserver(
                FunctionConsumer(n),
                FunctionConsumer(onError),
                CompletionAction(onComplete, 0)
            )
            try {
                // An immediate scheduler needs no hand-off to a worker
                if (scheduler is ImmediateScheduler) {
                    source.subscribe(observer)
                } else {
                    val worker = scheduler.createWorker()
                    source.subscribe(ScheduledObserver(observer, worker, bufferSize))
                }
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                com.bumptech.glide.c.V(e)
                // The error reaches RxJavaPlugins before being wrapped in a NullPointerException.
                RxJavaPlugins.onError(e)
                val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
                npe.initCause(e)
                throw npe
            }
            // Reads t.bag, so t must have been resumed at least once, or this throws.
            t.bag.add(observer)
        }
    }

}
