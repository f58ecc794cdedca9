package a

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.element

/** R8 host class: library members (geometry) next to app code that R8 moved here. */
object a_2 {
    /** Offset(x, y) in its packed long form. */
    @JvmStatic
    fun r(x: Float, y: Float): Long = W0.b_2.pack(x, y)

    /** Offset.isSpecified of a packed offset: neither coordinate is NaN. */
    @JvmStatic
    fun P(packed: Long): Boolean = !W0.b_2.d(packed).isNaN() && !W0.b_2.e(packed).isNaN()

    /** RxJavaPlugins.onError(error). */
    @JvmStatic
    fun S(error: Throwable) = io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error)

    /** A text field whose every change goes to [onValueChange], and a close button that calls [onClose]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun t(onClose: () -> Any?, onValueChange: (String) -> Any?, composer: Any?, changed: Int) {
        val text = remember { mutableStateOf("") }
        Row {
            TextField(value = text.value, onValueChange = { text.value = it; onValueChange(it) })
            IconButton(onClick = { onClose() }) { Icon(Icons.Default.Close, contentDescription = "Close") }
        }
    }

    /** Modifier.verticalScroll(state) as decompiled callers pass it (the members list, the profile section): the column scrolls. */
    @JvmStatic
    fun f0(modifier: androidx.compose.ui.Modifier?, state: Any?): Q0.p_2 =
        if (state is androidx.compose.foundation.ScrollState) (modifier ?: androidx.compose.ui.Modifier).verticalScroll(state)
        else (modifier ?: androidx.compose.ui.Modifier).element("verticalScroll")

    /** rememberScrollState(0) with the composer passed by hand (the profile section's column). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun V(composer: Any?): androidx.compose.foundation.ScrollState = androidx.compose.foundation.rememberScrollState()
}
