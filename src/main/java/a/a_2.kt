package a

/** R8 host class: library members (geometry) next to app code that R8 moved here. */
object a_2 {
    /** Offset(x, y) in its packed long form. */
    @JvmStatic
    fun r(x: Float, y: Float): Long = W0.b_2.pack(x, y)

    /** RxJavaPlugins.onError(error). */
    @JvmStatic
    fun S(error: Throwable) = io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error)
}
