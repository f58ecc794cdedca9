// Stand-in for androidx.compose.runtime.Updater: hands values to the node being emitted (a measure policy gives its kind, a modifier its elements).
package androidx.compose.runtime

class Updater<T>(val composer: Composer) {
    fun set(value: Any?, block: Any?) = set(composer, value, block)
    fun update(value: Any?, block: Any?) = set(composer, value, block)

    companion object {
        @JvmStatic
        fun set(composer: Composer, value: Any?, block: Any?) {
            (composer as ComposerImpl).currentNode?.update(value)
        }

        @JvmStatic
        fun update(composer: Composer, value: Any?, block: Any?) = set(composer, value, block)
    }
}
