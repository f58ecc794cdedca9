package com.dorbelia.library

import android.app.Application
import app.account.DispatchingInjector
import app.di.AppComponent
import app.mlkit.util.MlKitUtils
import com.google.firebase.FirebaseApp
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import injection.ActivityInjectorProvider

/**
 * The application. It starts the default Firebase app and builds the dependency graph, which
 * leaves its injector in fragmentInjector; MainActivity and the fragments are injected through it.
 */
class App : Application(), HasAndroidInjector, ActivityInjectorProvider {

    /** Set by AppComponent.injectMembers. */
    lateinit var fragmentInjector: DispatchingInjector

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        AppComponent(MlKitUtils(0), this).injectMembers(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    override val childFragmentInjector: AndroidInjector<Any>
        get() = fragmentInjector
}
