// Stand-in for the Colibrio SDK's scroll delta (the pages a view scrolls by) under the renamed name scroll.ScrollDelta.
package scroll

data class ScrollDelta(val pages: Double)
