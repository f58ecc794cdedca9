/*
 * Base for the app's fragments: it injects itself with Dagger on attach and acts as injector for
 * its child fragments. It owns a CompositeDisposable that lives from each onResume to the next
 * onPause, and its Rx helpers observe on the main thread and put their subscriptions in that bag.
 * onResume then calls setupViews, loadData, bindInputs and bindOutputs in that order, so
 * subclasses subscribe again on every resume. Navigation helpers empty this fragment's child back
 * stack before popping the NavController's stack. The add and change helpers key child back stack
 * entries by each fragment's class name.
 */
package com.dorbelia.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.dorbelia.core.extensions.NavigationNames
import com.dorbelia.core.extensions.inTransaction
import com.dorbelia.core.logging.AppLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

abstract class BaseFragment : Fragment(), HasAndroidInjector {

    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    val logTag: String = this.javaClass.simpleName

    @Inject lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>
    /**
     * Child fragments that inject through AndroidSupportInjection get their injector from this
     * fragment.
     */
    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    /**
     * Replaced with a fresh composite on every onResume, so any sub call before the first resume
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bag: CompositeDisposable
        private set

    open fun setupViews() {}

    open fun loadData() {}

    private val crashlytics = FirebaseCrashlytics.getInstance()


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before any later
        // lifecycle call reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onPause() {
        AppLogger.debug(logTag, "onPause")
        if (!bag.isDisposed) {
            // clear disposes every current subscription but keeps the composite usable.
            bag.clear()
        }
        super.onPause()
    }

    override fun onResume() {
        AppLogger.debug(logTag, "onResume")
        // Created before setupViews, loadData and the bind calls below, so the subscriptions they
        // make land in this bag and end at the next onPause.
        bag = CompositeDisposable()
        super.onResume()
        val baseActivity = activity as? BaseActivity
        baseActivity?.let {
            // The lambda's result is popChildBackStack's Boolean. Each resumed fragment overwrites
            // the activity's interceptor, so the most recently resumed one handles back.
            it.backPressedInterceptor = {
                this.popChildBackStack()
            }
        }
        setupViews()
        loadData()
        bindInputs()
        bindOutputs()
    }

    /**
     * Prints the stack trace and logs the message, or an empty string when the message is null.
     */
    private val _defaultOnError: (Throwable) -> Unit = {
        it.printStackTrace()
        AppLogger.error(logTag, it.message ?: "")
    }

    val defaultOnError: (Throwable) -> Unit
        get() = _defaultOnError

    private val onCompleteStub: () -> Unit = {}
    private val onNextStub: (Any) -> Unit = {}

