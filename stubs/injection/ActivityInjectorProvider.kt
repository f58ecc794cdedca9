// Stand-in for dagger-android's HasAndroidInjector under the renamed name injection.ActivityInjectorProvider (its injector as childFragmentInjector).
package injection

import dagger.android.AndroidInjector

interface ActivityInjectorProvider {
    val childFragmentInjector: AndroidInjector<Any>
}
