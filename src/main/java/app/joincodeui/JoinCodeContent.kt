package app.joincodeui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** The join-code screen: enter a group's join code and look it up. */
object JoinCodeContent {
    /**
     * A field for the code and a button that looks it up ([lookUp] with the code) while not
     * [busy]; once the code leads somewhere ([route]), a button opens it ([onResolved]).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun content(lookUp: (Any?) -> Any?, onResolved: (Any?) -> Any?, busy: Boolean?, scope: Lc.e_2, route: String?,
                composer: Any?, changed: Int, defaults: Int) {
        val code = remember { mutableStateOf("") }
        Column {
            TextField(value = code.value, onValueChange = { code.value = it })
            TextButton(onClick = { lookUp(code.value.trim()) }, enabled = busy != true && code.value.isNotBlank()) {
                Text("Join")
            }
            if (route != null) TextButton(onClick = { onResolved(route) }) { Text("Open") }
        }
    }
}
