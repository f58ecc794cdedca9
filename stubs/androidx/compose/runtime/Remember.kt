// Stand-in for androidx.compose.runtime remember/key: values kept in the composer's slots across passes.
package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
inline fun <T> Composer.cache(invalid: Boolean, calculation: () -> T): T {
    val stored = rememberedValue()
    if (!invalid && stored !== D0.k_2.a) return stored as T
    val value = calculation()
    updateRememberedValue(value)
    return value
}

fun <T> remember(calculation: () -> T): T = currentComposer.run {
    startGroup(1); cache(false, calculation).also { endGroup() }
}

fun <T> remember(key1: Any?, calculation: () -> T): T = currentComposer.run {
    startGroup(1); cache(changed(key1), calculation).also { endGroup() }
}

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = currentComposer.run {
    startGroup(1); cache(changed(key1) or changed(key2), calculation).also { endGroup() }
}

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T = currentComposer.run {
    startGroup(1); cache(changed(key1) or changed(key2) or changed(key3), calculation).also { endGroup() }
}

fun <T> remember(vararg keys: Any?, calculation: () -> T): T = currentComposer.run {
    startGroup(1)
    var invalid = false
    for (key in keys) invalid = invalid or changed(key)
    cache(invalid, calculation).also { endGroup() }
}

/** Groups the content under [keys] so that its remembered values follow the keys. */
fun <T> key(vararg keys: Any?, block: () -> T): T = currentComposer.run {
    startMovableGroup(1000, keys.toList())
    block().also { endMovableGroup() }
}

/** A state that always holds the latest [newValue]. */
fun <T> rememberUpdatedState(newValue: T): State<T> =
    remember { mutableStateOf(newValue) }.apply { value = newValue }
