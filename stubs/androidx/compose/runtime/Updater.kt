// Stand-in for androidx.compose.runtime.Updater: hands values to the node being emitted (a measure policy gives its kind, a modifier its elements).
package androidx.compose.runtime

object Updater {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Any?) {
        (composer as ComposerImpl).currentNode?.update(value)
    }

    @JvmStatic
    fun update(composer: Composer, value: Any?, block: Any?) = set(composer, value, block)
}
