// Stand-in for androidx.compose.runtime.Updater under the name runtime.Updaters.
package runtime

object Updaters {
    @JvmStatic fun set(composer: androidx.compose.runtime.Composer, value: Any?, setter: Any?) =
        androidx.compose.runtime.setNodeValue(composer, value, setter)
}
