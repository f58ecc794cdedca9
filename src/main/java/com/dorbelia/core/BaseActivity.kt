/*
 * Base for Dagger-injected activities that route screen changes through a subclass-supplied
 * NavController. A locale from LocaleManager is applied when the base context is attached, on
 * creation and on configuration changes. Back presses go first to an optional interceptor and
 * reach the default handling only when it declines.
 */
package com.dorbelia.core

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.dorbelia.core.logging.AppLogger
import com.dorbelia.core.utils.resourceName

abstract class BaseActivity: dagger.android.support.DaggerAppCompatActivity() {
    /**
     * Simple name of the runtime subclass, so the navigation logs show the concrete activity.
     */
    val tag: String = javaClass.simpleName
    abstract fun openFragment(fragment: Fragment, bundle: Bundle?)
    abstract val navController: NavController
    val keyboardManager by lazy { KeyboardManager(this) }
    // Returns true when it has handled the back press itself
    var backPressedInterceptor: (() -> Boolean)? = null
    abstract fun navigateUp()

    // Leaves the open book's screen.
    open fun closeBook() = navigateUp()

    /**
     * A bundle counts as present only when it is non-null and holds at least one key.
     */
    open fun isBundleNotEmpty(bundle: Bundle?): Boolean {
        return bundle != null && !bundle.isEmpty
    }

    /**
     * Returns whether it navigated. When the bundle is null or empty and the flag is true (the
     * default), it calls navigateUp. When the flag is false it does nothing. Unlike navigateTo,
     * exceptions from navigate propagate to the caller.
     */
    open fun navIfBundleNotNullOrEmpty(destinationId:Int, bundle: Bundle?, navigateUpIfNoStateAndClearStack: Boolean = true): Boolean {
        val exists =  isBundleNotEmpty(bundle)
        if (exists) navController.navigate(destinationId,bundle)
        else if (navigateUpIfNoStateAndClearStack) navigateUp()
        return exists

    }

    open fun navigateTo(destinationId: Int, bundle: Bundle?) {
        AppLogger.log(tag, "navigate: ${navController.currentDestination?.label} -> ${resourceName(destinationId, this.applicationContext)}")
        // Exceptions from navigate are logged and printed but not rethrown, so a failed navigation
        // leaves the current screen in place.
        try {
            navController.navigate(destinationId, bundle)
        }catch (e: Exception){
            AppLogger.error(tag, e.message ?: "")
            e.printStackTrace()
        }

    }

    /**
     * Calls the framework's handling directly and skips the interceptor.
     */
    open fun defaultBackPressed() = super.onBackPressed()

    open fun changeLanguage(language: String) {
        LocaleManager.setLocale(this, language)
        // Recreating builds a new instance whose attachBaseContext wraps the context with the
        // locale just set.
        recreate()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.wrapContext(newBase))
    }

    override fun onBackPressed() {
        AppLogger.log("BaseActivity", "onBackPressed")
        val interceptor = backPressedInterceptor
        // A null interceptor, or one that returns false, falls through to the default handling.
        if (interceptor?.invoke() != true) {
            defaultBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleManager.wrapContext(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields are ready when the framework
        // restores fragments.
        dagger.android.AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        LocaleManager.wrapContext(this)
    }
}
