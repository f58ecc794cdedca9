// Stand-in for Compose's Offset value class under the renamed name app.ui.unit.PackedOffset: x and y packed in [packedValue].
package app.ui.unit

data class PackedOffset(val packedValue: Long)
