package w1

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField

/** The app composable that R8 placed in the host w1.p_2 (SwitchingContentLambda's id 17). */
object p_2 {
    /**
     * A text input over [text] (a state of its text): typing writes the state and tells [onChange]; Done runs
     * [onDone] and hides the [keyboard]. [onSubmit] takes two values that no caller shows; it stays unrun.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(text: D0.a0_2, onSubmit: Function2<*, *, *>, onChange: Function1<*, *>, onDone: Function0<*>,
          keyboard: app.ui.core.H0_2?, composer: Any?, changed: Int) {
        Column {
            TextField(value = text.value?.toString() ?: "", onValueChange = {
                text.value = it
                (onChange as (Any?) -> Any?)(it)
            })
            TextButton(onClick = { keyboard?.hide(); onDone() }) { Text("Done") }
        }
    }
}
