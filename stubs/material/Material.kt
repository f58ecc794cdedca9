// Stand-in for Compose material3/material under the renamed readable names the code uses (material.*): the same theme classes (B0) and composables.
package material

import androidx.compose.material3.clickableNode
import androidx.compose.material3.isDefault
import androidx.compose.material3.runSlot
import androidx.compose.ui.graphics.painter.Painter

typealias Colors = B0.v0_2
typealias ColorSet = B0.v0_2
typealias ColorPalette = B0.v0_2
typealias ColorScheme = B0.v0_2
typealias Typography = B0.G4_2
typealias TypographySet = B0.G4_2
typealias TypeScale = B0.G4_2
typealias Shapes = B0.Q2_2
typealias ShapeSet = B0.Q2_2
typealias MaterialShapes = B0.Q2_2
typealias SheetState = B0.h2_2
typealias SheetController = B0.h2_2
typealias PanelState = B0.h2_2
typealias ButtonColors = B0.F0_2

object ColorLocals {
    @JvmField val LOCAL_COLORS = B0.x0_2.a
    @JvmField val colors = B0.x0_2.a
}
object ColorSchemeLocals {
    @JvmField val LocalColorScheme = B0.x0_2.a
    @JvmField val LOCAL = B0.x0_2.a
}
object ColorSchemeLocal { @JvmField val local = B0.x0_2.a }
object ColorSchemes { @JvmField val LocalColorScheme = B0.x0_2.a }
object PaletteLocals { @JvmField val localPalette = B0.x0_2.a }
object TypographyLocals {
    @JvmField val LOCAL_TYPOGRAPHY = B0.H4_2.b
    @JvmField val LocalTypography = B0.H4_2.b
    @JvmField val typography = B0.H4_2.b
}
object ShapeLocals {
    @JvmField val LOCAL_SHAPES = B0.R2_2.a
    @JvmField val LocalShapes = B0.R2_2.a
    @JvmField val shapes = B0.R2_2.a
}

/** Text of a String ([text]) or an AnnotatedString ([annotatedText]); ProvideTextStyle. */
object Texts {
    @JvmStatic fun text(text: String?, modifier: Any?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
                        letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Any?, softWrap: Boolean,
                        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, changed: Int, changed1: Int, default: Int) =
        androidx.compose.material3.Text(text ?: "", modifier, maxLines = maxLines, default = default)

    @JvmStatic fun annotatedText(text: CharSequence, modifier: Any?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?,
                                 fontFamily: Any?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?,
                                 overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
                                 style: Any?, composer: Any?, changed: Int, changed1: Int, default: Int) =
        androidx.compose.material3.Text(text, modifier, maxLines = maxLines, default = default)

    /** ProvideTextStyle(value, content): text is not styled here, so the content runs as it is. */
    @JvmStatic fun provideTextStyle(value: Any?, content: Any?, composer: Any?, changed: Int) = runSlot(content)
}
typealias TextComposables = Texts
typealias TextComponent = Texts
typealias TextFunctions = Texts

/** Icon(painter, contentDescription, modifier, tint). */
object Icons {
    @JvmStatic fun icon(painter: Painter, contentDescription: String?, modifier: Any?, tint: Any?, composer: Any?, changed: Int, default: Int) =
        androidx.compose.material3.Icon(painter, contentDescription, modifier)
}
typealias IconComposables = Icons
typealias IconComponent = Icons
typealias IconFunctions = Icons

/** IconButton(onClick, modifier, enabled, colors, content). */
object IconButtons {
    @JvmStatic fun iconButton(onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, content: Any?, composer: Any?, changed: Int, default: Int) =
        clickableNode(onClick, modifier, default.isDefault(2) || enabled, content)
}
typealias IconButtonComponent = IconButtons

/** HorizontalDivider(thickness, ..., color, modifier) as B0.M0_2.e. */
object Dividers {
    @JvmStatic fun horizontalDivider(thickness: Float, startIndent: Float, changed: Int, default: Int, color: Long, composer: Any?, modifier: Any?) =
        B0.M0_2.e(thickness, startIndent, changed, default, color, composer, modifier)
}

/** Divider, Surface and Button as B0.M0_2 has them. */
object Components {
    @JvmStatic fun divider(thickness: Float, startIndent: Float, changed: Int, default: Int, color: Long, composer: Any?, modifier: Any?) =
        B0.M0_2.e(thickness, startIndent, changed, default, color, composer, modifier)
    @JvmStatic fun surface(modifier: Any?, shape: Any?, color: Any?, contentColor: Any?, border: Any?, elevation: Any?, content: Any?,
                           composer: Any?, changed: Int, default: Int) =
        B0.M0_2.m(modifier, shape, color, contentColor, border, elevation, content, composer, changed, default)
    @JvmStatic fun button(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, color: Any?, contentColor: Any?, border: Any?,
                          elevation: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int, default: Int) =
        B0.M0_2.n(onClick, modifier, enabled, shape, color, contentColor, border, elevation, interactionSource, content, composer, changed, default)
}
typealias SurfaceComposables = Components

/** Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content). */
object Buttons {
    @JvmStatic fun button(onClick: Any?, modifier: Any?, enabled: Boolean, interactionSource: Any?, elevation: Any?, shape: Any?,
                          border: Any?, colors: Any?, contentPadding: Any?, content: Any?, composer: Any?, changed: Int, default: Int) =
        clickableNode(onClick, modifier, default.isDefault(2) || enabled, content, androidx.compose.material3.RowScopeValue)
}

/** ButtonDefaults: the minimum height, colours and elevation. */
object ButtonDefaults {
    @JvmField val MIN_HEIGHT = L1.e_2(36f)
    @JvmStatic fun buttonColors(containerColor: Long, contentColor: Long, disabledContentColor: Long, composer: Any?, changed: Int) =
        B0.l0_2.c(containerColor, contentColor, disabledContentColor, composer, changed)
    @JvmStatic fun elevation(defaultElevation: Float, pressedElevation: Float, focusedElevation: Float, composer: Any?, changed: Int, default: Int) =
        B0.l0_2.b(defaultElevation, pressedElevation, focusedElevation, composer, changed, default)
}

/** ButtonStyles: the base size and text-button colours. */
object ButtonStyles {
    @JvmField val baseSize = L1.e_2(40f)
    @JvmStatic fun colors(changed: Int, default: Int, contentColor: Long, composer: Any?) = B0.l0_2.a(changed, default, contentColor, composer)
}

/** TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, icons, ..., shape, colors). */
object TextFields {
    @JvmStatic fun textField(value: String, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
                             label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
                             visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
                             maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?,
                             composer: Any?, changed: Int, changed1: Int, default: Int) =
        androidx.compose.material.textFieldNode(value, onValueChange, modifier, default.isDefault(3) || enabled,
            !default.isDefault(4) && readOnly, label, placeholder, leadingIcon, trailingIcon, singleLine, keyboardOptions, keyboardActions)
}
