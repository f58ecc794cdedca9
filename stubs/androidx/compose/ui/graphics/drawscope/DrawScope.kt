// Stand-in for Compose ui-graphics drawscope under its real names (one type each with Z0).
package androidx.compose.ui.graphics.drawscope

typealias DrawScope = Z0.d_2
typealias Stroke = Z0.h_2
typealias DrawStyle = Z0.DrawStyle
typealias DrawContext = Z0.DrawContext

val Fill: DrawStyle = Z0.Fill

inline fun DrawScope.drawIntoCanvas(block: (android.graphics.Canvas) -> Unit) = block(canvas)

inline fun DrawScope.rotate(degrees: Float, block: DrawScope.() -> Unit) {
    canvas.save(); canvas.rotate(degrees, center.x, center.y); block(); canvas.restore()
}

inline fun DrawScope.translate(left: Float = 0f, top: Float = 0f, block: DrawScope.() -> Unit) {
    canvas.save(); canvas.translate(left, top); block(); canvas.restore()
}

inline fun DrawScope.clipRect(left: Float = 0f, top: Float = 0f, right: Float = size.width,
                              bottom: Float = size.height, block: DrawScope.() -> Unit) {
    canvas.save(); canvas.clipRect(left, top, right, bottom); block(); canvas.restore()
}
