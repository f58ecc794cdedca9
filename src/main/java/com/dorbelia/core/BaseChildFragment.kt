/*
 * Base for Dagger-injected fragments that adds resource, navigation and logging helpers and ties
 * Rx subscriptions to the resumed state. Each onResume creates a fresh CompositeDisposable and
 * then runs initView, initData, bindInputs and bindOutputs in that order. onPause disposes the
 * CompositeDisposable, which ends every subscription made through the sub helpers during that
 * resume. The subscribeObservable, observe and subscribeSingle variants all forward to the two sub
 * extensions. The string and navigation aliases all forward to string and navigate.
 */
package com.dorbelia.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dorbelia.core.logging.AppLogger
import com.dorbelia.core.utils.resourceName
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseChildFragment : Fragment(), HasAndroidInjector {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>
    val logTag: String = this.javaClass.simpleName
    /**
     * Replaced on each resume, because a disposed CompositeDisposable immediately disposes
     * anything added to it.
     */
    var disposables: CompositeDisposable = CompositeDisposable()
        private set
    /**
     * Typed on Any so one stub can serve as the default for any T, since function parameters are
     * contravariant.
     */
    private val onNextStub: (Any) -> Unit = {}
    private val onCompleteStub: () -> Unit = {}
    private val defaultOnError: (Throwable) -> Unit = {
        it.printStackTrace()
        AppLogger.error(logTag, it.message ?: "")
    }

    open fun initView() {}

    open fun initData() {}

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so injected members exist before any lifecycle work
        // that uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun getColor(@ColorRes color:Int): Int = androidx.core.content.ContextCompat.getColor(requireContext(),color)

    fun getDrawable(@DrawableRes drawable: Int): Drawable? {
        return ContextCompat.getDrawable(requireContext(), drawable)
    }

    /**
     * Null when the activity is not a BaseActivity.
     */
    val baseActivity: BaseActivity? get() = activity as? BaseActivity

    fun getNavController(): NavController {
        return NavHostFragment.findNavController(this)
    }


    override fun onPause() {
        if (!disposables.isDisposed)
            disposables.dispose()
        super.onPause()
    }

    override fun onResume() {
        // Created before super.onResume and the init and bind calls, so subscriptions made there
        // land in the live container.
        disposables = CompositeDisposable()
        super.onResume()
        initView()
        initData()
        bindInputs()
        bindOutputs()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return childFragmentInjector
    }

    fun navigate(destinationId: Int, bundle: Bundle? = null) {
        // The context may be null here, for example when the fragment is detached, and it is
        // passed to resourceName as is.
        AppLogger.log(logTag, "navigate: ${getNavController().currentDestination?.label} -> ${resourceName(destinationId, context)}")
        try {
            getNavController().navigate(destinationId, bundle)
        }catch (e: Exception){
            AppLogger.error(logTag, e.message ?: "")
            e.printStackTrace()
        }
    }

    /**
     * Yields null when the receiver is null; otherwise it tints with the resolved color and yields
     * Unit.
     */
    fun Drawable?.tintDrawable(@ColorRes color: Int): Unit? =
        this?.let { DrawableCompat.setTint(it, getColor(color)) }

    fun string(@StringRes id: Int, vararg formatArgs: String = arrayOf()): String =
        formatArgs.let {
            // With no arguments it uses plain getString, so the text is not run through
            // formatting. For example, string(id, "3") formats "3" into the resource.
            if (formatArgs.isEmpty())
                resources.getString(id)
            else resources.getString(id, *formatArgs)
        }

    /**
     * Each subscription is added to disposables. By default errors are printed and logged under
     * logTag, and other events are ignored.
     */
    fun <T : Any> Observable<T>.sub(
        onError: (Throwable) -> Unit = defaultOnError,
        onComplete: () -> Unit = onCompleteStub,
        onNext: (T) -> Unit = onNextStub
    ): Disposable =
        filter { !this@BaseChildFragment.isRemoving }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, onError, onComplete)
            .apply { h.c.d0.a.a(this, disposables) }

    /**
     * On a Single, filter gives a Maybe. A value that arrives while the fragment is being removed
     * completes silently, without calling onSuccess or onError. Callbacks run on the main thread.
     */
    fun <T : Any> Single<T>.sub(
        onError: (Throwable) -> Unit = defaultOnError,
        onSuccess: (T) -> Unit = onNextStub
    ): Disposable =
        filter { !this@BaseChildFragment.isRemoving }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                onSuccess,
                onError
            ).apply { h.c.d0.a.a(this, disposables) }


    /** The older screens' view-model bindings: both run on every resume, after initView and initData. */
    open fun bindInputs() {}

    open fun bindOutputs() {}

    /** The synthetic view cache of the screens that keep one; cleared when their view goes. */
    open fun clearViewCache() {}

    /**
     * By default this searches the current view, so it returns null before the view exists or
     * after it is destroyed.
     */
    open fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Forwards the arguments in the order onError, onComplete, onNext.
     */
    fun <T : Any> subscribeObservable(source: Observable<T>, onError: (Throwable) -> Unit = defaultOnError,
        onComplete: () -> Unit = onCompleteStub, onNext: (T) -> Unit = onNextStub): Disposable = source.sub(onError, onComplete, onNext)

    /**
     * The JVM name is needed because this extension has the same JVM parameters as the plain
     * subscribeObservable above.
     */
    @JvmName("subscribeObservableOn")
    fun <T : Any> Observable<T>.subscribeObservable(onError: (Throwable) -> Unit = defaultOnError,
        onComplete: () -> Unit = onCompleteStub, onNext: (T) -> Unit = onNextStub): Disposable = sub(onError, onComplete, onNext)

    /**
     * Uses the default error handler and ignores completion.
     */
    fun <T : Any> observe(source: Observable<T>, onNext: (T) -> Unit): Disposable = source.sub(onNext = onNext)

    fun <T : Any> Observable<T>.observe(onError: (Throwable) -> Unit = defaultOnError, onNext: (T) -> Unit): Disposable =
        sub(onError, onNext = onNext)

    fun <T : Any> subscribeSingle(source: Single<T>, onError: (Throwable) -> Unit = defaultOnError,
        onSuccess: (T) -> Unit = onNextStub): Disposable = source.sub(onError, onSuccess)

    /**
     * Alias of navigate, with the same logging and the same swallowing of exceptions.
     */
    fun navigateTo(destinationId: Int, bundle: Bundle? = null) = navigate(destinationId, bundle)

    /**
     * Alias of string. With no arguments the resource is returned unformatted.
     */
    fun formatString(@StringRes id: Int, vararg formatArgs: String): String = string(id, *formatArgs)

    fun getFormattedString(@StringRes id: Int, vararg formatArgs: String): String = string(id, *formatArgs)

    /**
     * Returns the resource text without formatting.
     */
    fun localizedString(@StringRes id: Int): String = string(id)

    /** The logging group of this screen's lines: its class name. */
    val loggingGroup: String get() = logTag

    /**
     * A null tag falls back to logTag, and the message is prefixed with the group. For example,
     * group "G" and msg "m" log "G: m".
     */
    fun log(tag: String?, msg: String, group: String) = AppLogger.log(tag ?: logTag, "$group: $msg")
}
