package com.dorbelia.library

import android.app.Application
import app.account.DispatchingInjector
import app.di.AppComponent
import app.auth.AuthService
import app.auth.FirestorePaths
import app.mlkit.util.MlKitUtils
import com.app.service.push.TokenService
import com.dorbelia.library.fcm.DorbeLiaFirebaseMessagingService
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
    lateinit var component: AppComponent

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        component = AppComponent(MlKitUtils(0), this).also { it.injectMembers(this) }
    }

    /** The screens go through fragmentInjector; the messaging service (not in AppComponent's map) gets its TokenService here. */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector {
        if (it is DorbeLiaFirebaseMessagingService) it.tokenService = TokenService(component.contextProvider.get() as AuthService, component.dataStoreProvider.get() as FirestorePaths)
        else fragmentInjector.inject(it)
    }

    override val childFragmentInjector: AndroidInjector<Any>
        get() = fragmentInjector
}
