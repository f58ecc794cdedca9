// Stand-in for Compose UI's sp and em text units under the relocated names app.compose.sp and app.compose.em.
package app.compose

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em as toEm
import androidx.compose.ui.unit.sp as toSp

/** [value] sp. */
fun sp(value: Int): TextUnit = value.toSp

/** [value] em. */
fun em(value: Double): TextUnit = value.toEm
