package com.dorbelia.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dorbelia.core.logging.AppLogger
import com.dorbelia.core.utils.resourceName
import dagger.android.DispatchingAndroidInjector
import h.c.k_2
import h.c.q
import h.c.w.a
import h.c.w.b
import javax.inject.Inject

abstract class BaseChildFragment : Fragment(), f.a.d_2 {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>
    val tag: String = this.javaClass.simpleName
    var disposables: a = a()
        private set
    private val onNextStub: (Any) -> Unit = {}
    private val onCompleteStub: () -> Unit = {}
    private val defaultOnError: (Throwable) -> Unit = {
        it.printStackTrace()
        AppLogger.error(tag, it.message ?: "")
    }

    abstract fun initView()

    abstract fun initData()

    override fun v0(context: Context) {
        f.a.e.a.b(this)
        super.v0(context)
    }

    fun getColor(@ColorRes color:Int): Int = d.i.i.a.d(w1(),color)

    fun getDrawable3(@DrawableRes drawable: Int): Drawable? {
        return d.i.i.a.f(w1(), drawable)
    }

    /**
     * Null when y() is not a BaseActivity.
     */
    fun getBaseActivity(): BaseActivity? = y() as? BaseActivity

    fun getNavController(): NavController {
        return NavHostFragment.findNavController(this)
    }


    override fun O0() {
        if (!disposables.e())
            disposables.h()
        super.O0()
    }

    override fun T0() {
        // A new container is made each time, so subscriptions made in initView and initData land
        // in it rather than in the previous one.
        disposables = a()
        super.T0()
        initView()
        initData()
    }

    override fun g(): f.a.b<Any> {
        return childFragmentInjector
    }

    fun navigate(destinationId: Int, bundle: Bundle? = null) {
        AppLogger.log(tag, "navigate: ${getNavController().f()?.u()} -> ${resourceName(destinationId, F())}")
        // Failures are logged and swallowed, so the caller gets no signal that navigation did not
        // happen.
        try {
            getNavController().k(destinationId, bundle)
        }catch (e: Exception){
            AppLogger.error(tag, e.message ?: "")
            e.printStackTrace()
        }
    }

    /**
     * Returns null and tints nothing when the receiver is null.
     */
    fun Drawable?.tintDrawable(@ColorRes color: Int): Unit? =
        this?.let { d.i.j.l.a.n(it, getColor(color)) }

    /**
     * Without arguments the string is read unformatted, so a literal percent sign in it needs no
     * escaping.
     */
    fun string(@StringRes id: Int, vararg formatArgs: String = arrayOf()): String =
        formatArgs.let {
            if (formatArgs.isEmpty())
                resources.getString(id)
            else resources.getString(id, *formatArgs)
        }

    /**
     * Each subscription is added to disposables. By default errors are printed and logged under
     * tag, and other events are ignored.
     */
    fun <T : Any> k_2<T>.sub(
        onError: (Throwable) -> Unit = defaultOnError,
        onComplete: () -> Unit = onCompleteStub,
        onNext: (T) -> Unit = onNextStub
    ): b =
        H { !this@BaseChildFragment.n0() }
            .Q(h.c.v.c.a.a())
            .X(onNext, onError, onComplete)
            .apply { h.c.d0.a.a(this, disposables) }

    fun <T : Any> q<T>.sub(
        onError: (Throwable) -> Unit = defaultOnError,
        onSuccess: (T) -> Unit = onNextStub
    ): b =
        f { !this@BaseChildFragment.n0() }
            .b(h.c.v.c.a.a())
            .c(
                onSuccess,
                onError
            ).apply { h.c.d0.a.a(this, disposables) }

}
