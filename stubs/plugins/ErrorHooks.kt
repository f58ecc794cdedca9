// Stand-in for io.reactivex.rxjava3.plugins.RxJavaPlugins under the renamed name plugins.ErrorHooks.
package plugins

import io.reactivex.rxjava3.plugins.RxJavaPlugins

object ErrorHooks {
    @JvmStatic
    fun onError(error: Throwable) = RxJavaPlugins.onError(error)
}
