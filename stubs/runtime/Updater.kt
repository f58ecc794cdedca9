// Stand-in for androidx.compose.runtime.Updater under the name runtime.Updater.
package runtime

object Updater {
    @JvmStatic fun set(composer: androidx.compose.runtime.Composer, value: Any?, setter: Any?) =
        androidx.compose.runtime.setNodeValue(composer, value, setter)
}
