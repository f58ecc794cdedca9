package input

/** A gesture seen by a screen; [triggered] says whether it went far enough to act on. */
class GestureEvent(private val triggered: Boolean) {
    fun triggered(): Boolean = triggered
}
