/*
 * Packs many small Compose and reader callbacks into one function type, and the caseIndex fixed at
 * construction chooses the body. Some branches do real work: they build a language display name,
 * set graphics layer properties, define an animated content transition, draw circles, a dashed
 * rounded frame or a bottom border, and add lazy row items. Other branches only cast their
 * argument and return Unit, an empty string or a key.
 */
package app.reader

import android.graphics.DashPathEffect
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.common.TransitionScopeLambda
import app.components.LazyRowContents
import app.items.IndexedItemContent
import app.theme.ThemeColors
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.ReaderSettingsV2
import com.dorbelia.core.models.StatIntervalOption
import com.colibrio.readingsystem.base.ColibrioReadingSystemView
import java.util.Locale

/**
 * Lambda bodies selected by [caseIndex].
 */
internal class UiValueMapper(private val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Every branch casts p1 to the type it expects, so an argument of another type, or null for a
     * non-null cast, throws ClassCastException. The else branch handles every index outside 0 to
     * 28, negative ones included.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val it = p1 as Double
                return Unit
            }
            1 -> {
                val it = p1 as ColibrioReadingSystemView
                return Unit
            }
            2 -> {
                val it = p1 as ReaderSettingsV2
                return Unit
            }
            3 -> {
                val tts = p1 as TextToSpeechManager
                return Unit
            }
            4 -> {
                val it = p1 as ReaderSettingsV2
                return Unit
            }
            5 -> {
                val tts = p1 as TextToSpeechManager
                return Unit
            }
            6 -> {
                // Returns the bookmark id, which can serve as a stable key for each bookmark.
                val it = p1 as BookmarkV2
                return it.id
            }
            7 -> {
                val it = p1 as Int
                return it
            }
            8 -> {
                // Turns a language code into its name in the default locale. If the lookup throws,
                // the stack trace is printed and an empty string is returned.
                val it = p1 as String
                return try {
                    Locale(it).displayLanguage
                } catch (e: Throwable) {
                    e.printStackTrace()
                    ""
                }
            }
            9 -> {
                val layer = p1 as GraphicsLayerScope
                // Any alpha below 1 makes the layer render offscreen under the default compositing
                // strategy, while it still looks almost fully opaque.
                layer.alpha = 0.99f
                return Unit
            }
            10 -> {
                // With the origin at the top-left corner, a 270-degree turn makes the content run
                // upward from that corner, so its width becomes its height.
                val layer = p1 as GraphicsLayerScope
                layer.rotationZ = 270f
                layer.transformOrigin = TransformOrigin(0f, 0f)
                return Unit
            }
            11 -> {
                val it = p1 as V0.u_2
                return Unit
            }
            12 -> {
                // The incoming content waits 150 ms and then fades in over 150 ms, while the
                // outgoing content fades out over 150 ms. SizeTransform clips the content while
                // the size animates.
                val scope = p1 as AnimatedContentTransitionScope<*>
                // Fade in after a delay while the old content fades out
                return (fadeIn(tween(150, 150)) togetherWith fadeOut(tween(150))) using SizeTransform(true, TransitionScopeLambda(scope, 2))
            }
            13 -> {
                val it = p1 as DrawScope
                it.drawCircle(X0.w_2.c_2)
                return Unit
            }
            14 -> {
                val it = p1 as DrawScope
                it.drawCircle(X0.w_2.c_2)
                return Unit
            }
            15 -> {
                with(p1 as DrawScope) {
                    // The stroke is 1 dp wide and dashed, with intervals of 7 dp and 4 dp
                    // converted to pixels for the current density.
                    val stroke = Stroke(
                        width = 1.dp.toPx(),
                        pathEffect = DashPathEffect(floatArrayOf(7.dp.toPx(), 4.dp.toPx(), 0f), 0f).asComposePathEffect()
                    )
                    // The rectangle starts 1 dp in from the left and top, and its width loses 2
                    // dp. For example, a width of 100 px at density 1 gives a rectangle 98 px wide
                    // starting at x = 1.
                    val inset = 1.dp.toPx()
                    val radius = 4.dp.toPx()
                    drawRoundRect(
                        color = X0.w_2.b,
                        topLeft = Offset(inset, inset),
                        size = Size(size.width - inset * 2, size.height),
                        cornerRadius = CornerRadius(radius, radius),
                        style = stroke
                    )
                }
                return Unit
            }
            16 -> {
                val it = p1 as String
                return Unit
            }
            17 -> {
                val it = p1 as StatIntervalOption
                return Unit
            }
            18 -> {
                // Adds the leading item first, then three indexed items. Each of them receives its
                // own index from 0 to 2 and the total of 3.
                val row = p1 as LazyListScope
                row.item(content = LazyRowContents.firstItem)
                for (index in 0 until 3) {
                    row.item(content = IndexedItemContent(index, 3))
                }
                return Unit
            }
            19 -> {
                val it = p1 as String
                return ""
            }
            20 -> {
                val it = p1 as String
                return Unit
            }
            21 -> {
                val it = p1 as String
                return ""
            }
            22 -> {
                val it = p1 as String
                return Unit
            }
            23 -> {
                val chapterTitle = p1 as String
                return ""
            }
            24 -> {
                val it = p1 as String
                return Unit
            }
            25 -> {
                with(p1 as DrawScope) {
                    // Bottom border
                    val strokeWidth = 1.dp.toPx()
                    // The line is centred half a stroke above the bottom edge, so the whole stroke
                    // stays inside. For example, at height 48 px with a 2 px stroke, the line sits
                    // at y = 47 and covers 46 to 48.
                    drawLine(
                        color = ThemeColors.border,
                        start = Offset(0f, size.height - strokeWidth / 2),
                        end = Offset(size.width, size.height - strokeWidth / 2),
                        strokeWidth = strokeWidth
                    )
                }
                return Unit
            }
            26 -> {
                val it = p1 as String
                return Unit
            }
            27 -> {
                val it = p1 as String
                return Unit
            }
            28 -> {
                val it = p1 as String
                return Unit
            }
            else -> {
                // Any caseIndex above 28 comes here and expects a String argument.
                val it = p1 as String
                return Unit
            }
        }
    }
}
