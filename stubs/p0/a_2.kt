// Stand-in for Compose foundation's LazyColumn restart lambda under the obfuscated name p0.a_2: composes the column again with the arguments it captured.
package p0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class a_2(
    private val modifier: Any?,
    private val state: Any?,
    private val contentPadding: Any?,
    private val reverseLayout: Boolean,
    private val verticalArrangement: Any?,
    private val horizontalAlignment: Any?,
    private val flingBehavior: Any?,
    private val userScrollEnabled: Boolean,
    private val content: Function1<*, *>,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changedArg: Any?) {
        LazyColumn(
            modifier as? Modifier ?: Modifier,
            state as? LazyListState ?: rememberLazyListState(),
            contentPadding as? PaddingValues ?: PaddingValues(L1.e_2(0f)),
            reverseLayout,
            verticalArrangement as? Arrangement.Vertical ?: Arrangement.Top,
            horizontalAlignment as? Alignment.Horizontal ?: Alignment.Start,
            flingBehavior,
            userScrollEnabled,
            content as LazyListScope.() -> Unit,
        )
    }
}
