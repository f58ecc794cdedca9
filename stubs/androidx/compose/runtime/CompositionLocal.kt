// Stand-in for androidx.compose.runtime CompositionLocal: values provided to the content below, read with consume.
package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
abstract class CompositionLocal<T>(private val defaultFactory: () -> T) : D0.Y0_2 {
    internal val defaultValue: T by lazy { defaultFactory() }
    val current: T get() = currentComposer.consume(this)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    @Suppress("UNCHECKED_CAST")
    infix fun provides(value: T): D0.o0_2 = D0.o0_2(this as CompositionLocal<Any?>, value)
    @Suppress("UNCHECKED_CAST")
    infix fun providesDefault(value: T): D0.o0_2 = provides(value)
}

open class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T>? = null, defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T
}

internal class CompositionLocalMapImpl(val values: Map<CompositionLocal<*>, Any?>) : L0.d_2 {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CompositionLocal<T>): T = if (key in values) values[key] as T else key.defaultValue
}

/** Runs [content] with [values] provided. */
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    val composer = currentComposer as ComposerImpl
    composer.provide(values)
    try { content() } finally { composer.unprovide() }
}

/** The same for decompiled callers: content is invoked with (composer, changed). */
fun provideLocals(values: Array<out ProvidedValue<*>>, content: Function2<Any?, Any?, Any?>, composer: Composer) {
    val impl = composer as ComposerImpl
    impl.provide(values)
    try { content.invoke(composer, 0) } finally { impl.unprovide() }
}
