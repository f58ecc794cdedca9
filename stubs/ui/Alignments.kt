// Stand-in for Compose ui Alignment constants under renamed names (the same values as androidx.compose.ui.Alignment).
package ui

typealias Alignment = androidx.compose.ui.Alignment

object Alignments {
    @JvmField val TopStart = Alignment.TopStart
    @JvmField val TOP_START = TopStart
    @JvmField val topStart = TopStart
    @JvmField val TopEnd = Alignment.TopEnd
    @JvmField val CenterStart = Alignment.CenterStart
    @JvmField val centerStart = CenterStart
    @JvmField val CENTER = Alignment.Center
    @JvmField val center = CENTER
    @JvmField val CenterEnd = Alignment.CenterEnd
    @JvmField val CENTER_END = CenterEnd
    @JvmField val centerEnd = CenterEnd
    @JvmField val BottomStart = Alignment.BottomStart
    @JvmField val bottomCenter = Alignment.BottomCenter
    @JvmField val Top = Alignment.Top
    @JvmField val top = Top
    @JvmField val verticalTop = Top
    @JvmField val CENTER_VERTICALLY = Alignment.CenterVertically
    @JvmField val centerVertically = CENTER_VERTICALLY
    @JvmField val verticalCenter = CENTER_VERTICALLY
    @JvmField val Start = Alignment.Start
    @JvmField val START = Start
    @JvmField val start = Start
    @JvmField val CenterHorizontally = Alignment.CenterHorizontally
    @JvmField val CENTER_HORIZONTALLY = CenterHorizontally
    @JvmField val centerHorizontally = CenterHorizontally
    @JvmField val end = Alignment.End
}
