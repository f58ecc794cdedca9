package app.avatar

import androidx.compose.runtime.MutableState

/** Switches the avatar builder's selection mode on or off (the Boolean it is given). */
class AvatarToggle(private val selectingState: Any?, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(selecting: Any?) {
        (selectingState as MutableState<Any?>).value = selecting as Boolean
    }
}
