package clip

/** The clip composable that ListContentLambda's kind 0 restarts (clip under R8's host name). */
object ClipModifiers {
    /** The [content] while [visible]; [clipped] only styles its bounds in the app. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ClipContent(visible: Boolean, clipped: Boolean, content: Any?, composer: Any?, changed: Int) {
        if (visible) (content as Function2<Any?, Any?, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}
