/*
 * Builds a map from each ScrollRendererScrollbarPosition's value to the entry itself, making a new
 * HashMap on every call.
 */
package scrollbar

import com.colibrio.readingsystem.renderer.ScrollRendererScrollbarPosition

object ScrollbarPositionMap : () -> HashMap<Any, ScrollRendererScrollbarPosition> {
	override fun invoke(): HashMap<Any, ScrollRendererScrollbarPosition> {
		val map = HashMap<Any, ScrollRendererScrollbarPosition>()
		for (element in ScrollRendererScrollbarPosition.entries) {
			// If two entries share a value, the later entry overwrites the earlier one.
			map[element.value] = element
		}
		return map
	}
}