    // Observes on the main thread and adds the subscription to the bag cleared in onPause.
    fun Completable.sub(
        onError: (Throwable) -> Unit = _defaultOnError,
        onComplete: () -> Unit = onCompleteStub
    ): Disposable {
            // A Completable has no item to filter, so unlike the other sub helpers it has no
            // isRemoving check.
            val b = observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onComplete() }, { onError(it) })
            b.addTo(bag)
            return b
    }

    // Drops emissions while the fragment is being removed.
    fun <T : Any> Observable<T>.sub(
        onError: (Throwable) -> Unit = _defaultOnError,
        onComplete: () -> Unit = onCompleteStub,
        onNext: (T) -> Unit = onNextStub
    ): Disposable {
            // The filter runs on the emitting thread before observeOn, so an item that passes just
            // before removal starts can still be delivered. Errors and completion are never
            // filtered.
            val b = this
                .filter { !isRemoving }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onNext(it) }, { onError(it) }, { onComplete() })
            b.addTo(bag)
            return b
    }

    fun <T : Any> Maybe<T>.sub(
        onError: (Throwable) -> Unit = _defaultOnError,
        onSuccess: (T) -> Unit = onNextStub
    ): Disposable {
            // When the filter drops the success value, the Maybe completes empty and neither
            // callback runs.
            val b = this
                .filter { !isRemoving }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccess(it) }, { onError(it) })
            b.addTo(bag)
            return b
    }

    val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    /**
     * Unlike baseActivity this is a hard cast, so it requires the fragment to be attached to a
     * BaseActivity.
     */
    val appComponent: AppComponent
        get() = (activity as BaseActivity).getAppComponent()

    fun getNavController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    /**
     * The child back stack is emptied first, then one NavController entry is popped. Any failure,
     * such as a missing NavController, is logged and swallowed.
     */
    fun popBackStack() {
        try {
            val dest = getNavController().currentDestination?.label
            popWholeChildBackStack()
            getNavController().popBackStack()
            AppLogger.debug(
                logTag,
                "navigate popBackStack: pre $dest post ${getNavController().currentDestination?.label}"
            )
        } catch (err: Throwable) {
            AppLogger.error(logTag, "popBackStack err: ${err.message ?: ""}")
        }
    }

    /**
     * The NavController pops back to destination id action, and also removes that destination when
     * inclusive is true.
     */
    fun popBackStackTo(action: Int, inclusive: Boolean = false) {
        try {
            val dest = getNavController().currentDestination?.label
            popWholeChildBackStack()
            getNavController().popBackStack(action, inclusive)
            AppLogger.debug(
                logTag,
                "navigate popBackStack: pre $dest post ${getNavController().currentDestination?.label}"
            )
        } catch (err: Throwable) {
            AppLogger.error(logTag, "popBackStackTo err: ${err.message ?: ""}")
        }
    }

    /**
     * A failed navigate, such as an action the current destination doesn't define, is logged and
     * not rethrown.
     */
    fun navigate(action: Int, bundle: Bundle? = null) {
        try {
            AppLogger.debug(
                logTag,
                "navigate: ${getNavController().currentDestination?.label} -> ${
                    NavigationNames.nameOf(action, context)
                }"
            )
            getNavController().navigate(action, bundle)
        } catch (ex: Exception) {
            AppLogger.error(logTag, ex.message ?: "")
            ex.printStackTrace()
        }
    }

    fun navigateDirections(directions: NavDirections) {
        try {
            AppLogger.debug(logTag, "navigate: ${directions.javaClass.simpleName}")
            getNavController().navigate(directions)
        } catch (ex: Exception) {
            AppLogger.error(logTag, ex.message ?: "")
            ex.printStackTrace()
        }
    }

    fun removeFragment(fragment: Fragment) {
        val name = fragment.javaClass.name
        childFragmentManager.inTransaction {
            remove(fragment)
        }
        // Pops the entry named after the fragment's class and every entry above it, so this
        // matches the names the add and change helpers use.
        val popped = childFragmentManager.popBackStackImmediate(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val message = "removeFragment popped: $popped name: $name"
    }

    fun addFragment(
        containerId: Int,
        frag: Fragment,
        saveInBackstack: Boolean = true,
        hide: Boolean = false
    ) {
        // The class name serves as the back stack name, so at most one entry per fragment class is
        // reused.
        val backStateName = frag.javaClass.name
        try {
            val manager = childFragmentManager
            // If an entry with this name exists, every entry above it is popped and that instance
            // shows again. The frag argument is then left unused.
            val fragmentPopped = manager.popBackStackImmediate(backStateName, 0)
            if (!fragmentPopped && manager.findFragmentByTag(backStateName) == null) { //fragment not in back stack, create it.
                manager.inTransaction {
                    add(containerId, frag)
                    if (saveInBackstack) {
                        addToBackStack(backStateName)
                    }
                    // Hiding inside the same transaction leaves the fragment added but not shown.
                    if (hide)
                        hide(frag)
                }
            }
        } catch (ex: IllegalStateException) {
            // Catches IllegalStateException, for example popBackStackImmediate called after the
            // state is saved, and logs it under the fragment's simple name.
            Log.w(
                frag.javaClass.simpleName,
                "Unable to commit fragment " + ex.message
            )
        }
    }

    fun changeFragment(
        containerId: Int,
        frag: Fragment,
        saveInBackstack: Boolean = true,
        hide: Boolean = false
    ) {
        val backStateName = frag.javaClass.name
        try {
            val manager = childFragmentManager
            val fragmentPopped = manager.popBackStackImmediate(backStateName, 0)
            if (!fragmentPopped && manager.findFragmentByTag(backStateName) == null) { //fragment not in back stack, create it.
                manager.inTransaction {
                    // The class name is also the tag, so even without a back stack entry a later
                    // call for the same class finds the tag and does nothing.
                    replace(containerId, frag, backStateName)
                    if (saveInBackstack) {
                        addToBackStack(backStateName)
                    }
                    if (hide)
                        hide(frag)
                }
            }
        } catch (ex: IllegalStateException) {
            Log.w(
                frag.javaClass.simpleName,
                "Unable to commit fragment " + ex.message
            )
        }
    }

    /**
     * Each successful popBackStackImmediate removes one entry, so the loop ends when the count
     * reaches zero.
     */
    fun popWholeChildBackStack() {
        // A failed pop is logged and sent to Crashlytics, and the method returns (retrying it
        // would loop forever).
        while (childFragmentManager.backStackEntryCount > 0) {
            try {
                childFragmentManager.popBackStackImmediate()
            } catch (err: Throwable) {
                Log.e(logTag, "popWholeChildBackStack err: ${err.message ?: ""}")
                crashlytics.recordException(err)
                return
            }
        }
    }

    /**
     * Returns true when an entry was popped. It returns false when the child stack is empty or the
     * pop throws.
     */
    fun popChildBackStack(): Boolean {
        return try {
            childFragmentManager.popBackStackImmediate()
        } catch (ex: Exception) {
            false
        }
    }


    fun getDrawable(drawableId: Int): Drawable? {
        // requireContext throws when the fragment is not attached.
        return ContextCompat.getDrawable(requireContext(), drawableId)
    }

    fun string(id: Int, vararg formatArgs: String): String {
        // With no args the string is read unformatted, so a literal % in it stays as it is.
        // string(id, "3") passes "3" to the format.
        return if (formatArgs.isEmpty()) {
            resources.getString(id)
        } else {
            resources.getString(id, *formatArgs)
        }
    }

    /**
     * Returns null when drawable is null and Unit otherwise. The tint is set on the given drawable
     * itself.
     */
    fun tintDrawable(drawable: Drawable?, colorId: Int): Unit? {
        return drawable?.let { DrawableCompat.setTint(it, getColor(colorId)) }
    }

    fun getColor(colorId: Int): Int {
        return ContextCompat.getColor(this.requireContext(), colorId)
    }

    /** The older screens' view-model bindings: both run on every resume, after setupViews and loadData. */
    open fun bindInputs() {}

    /**
     * Runs right after bindInputs, so on every resume its subscriptions go into the fresh bag.
     */
    open fun bindOutputs() {}

    /** The synthetic view cache of the screens that keep one; cleared when their view goes. */
    open fun clearViewCache() {}

    /**
     * Every subscribe, observe and bind wrapper below goes through sub. They share its main-thread
     * delivery, isRemoving filter and bag.
     */
    fun <T : Any> subscribeObservable(source: Observable<T>, onError: (Throwable) -> Unit = _defaultOnError,
        onComplete: () -> Unit = onCompleteStub, onNext: (T) -> Unit = onNextStub): Disposable = source.sub(onError, onComplete, onNext)

    /**
     * The JvmName is needed because this extension compiles to the same JVM signature as the
     * overload above, with the receiver as the first parameter.
     */
    @JvmName("subscribeObservableOn")
    fun <T : Any> Observable<T>.subscribeObservable(onError: (Throwable) -> Unit = _defaultOnError,
        onComplete: () -> Unit = onCompleteStub, onNext: (T) -> Unit = onNextStub): Disposable = sub(onError, onComplete, onNext)

    /** [onNext] as the second argument: subscribeObservable(stream, adapter::setItems). */
    fun <T : Any> subscribeObservable(source: Observable<T>, onNext: (T) -> Unit): Disposable = source.sub(onNext = onNext)

    /**
     * Same as the two-argument subscribeObservable.
     */
    fun <T : Any> observe(source: Observable<T>, onNext: (T) -> Unit): Disposable = source.sub(onNext = onNext)

    fun <T : Any> bindObservable(source: Observable<T>, onNext: (T) -> Unit): Disposable = source.sub(onNext = onNext)

    fun <T : Any> Observable<T>.bindOutput(onNext: (T) -> Unit): Disposable = sub(onNext = onNext)

    /**
     * Converting to Maybe applies the isRemoving filter, so a success that arrives during removal
     * gets no callback.
     */
    fun <T : Any> Single<T>.observeResult(onError: (Throwable) -> Unit = _defaultOnError, onNext: (T) -> Unit): Disposable =
        toMaybe().sub(onError, onNext)

    /**
     * onError is passed by position and onNext by name, because sub's second parameter is
     * onComplete.
     */
    fun <T : Any> Observable<T>.observe(onError: (Throwable) -> Unit = _defaultOnError, onNext: (T) -> Unit): Disposable =
        sub(onError, onNext = onNext)

    /**
     * Same as observeResult, with the Single passed as an argument.
     */
    fun <T : Any> subscribeSingle(source: Single<T>, onError: (Throwable) -> Unit = _defaultOnError,
        onSuccess: (T) -> Unit = onNextStub): Disposable = source.toMaybe().sub(onError, onSuccess)

    fun onErrorHandler(error: Throwable) = _defaultOnError(error)

    fun navigateTo(destinationId: Int, bundle: Bundle? = null) = navigate(destinationId, bundle)

    /** Navigates to [destinationId] as the new root of the back stack: everything before it is popped. */
    fun navigateToRoot(destinationId: Int) {
        // Popping up to the graph's own id, inclusive, clears every entry of the graph before
        // navigating. Unlike navigate, failures here are not caught.
        val options = NavOptions.Builder().setPopUpTo(getNavController().graph.id, true).build()
        getNavController().navigate(destinationId, null, options)
    }

    /** Errors logged under logTag, as the older screens call it. */
    inner class Logger {
        /**
         * The class is inner, so it uses the enclosing fragment's logTag.
         */
        fun logError(error: Throwable) = AppLogger.logError(logTag, error)
    }

    val logger = Logger()

    /**
     * Delegates to string, so it also skips formatting when no args are given.
     */
    fun formatString(id: Int, vararg formatArgs: String): String = string(id, *formatArgs)

    fun localizedString(id: Int): String = string(id)
}
