package codeinput

import androidx.compose.material.TextField
import androidx.compose.runtime.Composable

/** The field the e-mailed sign-in code is typed into. */
object CodeEntry {
    /** Shows [code]; every change goes to [onChange] (the submit action checks the typed code). */
    @JvmStatic
    @Composable
    fun field(code: String, onChange: Function1<*, *>, composer: Any?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val change = onChange as (Any?) -> Any?
        TextField(value = code, onValueChange = { change(it) })
    }
}
