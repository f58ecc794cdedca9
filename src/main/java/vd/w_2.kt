package vd

/** R8 host class: an outline of navigation-compose's NavHost next to app composables that R8 moved here. */
object w_2 {

    /**
     * App composable R8 placed here (SwitchingContentLambda's id 16): while [visible] holds true, the value of
     * [value] and the [content] slot given it; Close writes false into [visible], runs [onClose] and tells
     * [onVisibleChange].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun d(visible: D0.a0_2, value: D0.a0_2, content: Function3<*, *, *, *>, onClose: Function0<*>,
          onVisibleChange: Function1<*, *>, composer: Any?, changed: Int) {
        if (visible.value != true) return
        androidx.compose.foundation.layout.Column {
            androidx.compose.material.Text(value.value?.toString() ?: "")
            (content as (Any?, Any?, Any?) -> Any?)(value.value, androidx.compose.runtime.currentComposer, 0)
            androidx.compose.material.TextButton(onClick = {
                visible.value = false
                onClose()
                (onVisibleChange as (Any?) -> Any?)(false)
            }) { androidx.compose.material.Text("Close") }
        }
    }
    /** The value of NavHost's "in predictive back" state. */
    @JvmStatic
    fun c(inPredictiveBack: D0.a0_2): Boolean = inPredictiveBack.value as Boolean
}
