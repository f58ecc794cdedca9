package app.obderex

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The rows that stand before and after the profile rows: a gap at each end of the list. */
object ProfileListSingletons {
    @JvmField
    val header = L0.a_2(-1513442016, { _: Any?, _: Any?, _: Any? -> Spacer(Modifier.height(8.dp)) }, false)

    @JvmField
    val footer = L0.a_2(-1513442017, { _: Any?, _: Any?, _: Any? -> Spacer(Modifier.height(8.dp)) }, false)
}
