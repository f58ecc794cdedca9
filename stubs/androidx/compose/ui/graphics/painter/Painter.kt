// Stand-in for Compose ui-graphics painter under its real names (one class each with c1).
package androidx.compose.ui.graphics.painter

typealias Painter = c1.b_2
typealias BitmapPainter = c1.BitmapPainter
typealias ColorPainter = c1.ColorPainter
