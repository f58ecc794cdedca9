// Stand-in for Compose ui-unit's TextUnit accessors under the renamed name ui.unit.TextUnitHelpers, on a TextUnit's packed
// long (androidx.compose.ui.unit.TextUnit.packed): its type tag (1L shl 32 = sp, 2L shl 32 = em) and its value.
package ui.unit

import androidx.compose.ui.unit.TextUnit

object TextUnitHelpers {
    fun unpackType(packed: Long): Long = packed and 0xFF00000000L

    fun unpackValue(packed: Long): Float = TextUnit.fromPacked(packed).value
}
