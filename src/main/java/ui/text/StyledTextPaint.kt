/*
 * Extends Android's TextPaint with apply methods that turn colour, brush, draw-style, shadow and
 * decoration values into paint settings. Each method compares the new value with a cached field
 * and returns early when nothing changed. Some settings go straight to TextPaint; others go
 * through a PaintHolder that getPaintDelegate creates lazily. A gradient shader is built lazily
 * from the brush and size, and it is rebuilt only when either of them changes.
 */
package ui.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import app.ui.util.ColorUtils
import app.ui.util.LinearGradientBrush
import app.ui.util.ShadowStyle
import app.ui.util.SolidBrush
import app.ui.util.BrushStyle
import app.ui.util.PaintHolder
import app.ui.util.TextDecorationStyle
import app.ui.util.ShaderSize
import app.ui.util.DrawStyle
import app.ui.util.FillStyle
import app.ui.util.StrokeStyle
import app.ui.util.LazyValueHolder
import app.ui.util.ComposeHelper
import app.ui.util.Color2
import com.dorbelia.ui.ComposeScreens

class StyledTextPaint(flags: Int) : TextPaint(flags) {

    @JvmField
    var paintDelegate: PaintHolder? = null
    @JvmField
    var textDecoration: TextDecorationStyle? = null
    @JvmField
    var colorInt: Int = 0
    @JvmField
    var shadowStyle: ShadowStyle? = null
    @JvmField
    var brushStyle: BrushStyle? = null

    @JvmField
    var shaderSize: ShaderSize? = null
    @JvmField
    var lazyShader: LazyValueHolder? = null

    @JvmField
    var drawStyle: DrawStyle? = null

    /**
     * Creates the PaintHolder around this paint on first use and returns that same holder
     * afterwards, so every delegate call shares it.
     */
    fun getPaintDelegate() : PaintHolder {
        return paintDelegate ?: PaintHolder(this).also {
            paintDelegate = it
        }
    }

    fun applyColor(color: Int) {
        // Skips the work when ColorUtils.isSameMode matches the new value against colorInt, which
        // starts at 0.
        if (ColorUtils.isSameMode(color, colorInt))
            return
        getPaintDelegate().setBlendMode(color)
        colorInt = color
    }

    fun applyBrush(newBrush: BrushStyle?, size: Long, alpha: Float) {
        // A null brush clears all shader state, a solid brush becomes a colour with its alpha
        // modulated, and a linear gradient becomes a shader; any other brush type changes nothing.
        if (newBrush == null) {
            lazyShader = null
            brushStyle = null
            shaderSize = null
            setShader(null)
        } else if (newBrush is SolidBrush)
            applySolidColor(
                ComposeScreens.modulateAlpha(alpha, newBrush.value)
            )
        else if (newBrush is LinearGradientBrush) {
            // A missing shaderSize counts as a size change. With an unspecified size, the old
            // brush, size and shader are kept, and the existing lazyShader is still applied below.
            if (brushStyle != newBrush ||
                (shaderSize?.packedValue?.let { ShaderSize.isSame(it, size) } != true)) {
                // 9205357640488583168L is the packed value of an unspecified size
                if (size != 9205357640488583168L) {
                    brushStyle = newBrush
                    shaderSize = ShaderSize(size)

                    lazyShader = ComposeHelper.derivedValue(ShaderFactory(newBrush, size, 0))
                }
            }
            // The lazy value may be null if no gradient has been built yet; alpha is then applied
            // through TextPaintExtensions.
            getPaintDelegate().setShader(lazyShader?.value as Shader?)
            TextPaintExtensions.applyAlpha(this, alpha)
        }
    }

    fun applySolidColor(color: Long) {
        // 16L is the packed value of an unspecified color
        if (color != 16L){
            // An unspecified colour leaves both the colour and the shader untouched, while a real
            // colour drops any previous gradient.
            setColor(ColorUtils.toArgb(color))
            lazyShader = null
            brushStyle = null
            shaderSize = null
            setShader(null)
        }
    }

    fun applyDrawStyle(style: DrawStyle?) {
        if (style == null) {
            return
        }

        // A style equal to the cached one is ignored, and a style that is neither FillStyle nor
        // StrokeStyle is cached but changes no paint setting.
        if (drawStyle != style) {
            drawStyle = style
            if (style == FillStyle) {
                setStyle(Paint.Style.FILL)
            } else if (style is StrokeStyle) {
                getPaintDelegate().setStyle(1)
                getPaintDelegate().setStrokeWidth(style.width)
                getPaintDelegate().paint.strokeMiter = style.miter
                getPaintDelegate().setStrokeJoin(style.join)
                getPaintDelegate().setStrokeCap(style.cap)
                getPaintDelegate().setPathEffect(style.pathEffect)
            }
        }
    }

    fun applyShadow(shadow: ShadowStyle?) {
        if (shadow == null)
            return

        // A repeat of the cached shadow is skipped; ShadowStyle.None clears the layer, and any
        // other shadow sets one from its radius, offset and colour.
        if (shadowStyle != shadow) {
            shadowStyle = shadow
            if (shadow == ShadowStyle.None)
                clearShadowLayer()
            else
                // A zero blur radius would remove the shadow layer, so the smallest positive value is used instead
                setShadowLayer(
                    shadowStyle!!.blurRadius.let { blurRadius ->
                        if (blurRadius == 0f)
                            Float.MIN_VALUE
                        else
                            blurRadius
                    },
                    Color2.offsetX(shadowStyle!!.offset),
                    Color2.offsetY(shadowStyle!!.offset),
                    ColorUtils.toArgb(shadowStyle!!.color)
                )
        }
    }

    fun applyTextDecoration(decoration: TextDecorationStyle?) {
        if (decoration == null)
            return

        if (textDecoration != decoration) {
            textDecoration = decoration

            // Each flag tests one bit of the mask, since mask == mask or 1 holds only when the 1
            // bit is set. So mask 3 turns on both underline and strike-through, and mask 2 turns
            // on only strike-through.
            isUnderlineText = decoration.mask == textDecoration!!.mask.or(1)
            isStrikeThruText = decoration.mask == textDecoration!!.mask.or(2)
        }
    }

}
