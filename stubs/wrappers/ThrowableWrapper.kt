// Stand-in for RxJava 3's Functions.JustValue (Functions.justSupplier(error)) under the renamed name wrappers.ThrowableWrapper.
package wrappers

import io.reactivex.rxjava3.functions.Supplier

class ThrowableWrapper(private val error: Throwable) : Supplier<Throwable> {
    override fun get(): Throwable = error
}
