package selection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A checked mark kept as composition state (SetStateCoroutine and NegatedSetStateCoroutine set it); its readers recompose. */
class CheckedStateHolder {
    var checked: Boolean? by mutableStateOf(null)
}
