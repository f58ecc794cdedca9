package composeutil

import androidx.compose.runtime.Composer

/** Composer call sequences that R8 outlined out of the screens' content. */
object GroupHelpers {
    /** Closes the current group (a node when [isNode]), opens the replace group [key] and reads [state] inside it. */
    @JvmStatic
    fun switchGroupAndRead(composer: Composer, isNode: Boolean, key: Int, state: runtime.MutableState<*>): Any? {
        composer.end(isNode)
        composer.startReplaceGroup(key)
        return state.value
    }
}
