/*
 * Combines an abstract base class, whose Q method runs its abstract R under a fixed exception
 * policy, with a companion object of mostly @JvmStatic helpers. The helpers fall into three
 * groups. Plain utilities cover text direction, corner checks, query cleanup, font synthesis, JSON
 * parsing of EPUB publication data, image decoding and bitmap sizing. Drawing helpers cover
 * resource painters with cached vector parsing and graphics-layer drawing. Composable screens take
 * an explicit Composer, follow one order (startRestartGroup, change bits per parameter, an
 * optional skip, the body, then endRestartGroup with a restart lambda carrying the arguments) and
 * build on each other: b feeds a, d calls e per tab, e loads icons through L, j embeds i and k
 * wraps c.
 */
package com.bumptech.glide

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.ResourceResolutionException
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.media3.common.ParserException
import animated.AnimatedContentDefaults
import animated.AnimatedContentOverloadRestart
import animated.AnimatedContentRestart
import animated.ContentMeasurePolicy
import animated.ContentTransform
import animated.ContentTransitionScope
import animated.SizeAnimationElement
import animated.SizeTransform
import animation.Converters
import animation.Easings
import animation.Transition
import animation.Transitions
import animation.TweenSpec
import appui.AppUi
import buttons.RoundedButtonRestart
import callbacks.IgnoredCallback
import collection.MutableObjectMap
import collection.MutableObjectSet
import collection.ScatterDefaults
import collection.SetDefaults
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookcaseBook
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.ProviderOrigin
import com.fasterxml.jackson.databind.node.ObjectNode
import common.CommonFunctions
import community.PeriodSheetContent
import compat.GroupHelpers
import composeutil.ComposeUtil
import contentdocs.ContentDocumentParsing
import dateformat.DateFormatter
import direction.DirectionParsing
import drawing.DrawScope
import epubdata.EpubPublicationData
import epubdata.EpubPublicationMetadataData
import errors.ErrorReporter
import exif.ExifReader
import flowmode.FlowModeParsing
import fonts.FontWeight
import fonts.ResourceFontSpec
import fonts.StyleFlags
import fonts.SynthesisFlags
import fonts.TypefaceHelper
import geometry.CornerRadius
import geometry.RoundRect
import geometry.Size
import graphics.BitmapImage
import graphics.BlendColorFilter
import graphics.BlendFilterHelper
import graphics.Brush
import graphics.CanvasBridge
import graphics.Color
import graphics.GenericOutline
import graphics.GraphicsFunctions
import graphics.RectangleOutline
import graphics.RoundedOutline
import graphics.ShaderBrush
import graphics.SolidColorBrush
import helpers.OrientationParsing
import helpers.Strings
import indicators.ProgressIndicators
import interaction.InteractionSource
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layers.GraphicsLayer
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.RowPolicies
import layouts.Spacers
import listbuilding.BuilderList
import listutil.ListUtil
import localization.SupportedLocales
import material.AnimatedItemContent
import material.ButtonDefaults
import material.ColorLocals
import material.Colors
import material.Components
import material.IconFunctions
import material.MaterialShapes
import material.ShapeLocals
import material.TextFunctions
import material.Typography
import material.TypographyLocals
import menu.MenuTab
import app.attrs.NavController
import org.joda.time.DateTime
import org.xmlpull.v1.XmlPullParserException
import painting.BitmapPainter
import painting.Painter
import pathdata.PathParser
import paths.PathOps
import platform.PlatformLocals
import profilecards.ProfileCardParts
import reactive.SingleWrapper
import rescache.ImageVectorCache
import resourcekey.ImageVectorEntry
import rescache.ImageVectorKey
import rescache.ResourceIdCache
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import runtime.ComposerConstants
import runtime.MutableState
import runtime.RuntimeConstant
import runtime.State
import runtime.StateFunctions
import rxbridge.CoroutineSingleSource
import screens.BarColorCalculation
import screens.ButtonLabel
import screens.ButtonSize
import screens.DestinationListener
import screens.LocaleListContent
import screens.LocaleListRestart
import screens.LocaleNameComparator
import screens.LocalePickerRestart
import screens.LocaleSelectCallback
import screens.LocaleSheetContent
import screens.LocaleSheetRestart
import screens.MenuRestart
import screens.PeriodSheetRestart
import screens.ProfileCardContent
import screens.SheetBodyContent
import screens.SkolonLoginRestart
import screens.TimerEffect
import screens.TimerPickerContent
import screens.TimerPickerRestart
import screens.UniLoginRestart
import settings.SettingToggles
import settingsui.SettingRowRestart
import shapes.CornerSize
import shapes.RoundedShape
import shapes.ShapeConstants
import shared.SharedFunctions
import snapshots.SnapshotList
import snapshots.SnapshotListIterator
import spread.SpreadParsing
import support.TypedArrays
import tabs.TabClickAction
import tasks.Task
import textlayout.TextLayoutResult
import textstyle.ResolvedTextDirection
import textstyle.TextAlign
import theme.AppShapes
import theme.Dimensions
import theme.ThemeColors
import timing.Timestamps
import ui.Alignment
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import ui.Modifier
import uinode.UiNodeSetters
import ui.unit.Density
import units.Dp
import vector.GroupComponent
import vector.GroupParams
import vector.ImageVector
import vector.VectorBuilders
import vector.VectorDefaults
import vector.VectorGroup
import vector.VectorPainter
import vector.VectorPath
import vectorxml.VectorAttrs
import vectorxml.VectorXmlParser
import weblogin.LoginWebViewClient
import widgets.Widgets

abstract class c {

    /**
     * Runs R and narrows what can escape. A NullPointerException from R is rethrown untouched. Any
     * other throwable first goes through V, which rethrows fatal JVM errors; it is then sent to
     * ErrorReporter and rethrown wrapped in a NullPointerException whose cause is the original. A
     * caller catching a failure from Q must read getCause() to find the real exception.
     */
    fun Q(task: Task) {
        try {
            R(task)
            return
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // V has to run before reporting, so that VirtualMachineError, ThreadDeath and
            // LinkageError propagate unchanged instead of being reported and wrapped.
            V(e)
            ErrorReporter.report(e)
            val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            // initCause keeps the original failure and its stack trace reachable from the wrapper;
            // the wrapper's own message carries nothing about that failure.
            wrapped.initCause(e)
            throw wrapped
        }
    }

    abstract fun A(): Int

    abstract fun B(view: View): Int

    abstract fun C(layout: CoordinatorLayout): Int

    abstract fun D(): Int

    abstract fun F(value: Float): Boolean

    abstract fun H(view: View): Boolean

    abstract fun J(first: Float, second: Float): Boolean

    abstract fun P(view: View, value: Float): Boolean

    abstract fun R(task: Task)

    abstract fun X(params: ViewGroup.MarginLayoutParams, first: Int, second: Int)

    abstract fun q(params: ViewGroup.MarginLayoutParams): Int

    abstract fun r(value: Int): Float

    abstract fun x(): Int

    abstract fun y(): Int

    abstract fun z(): Int

    companion object {

        @JvmStatic
        fun E(layoutResult: TextLayoutResult, offset: Int): ResolvedTextDirection {
            val input = layoutResult.layoutInput
            if (input.text.text.length != 0) {
                val line = layoutResult.getLineForOffset(offset)
                // The two bounds tests keep the neighbour lookups inside the text. Offset 0 only
                // checks offset + 1, and offset == length only checks offset - 1, so
                // getLineForOffset never receives -1 or length + 1.
                if (offset != 0 && line == layoutResult.getLineForOffset(offset - 1) ||
                    offset != input.text.text.length && line == layoutResult.getLineForOffset(offset + 1)
                ) {
                    return layoutResult.getBidiRunDirection(offset)
                }
            }
            return layoutResult.getParagraphDirection(offset)
        }

        /**
         * True only for Bitmap.Config.HARDWARE. The SDK test comes first because that enum
         * constant exists only from API 26, and && short-circuits, so older devices never reach
         * it.
         */
        @JvmStatic
        fun G(config: Bitmap.Config): Boolean =
            Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE

        /**
         * Reports whether a rounded rectangle has one uniform circular radius. topLeft must have x
         * equal to y, and each of the other three corners must have both x and y equal to
         * topLeft's x. Example: four corners of (8, 8) give true; a topLeft of (8, 4) fails the
         * first test; a bottomRight of (8, 6) fails its own test.
         */
        @JvmStatic
        fun I(roundRect: RoundRect): Boolean {
            val topLeftX = CornerRadius.x(roundRect.topLeftRadius)
            val topLeft = roundRect.topLeftRadius
            if (topLeftX == CornerRadius.y(topLeft)) {
                val x2 = CornerRadius.x(topLeft)
                val topRight = roundRect.topRightRadius
                if (x2 == CornerRadius.x(topRight) && CornerRadius.x(topLeft) == CornerRadius.y(topRight)) {
                    val x3 = CornerRadius.x(topLeft)
                    val bottomRight = roundRect.bottomRightRadius
                    if (x3 == CornerRadius.x(bottomRight) && CornerRadius.x(topLeft) == CornerRadius.y(bottomRight)) {
                        val x4 = CornerRadius.x(topLeft)
                        val bottomLeft = roundRect.bottomLeftRadius
                        if (x4 == CornerRadius.x(bottomLeft) && CornerRadius.x(topLeft) == CornerRadius.y(bottomLeft)) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Wraps one element in Collections.singletonList, an immutable list of size 1. A null
         * element is accepted and becomes the single entry; add or set calls on the result throw
         * UnsupportedOperationException.
         */
        @JvmStatic
        fun K(element: Any?): List<Any?> {
            val list: List<Any?> = Collections.singletonList(element)
            return list
        }

        /** L with the current composer: painterResource(id) as idiomatic callers (AvatarFrame) write it. */
        @JvmStatic
        @Composable
        fun L(id: Int): Painter = L(id, androidx.compose.runtime.currentComposer, 0)

        /**
         * Resolves a drawable resource id into a Painter during composition. The resource's
         * TypedValue comes from the ResourceIdCache composition local and is resolved only on a
         * miss. A file name ending in .xml is parsed as a vector and becomes a remembered
         * VectorPainter; anything else is loaded as a BitmapDrawable and wrapped in a
         * BitmapPainter. Each branch opens exactly one replace group and closes it, so the slot
         * layout stays balanced whichever path a later recomposition takes.
         */
        @JvmStatic
        fun L(id: Int, composer: Composer, changed: Int): Painter {
            // Local a, cast to Configuration elsewhere in this file, is consumed only so that this
            // call is tied to that local; its value is discarded here.
            val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
            composer.consume(AndroidCompositionLocals_androidKt.a)
            val resources = context.resources
            val idCache = composer.consume(AndroidCompositionLocals_androidKt.d) as ResourceIdCache
            // Lookup and insertion happen under one lock on idCache, so a miss cannot race with
            // another thread inserting the same id between the get and the write.
            val value = synchronized(idCache) {
                var cached = idCache.map.get(id) as TypedValue?
                if (cached == null) {
                    cached = TypedValue()
                    // Passing true for resolveRefs follows resource references to the final value,
                    // so string below names the actual file, which the .xml test relies on.
                    resources.getValue(id, cached, true)
                    val map = idCache.map
                    val index = map.findInsertIndex(id)
                    val values = map.values
                    val previous = values[index]
                    map.keys[index] = id
                    values[index] = cached
                }
                cached
            }
            val string = value.string
            val painter: Painter
            // The branch is chosen only by the resolved file name. Any .xml resource goes down the
            // vector path, so an XML drawable whose root tag is not vector fails below with
            // IllegalArgumentException rather than being loaded as a bitmap.
            if (string != null && string.endsWith(".xml")) {
                composer.startReplaceGroup(-803040357)
                val theme = context.theme
                val changingConfigurations = value.changingConfigurations
                val vectorCache = composer.consume(AndroidCompositionLocals_androidKt.c) as ImageVectorCache
                // Vector entries are keyed by theme and id together, because theme attributes
                // inside the XML can resolve differently per theme. The cache holds WeakReference
                // values, so an entry can be collected and the XML parsed again on a later call.
                val key = ImageVectorKey(theme, id)
                val reference = vectorCache.map.get(key) as WeakReference<*>?
                var entry: ImageVectorEntry? = if (reference != null) {
                    reference.get() as ImageVectorEntry?
                } else {
                    null
                }
                if (entry == null) {
                    val xml = resources.getXml(id)
                    // Skips prolog events until the first START_TAG (2) or END_DOCUMENT (1).
                    // Reaching the end first means the file has no element, which is rejected with
                    // XmlPullParserException.
                    var next = xml.next()
                    while (next != 2 && next != 1) {
                        next = xml.next()
                    }
                    if (next != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // Only a root vector element is accepted; other XML drawables, such as shapes
                    // or selectors, end here with IllegalArgumentException.
                    if (xml.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    }
                    // The attribute set is a view over the same parser, so every obtainAttributes
                    // call below reads the attributes of whichever element the parser currently
                    // sits on.
                    val attributeSet = Xml.asAttributeSet(xml)
                    val vectorParser = VectorXmlParser(xml)
                    val array = TypedArrays.obtainAttributes(resources, theme, attributeSet, VectorAttrs.VECTOR)
                    vectorParser.updateConfig(array.changingConfigurations)
                    // autoMirrored is read from the typed array only when the attribute is present
                    // on the tag; otherwise the flag is false.
                    val autoMirror = if (!TypedArrays.hasAttribute(xml, "autoMirrored")) false else array.getBoolean(5, false)
                    vectorParser.updateConfig(array.changingConfigurations)
                    val viewportWidth = vectorParser.getNamedFloat(array, "viewportWidth", 7, 0.0f)
                    val viewportHeight = vectorParser.getNamedFloat(array, "viewportHeight", 8, 0.0f)
                    // Viewport sizes must be strictly positive. Zero, which is also the fallback
                    // when the attribute is missing, and negative values are rejected with the
                    // parser position in the message.
                    if (viewportWidth <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
                    }
                    if (viewportHeight <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
                    }
                    // getDimension returns pixels with 0 as the fallback; the pixel width and
                    // height are turned into dp further down.
                    val width = array.getDimension(3, 0.0f)
                    vectorParser.updateConfig(array.changingConfigurations)
                    val height = array.getDimension(2, 0.0f)
                    vectorParser.updateConfig(array.changingConfigurations)
                    val tintColor: Long
                    // Tint resolution: an absent attribute leaves the tint UNSPECIFIED, and so
                    // does a value of type 2 (TypedValue.TYPE_ATTRIBUTE, a theme attribute that
                    // did not resolve). Otherwise the color state list's default color becomes the
                    // tint, and a null list also yields UNSPECIFIED.
                    if (array.hasValue(1)) {
                        val tintValue = TypedValue()
                        array.getValue(1, tintValue)
                        if (tintValue.type == 2) {
                            tintColor = Color.UNSPECIFIED
                        } else {
                            val colorStateList = TypedArrays.getTintColorStateList(array, xml, theme)
                            vectorParser.updateConfig(array.changingConfigurations)
                            tintColor = if (colorStateList != null) GraphicsFunctions.colorFromArgb(colorStateList.defaultColor) else Color.UNSPECIFIED
                        }
                    } else {
                        tintColor = Color.UNSPECIFIED
                    }
                    // The raw tint-mode integer is remapped. 3 and 9 keep their value; 14, 15 and
                    // 16 become 13, 14 and 12; 5, -1 (attribute absent) and any other value become
                    // 5. Example: a raw 15 gives tintBlendMode 14.
                    val tintModeValue = array.getInt(6, -1)
                    vectorParser.updateConfig(array.changingConfigurations)
                    val tintBlendMode: Int
                    if (tintModeValue != -1) {
                        if (tintModeValue == 3) {
                            tintBlendMode = 3
                        } else if (tintModeValue != 5) {
                            if (tintModeValue == 9) {
                                tintBlendMode = 9
                            } else {
                                tintBlendMode = when (tintModeValue) {
                                    14 -> 13
                                    15 -> 14
                                    16 -> 12
                                    else -> 5
                                }
                            }
                        } else {
                            tintBlendMode = 5
                        }
                    } else {
                        tintBlendMode = 5
                    }
                    // Pixel sizes become dp by dividing by density: a 24dp width read as 72 pixels
                    // at density 3.0 gives defaultWidth 24.
                    val defaultWidth = width / resources.displayMetrics.density
                    val defaultHeight = height / resources.displayMetrics.density
                    // The typed array is recycled once its last value has been read; nothing may
                    // read from it after this line.
                    array.recycle()
                    val groups = ArrayList<GroupParams>()
                    // Root of the group stack. The loops below never pop it, so every parsed
                    // element ends up nested under it and it becomes the vector's root group.
                    val rootParams = GroupParams(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023)
                    groups.add(rootParams)
                    // Clip paths are pushed as extra groups and popped together with their enclosing group.
                    var pendingClipPaths = 0
                    // Walks parser events until END_DOCUMENT, or until an END_TAG (3) appears at
                    // depth below 1. Each turn handles the current event and calls next() once at
                    // the bottom, so no branch may advance the parser itself.
                    while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                        val parser = vectorParser.parser
                        val eventType = parser.eventType
                        if (eventType != 2) {
                            // Closing a group pops that group plus every clip-path entry pushed
                            // since the last close. Each popped entry is wrapped as a VectorGroup
                            // and added to the children of the entry below it. Example:
                            // <group><clip-path/><path/></group> pushes G, then C with pending 1,
                            // adds the path to C, and the end tag pops C into G and G into the
                            // root.
                            if (eventType == 3 && "group" == parser.name) {
                                val popCount = pendingClipPaths + 1
                                for (i in 0 until popCount) {
                                    val params = groups.removeAt(groups.size - 1)
                                    val children = (ListUtil.elementFromEnd(1, groups) as GroupParams).children
                                    children.add(
                                        VectorGroup(
                                            params.name, params.rotation, params.pivotX, params.pivotY,
                                            params.scaleX, params.scaleY, params.translationX, params.translationY,
                                            params.clipPathData, params.children
                                        )
                                    )
                                }
                                // Resetting here means the clip paths just popped no longer count
                                // toward the next group end tag.
                                pendingClipPaths = 0
                            }
                        } else {
                            val name = parser.name
                            if (name != null) {
                                // Reset for each start tag; a path or clip-path whose pathData
                                // string resolves to null keeps this empty list.
                                var pathData: List<*> = emptyList<Any?>()
                                val pathParser = vectorParser.pathParser
                                when (name) {
                                    "group" -> {
                                        val attrs = TypedArrays.obtainAttributes(resources, theme, attributeSet, VectorAttrs.GROUP)
                                        vectorParser.updateConfig(attrs.changingConfigurations)
                                        // Group transform values default to identity: rotation,
                                        // pivots and translations 0, scales 1. Pivots are read
                                        // with getFloat, the others through getNamedFloat with the
                                        // attribute name.
                                        val rotation = vectorParser.getNamedFloat(attrs, "rotation", 5, 0.0f)
                                        val pivotX = attrs.getFloat(1, 0.0f)
                                        vectorParser.updateConfig(attrs.changingConfigurations)
                                        val pivotY = attrs.getFloat(2, 0.0f)
                                        vectorParser.updateConfig(attrs.changingConfigurations)
                                        val scaleX = vectorParser.getNamedFloat(attrs, "scaleX", 3, 1.0f)
                                        val scaleY = vectorParser.getNamedFloat(attrs, "scaleY", 4, 1.0f)
                                        val translateX = vectorParser.getNamedFloat(attrs, "translateX", 6, 0.0f)
                                        val translateY = vectorParser.getNamedFloat(attrs, "translateY", 7, 0.0f)
                                        val rawName = attrs.getString(0)
                                        vectorParser.updateConfig(attrs.changingConfigurations)
                                        val groupName = rawName ?: ""
                                        attrs.recycle()
                                        val defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE
                                        // The new group is pushed, so every element before its end
                                        // tag becomes one of its children. Its clip data is the
                                        // still-empty list from this tag.
                                        groups.add(GroupParams(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathData, 512))
                                    }
                                    "path" -> {
                                        val attrs = TypedArrays.obtainAttributes(resources, theme, attributeSet, VectorAttrs.PATH)
                                        vectorParser.updateConfig(attrs.changingConfigurations)
                                        // The pathData attribute must be present on the tag or the
                                        // path fails with IllegalArgumentException. An attribute
                                        // that is present but resolves to a null string still
                                        // falls through with empty path data.
                                        if (!TypedArrays.hasAttribute(parser, "pathData")) {
                                            throw IllegalArgumentException("No path data available")
                                        }
                                        val rawName = attrs.getString(0)
                                        vectorParser.updateConfig(attrs.changingConfigurations)
                                        val pathName = rawName ?: ""
                                        val rawPathData = attrs.getString(2)
                                        vectorParser.updateConfig(attrs.changingConfigurations)
                                        if (rawPathData == null) {
                                            val defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE
                                        } else {
                                            pathData = PathParser.parse(pathParser, rawPathData)
                                        }
                                        val fillColor = TypedArrays.getComplexColor(attrs, vectorParser.parser, theme, "fillColor", 1)
                                        vectorParser.updateConfig(attrs.changingConfigurations)
                                        val fillAlpha = vectorParser.getNamedFloat(attrs, "fillAlpha", 12, 1.0f)
                                        // Line cap is -1 when the attribute is absent. Values 1
                                        // and 2 pass through, and every other value, -1 included,
                                        // maps to 0.
                                        val lineCapValue = if (!TypedArrays.hasAttribute(vectorParser.parser, "strokeLineCap")) {
                                            -1
                                        } else {
                                            attrs.getInt(8, -1)
                                        }
                                        vectorParser.updateConfig(attrs.changingConfigurations)
                                        val strokeLineCap = if (lineCapValue != 0) {
                                            if (lineCapValue == 1) 1 else if (lineCapValue == 2) 2 else 0
                                        } else {
                                            0
                                        }
                                        val lineJoinValue = if (!TypedArrays.hasAttribute(vectorParser.parser, "strokeLineJoin")) {
                                            -1
                                        } else {
                                            attrs.getInt(9, -1)
                                        }
                                        vectorParser.updateConfig(attrs.changingConfigurations)
                                        // Line join maps 0 to 0 and 1 to 1; any other value,
                                        // including -1 for an absent attribute, maps to 2.
                                        val strokeLineJoin = if (lineJoinValue != 0) (if (lineJoinValue != 1) 2 else 1) else 0
                                        val strokeMiterLimit = vectorParser.getNamedFloat(attrs, "strokeMiterLimit", 10, 1.0f)
                                        val strokeColor = TypedArrays.getComplexColor(attrs, vectorParser.parser, theme, "strokeColor", 3)
                                        vectorParser.updateConfig(attrs.changingConfigurations)
                                        val strokeAlpha = vectorParser.getNamedFloat(attrs, "strokeAlpha", 11, 1.0f)
                                        val strokeWidth = vectorParser.getNamedFloat(attrs, "strokeWidth", 4, 1.0f)
                                        val trimPathEnd = vectorParser.getNamedFloat(attrs, "trimPathEnd", 6, 1.0f)
                                        val trimPathOffset = vectorParser.getNamedFloat(attrs, "trimPathOffset", 7, 0.0f)
                                        val trimPathStart = vectorParser.getNamedFloat(attrs, "trimPathStart", 5, 0.0f)
                                        // fillType is 0 when absent; the mapping below keeps 0 as
                                        // 0 and turns every other value into 1.
                                        val fillTypeValue = if (!TypedArrays.hasAttribute(vectorParser.parser, "fillType")) 0 else attrs.getInt(13, 0)
                                        vectorParser.updateConfig(attrs.changingConfigurations)
                                        attrs.recycle()
                                        val fillShader = fillColor.shader
                                        // A brush is made only when the complex color has a shader
                                        // or a non-zero color. A shader wins over a plain color,
                                        // and color 0 with no shader means no fill brush at all.
                                        // The stroke below follows the same rule.
                                        val fill: Brush? = if (fillShader != null || fillColor.color != 0) {
                                            if (fillShader != null) {
                                                ShaderBrush(fillShader)
                                            } else {
                                                SolidColorBrush(GraphicsFunctions.colorFromArgb(fillColor.color))
                                            }
                                        } else {
                                            null
                                        }
                                        val strokeShader = strokeColor.shader
                                        val stroke: Brush? = if (strokeShader != null || strokeColor.color != 0) {
                                            if (strokeShader != null) {
                                                ShaderBrush(strokeShader)
                                            } else {
                                                SolidColorBrush(GraphicsFunctions.colorFromArgb(strokeColor.color))
                                            }
                                        } else {
                                            null
                                        }
                                        // Paths are leaves: they are added to the children of
                                        // whatever entry is on top of the stack and are never
                                        // pushed themselves.
                                        val pathFillType = if (fillTypeValue == 0) 0 else 1
                                        (ListUtil.elementFromEnd(1, groups) as GroupParams).children.add(
                                            VectorPath(
                                                pathName, pathData, pathFillType, fill, fillAlpha, stroke, strokeAlpha,
                                                strokeWidth, strokeLineCap, strokeLineJoin, strokeMiterLimit,
                                                trimPathStart, trimPathEnd, trimPathOffset
                                            )
                                        )
                                    }
                                    "clip-path" -> {
                                        val attrs = TypedArrays.obtainAttributes(resources, theme, attributeSet, VectorAttrs.CLIP_PATH)
                                        vectorParser.updateConfig(attrs.changingConfigurations)
                                        val rawName = attrs.getString(0)
                                        vectorParser.updateConfig(attrs.changingConfigurations)
                                        val clipName = rawName ?: ""
                                        val rawPathData = attrs.getString(1)
                                        vectorParser.updateConfig(attrs.changingConfigurations)
                                        if (rawPathData == null) {
                                            val defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE
                                        } else {
                                            pathData = PathParser.parse(pathParser, rawPathData)
                                        }
                                        attrs.recycle()
                                        // A clip path becomes an extra group with an identity
                                        // transform and the parsed path as its clip data. The
                                        // counter records it so that the enclosing group's end tag
                                        // pops it as well.
                                        groups.add(GroupParams(clipName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathData, 512))
                                        pendingClipPaths++
                                    }
                                }
                            }
                        }
                        xml.next()
                    }
                    // Entries still on the stack when the loop stops, such as a clip path declared
                    // directly under the vector tag with no group end after it, are folded into
                    // their parents here until only the root remains.
                    while (groups.size > 1) {
                        val params = groups.removeAt(groups.size - 1)
                        val children = (ListUtil.elementFromEnd(1, groups) as GroupParams).children
                        children.add(
                            VectorGroup(
                                params.name, params.rotation, params.pivotX, params.pivotY,
                                params.scaleX, params.scaleY, params.translationX, params.translationY,
                                params.clipPathData, params.children
                            )
                        )
                    }
                    val idCounter = ImageVector.ID_COUNTER
                    val root = VectorGroup(
                        rootParams.name, rootParams.rotation, rootParams.pivotX, rootParams.pivotY,
                        rootParams.scaleX, rootParams.scaleY, rootParams.translationX, rootParams.translationY,
                        rootParams.clipPathData, rootParams.children
                    )
                    val imageVector = ImageVector(
                        "", defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor,
                        tintBlendMode, autoMirror
                    )
                    // The entry keeps the resolved value's changingConfigurations alongside the
                    // parsed vector; it is then stored under the theme-and-id key.
                    entry = ImageVectorEntry(imageVector, changingConfigurations)
                    vectorCache.map.put(key, WeakReference(entry))
                }
                val imageVector = entry.imageVector
                val density = composer.consume(PlatformLocals.LOCAL_DENSITY) as Density
                val genId = imageVector.genId.toFloat()
                val densityValue = density.density
                // The remember key packs the vector's genId, as float bits, into the high 32 bits
                // and the density's float bits into the low 32. One changedLong call therefore
                // catches a change in either: a new vector or a density change rebuilds the
                // painter, while the same vector at the same density reuses the remembered one.
                val keyChanged = composer.changedLong(
                    (genId.toRawBits().toLong() shl 32) or (densityValue.toRawBits().toLong() and 0xffffffffL)
                )
                var rememberedPainter = composer.rememberedValue()
                if (keyChanged || rememberedPainter === ComposerConstants.EMPTY) {
                    val group = GroupComponent()
                    VectorBuilders.createGroupComponent(group, imageVector.root)
                    // Intrinsic size is the dp default size converted to pixels at the current
                    // density. A NaN viewport width or height falls back to the matching intrinsic
                    // dimension.
                    val intrinsicSize = d_2.L(density.toPx(imageVector.defaultWidth), density.toPx(imageVector.defaultHeight))
                    val viewportWidth = imageVector.viewportWidth
                    val width = if (viewportWidth.isNaN()) Size.width(intrinsicSize) else viewportWidth
                    val viewportHeight = imageVector.viewportHeight
                    val viewportSize = d_2.L(width, if (viewportHeight.isNaN()) Size.height(intrinsicSize) else viewportHeight)
                    val vectorPainter = VectorPainter(group)
                    // A color filter is built only when the vector resolved a tint. From API 29 it
                    // comes from BlendFilterHelper with the blend mode; below that it is a
                    // PorterDuffColorFilter with the color converted to ARGB and the mode
                    // converted by toPorterDuffMode.
                    val tint = imageVector.tintColor
                    val tintFilter: BlendColorFilter?
                    if (tint != Color.UNSPECIFIED) {
                        val sdk = Build.VERSION.SDK_INT
                        val tintBlendMode = imageVector.tintBlendMode
                        val filter: ColorFilter
                        if (sdk >= 29) {
                            filter = BlendFilterHelper.INSTANCE.create(tint, tintBlendMode)
                        } else {
                            val argb = GraphicsFunctions.toArgb(tint)
                            val mode = GraphicsFunctions.toPorterDuffMode(tintBlendMode)
                            filter = PorterDuffColorFilter(argb, mode)
                        }
                        tintFilter = BlendColorFilter(tint, tintBlendMode, filter)
                    } else {
                        tintFilter = null
                    }
                    // The painter's size, mirroring, tint filter, viewport and name are all set
                    // before it is stored, so the first draw already sees them.
                    vectorPainter.size.value = Size(intrinsicSize)
                    vectorPainter.autoMirror.value = imageVector.autoMirror
                    val component = vectorPainter.vector
                    component.intrinsicColorFilter.value = tintFilter
                    component.viewportSize.value = Size(viewportSize)
                    component.name = imageVector.name
                    composer.updateRememberedValue(vectorPainter)
                    rememberedPainter = vectorPainter
                }
                painter = rememberedPainter as VectorPainter
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-802884675)
                val theme = context.theme
                val stringChanged = composer.changed(string)
                // idChanged uses the caller's change bits for id when they are definite and asks
                // the composer otherwise, then ORs in the string check. Worked values: changed = 0
                // gives (0 xor 6) = 6 > 4, so changedInt(id) decides. changed = 4 gives 2, not
                // above 4, but (4 and 6) == 4 reports a change. changed = 2 gives 4, not above 4,
                // and (2 and 6) = 2, so the id counts as unchanged.
                val idChanged = (((changed and 0xe) xor 6) > 4 && composer.changedInt(id) || (changed and 6) == 4) or stringChanged
                val themeChanged = composer.changed(theme) or idChanged
                var rememberedImage = composer.rememberedValue()
                // The bitmap is reloaded only when the string, id or theme changed, or when
                // nothing is remembered yet; otherwise the cached BitmapImage is reused across
                // recompositions.
                if (themeChanged || rememberedImage === ComposerConstants.EMPTY) {
                    try {
                        val drawable = resources.getDrawable(id, null)
                        // The cast requires a BitmapDrawable. Any other drawable type, or a
                        // failure inside getDrawable, ends as ResourceResolutionException carrying
                        // the resource's file string and the cause.
                        val bitmap = (drawable as BitmapDrawable).bitmap
                        rememberedImage = BitmapImage(bitmap)
                    } catch (e: Exception) {
                        throw ResourceResolutionException("Error attempting to load resource: $string", e)
                    }
                    composer.updateRememberedValue(rememberedImage)
                }
                val image = rememberedImage as BitmapImage
                // A new BitmapPainter is built on every pass, but it wraps the remembered image,
                // so the bitmap is not decoded again.
                painter = BitmapPainter(image)
                composer.endGroup(false)
            }
            return painter
        }

        /**
         * Builds EpubPublicationData from a Jackson ObjectNode. Every listed property is required:
         * node.get returns null only for an absent key, which throws IOException naming the
         * property. coverImageUrl and metadata.uniqueIdentifier may hold JSON null and then become
         * Kotlin null. Spine entries and metadata items must be objects and are parsed by
         * ContentDocumentParsing and CommonFunctions.parseMetadataItem.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun M(node: ObjectNode): EpubPublicationData {
            val defaultLayoutNode = node.get("defaultLayout")
                ?: throw IOException("JsonParser: Property missing when parsing EpubPublicationData: 'defaultLayout'")
            val defaultLayout = SharedFunctions.parseLayout(defaultLayoutNode)
            val hashSignatureNode = node.get("hashSignature")
                ?: throw IOException("JsonParser: Property missing when parsing EpubPublicationData: 'hashSignature'")
            val hashSignatureProp = hashSignatureNode.asText()
            val directionNode = node.get("pageProgressionDirection")
                ?: throw IOException("JsonParser: Property missing when parsing EpubPublicationData: 'pageProgressionDirection'")
            val pageProgressionDirection = DirectionParsing.fromJson(directionNode)
            val flowModeNode = node.get("preferredFlowMode")
                ?: throw IOException("JsonParser: Property missing when parsing EpubPublicationData: 'preferredFlowMode'")
            val preferredFlowMode = FlowModeParsing.fromJson(flowModeNode)
            val orientationNode = node.get("preferredOrientation")
                ?: throw IOException("JsonParser: Property missing when parsing EpubPublicationData: 'preferredOrientation'")
            val preferredOrientation = OrientationParsing.fromJson(orientationNode)
            val spreadNode = node.get("preferredSyntheticSpreadBehavior")
                ?: throw IOException("JsonParser: Property missing when parsing EpubPublicationData: 'preferredSyntheticSpreadBehavior'")
            val preferredSyntheticSpreadBehavior = SpreadParsing.fromJson(spreadNode)
            val spineNode = node.get("spine")
                ?: throw IOException("JsonParser: Property missing when parsing EpubPublicationData: 'spine'")
            // Mapping a JsonNode iterates its elements, so an array yields one parsed document per
            // element in order. Any element that is not an object aborts the whole parse with
            // IOException.
            val spine = spineNode.map { item ->
                if (item !is ObjectNode) {
                    throw IOException("JsonParser: Expected an object when parsing ContentDocumentData. Actual: $item")
                }
                ContentDocumentParsing.fromJson(item)
            }
            val coverImageUrlNode = node.get("coverImageUrl")
                ?: throw IOException("JsonParser: Property missing when parsing EpubPublicationData: 'coverImageUrl'")
            val coverImageUrl = if (coverImageUrlNode.isNull) null else coverImageUrlNode.asText()
            val metadataNode = node.get("metadata")
                ?: throw IOException("JsonParser: Property missing when parsing EpubPublicationData: 'metadata'")
            if (metadataNode !is ObjectNode) {
                throw IOException("JsonParser: Expected an object when parsing EpubPublicationMetadataData. Actual: $metadataNode")
            }
            val allNode = metadataNode.get("all")
                ?: throw IOException("JsonParser: Property missing when parsing EpubPublicationMetadataData: 'all'")
            val all = allNode.map { item ->
                if (item !is ObjectNode) {
                    throw IOException("JsonParser: Expected an object when parsing PublicationMetadataItem. Actual: $item")
                }
                CommonFunctions.parseMetadataItem(item)
            }
            val identifierIndexesNode = metadataNode.get("identifierIndexes")
                ?: throw IOException("JsonParser: Property missing when parsing EpubPublicationMetadataData: 'identifierIndexes'")
            // Index lists use asInt, which in Jackson returns 0 for a value it cannot convert
            // instead of failing.
            val identifierIndexes = identifierIndexesNode.map { item -> item.asInt() }
            val languageIndexesNode = metadataNode.get("languageIndexes")
                ?: throw IOException("JsonParser: Property missing when parsing EpubPublicationMetadataData: 'languageIndexes'")
            val languageIndexes = languageIndexesNode.map { item -> item.asInt() }
            val titleIndexesNode = metadataNode.get("titleIndexes")
                ?: throw IOException("JsonParser: Property missing when parsing EpubPublicationMetadataData: 'titleIndexes'")
            val titleIndexes = titleIndexesNode.map { item -> item.asInt() }
            val uniqueIdentifierNode = metadataNode.get("uniqueIdentifier")
                ?: throw IOException("JsonParser: Property missing when parsing EpubPublicationMetadataData: 'uniqueIdentifier'")
            // uniqueIdentifier must exist as a key but may be null; when not null it must be an
            // object.
            val uniqueIdentifier = if (uniqueIdentifierNode.isNull) {
                null
            } else {
                if (uniqueIdentifierNode !is ObjectNode) {
                    throw IOException("JsonParser: Expected an object when parsing PublicationMetadataItem. Actual: $uniqueIdentifierNode")
                }
                CommonFunctions.parseMetadataItem(uniqueIdentifierNode)
            }
            val metadata = EpubPublicationMetadataData(all, identifierIndexes, languageIndexes, titleIndexes, uniqueIdentifier)
            return EpubPublicationData(
                defaultLayout, hashSignatureProp, pageProgressionDirection, preferredFlowMode, preferredOrientation,
                preferredSyntheticSpreadBehavior, spine, coverImageUrl, metadata
            )
        }

        /**
         * Removes the CMCD query parameter and keeps the others. When it is absent, the same Uri
         * instance is returned. Otherwise the query is rebuilt name by name in order of first
         * appearance, so values sharing a name become adjacent: x=1&y=3&x=2&CMCD=a becomes
         * x=1&x=2&y=3.
         */
        @JvmStatic
        fun N(uri: Uri): Uri {
            var result = uri
            if (result.getQueryParameter("CMCD") != null) {
                val builder = result.buildUpon()
                builder.clearQuery()
                for (name in result.queryParameterNames) {
                    if (name != "CMCD") {
                        for (parameter in result.getQueryParameters(name)) {
                            builder.appendQueryParameter(name, parameter)
                        }
                    }
                }
                result = builder.build()
            }
            return result
        }

        /**
         * Wraps a block in a CoroutineSingleSource. The context must not contain a Job; if
         * context[Job] is set the call throws IllegalArgumentException, because, per the message,
         * the source's lifetime is managed through its disposable handle.
         */
        @JvmStatic
        fun O(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): SingleWrapper {
            if (context[Job] != null) {
                throw IllegalArgumentException(
                    "Single context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had $context"
                )
            }
            val source = CoroutineSingleSource(context, block)
            return SingleWrapper(source, 0)
        }

        /** The same with the block written as a suspend lambda (DeviceCheckMapper's device calls). */
        @JvmStatic
        @JvmName("singleOfSuspend")
        @Suppress("UNCHECKED_CAST")
        fun O(context: CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?): SingleWrapper =
            O(context, block as Function2<Any?, Any?, Any?>)

        /**
         * Applies font synthesis to a loaded Typeface when the loaded font differs from the
         * requested weight or style. A value that is not a Typeface is returned as is, and so is
         * the typeface when neither weight nor style needs synthesizing.
         */
        @JvmStatic
        fun S(synthesis: Int, typeface: Any?, font: ResourceFontSpec, requestedWeight: FontWeight, requestedStyle: Int): Any? {
            if (typeface !is Typeface) {
                return typeface
            }
            var style = 1
            val synthesizeWeight: Boolean
            // Weight is synthesized only when synthesis flag 1 or 2 matches, the font's weight
            // differs from the request, the request is at or above SYNTHESIS_THRESHOLD and the
            // font's weight value is below it. Example: asking for a weight at the threshold from
            // a lighter font synthesizes bold; a request below the threshold never does.
            if ((SynthesisFlags.matches(synthesis, 1) || SynthesisFlags.matches(synthesis, 2)) && font.weight != requestedWeight) {
                val threshold = FontWeight.SYNTHESIS_THRESHOLD
                synthesizeWeight = requestedWeight.compareTo(threshold) >= 0 && font.weight.value < threshold.value
            } else {
                synthesizeWeight = false
            }
            // Style is synthesized when flag 1 or 3 matches and the requested style does not match
            // the font's own style.
            val synthesizeStyle = !(!SynthesisFlags.matches(synthesis, 1) && !SynthesisFlags.matches(synthesis, 3) ||
                StyleFlags.matches(requestedStyle, font.style))
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            val result: Typeface
            // Before API 28 only the four Typeface style constants are available. Style 1 (BOLD)
            // stays when only weight is synthesized, 3 (BOLD_ITALIC) covers weight plus italic,
            // and 2 (ITALIC) or 0 (NORMAL) apply when weight is not synthesized.
            if (Build.VERSION.SDK_INT < 28) {
                val italic = synthesizeStyle && StyleFlags.matches(requestedStyle, 1)
                if (italic && synthesizeWeight) {
                    style = 3
                } else if (!synthesizeWeight) {
                    style = if (italic) 2 else 0
                }
                result = Typeface.create(typeface, style)
            } else {
                // From API 28 weight and italic are set directly. The requested weight is used
                // when weight is synthesized, else the font's own weight; italic likewise comes
                // from the request or from the font.
                val weight = if (synthesizeWeight) requestedWeight.value else font.weight.value
                val italic = if (synthesizeStyle) StyleFlags.matches(requestedStyle, 1) else StyleFlags.matches(font.style, 1)
                result = TypefaceHelper.INSTANCE.create(typeface, weight, italic)
            }
            return result
        }

        /**
         * Clears one slot of an array; an index at or past the end is ignored rather than
         * throwing.
         */
        @JvmStatic
        fun T(index: Int, array: Array<Any?>) {
            if (index < array.size) {
                array[index] = null
            }
        }

        /**
         * Builds a 500 ms tween with the default easing. Bit 2 of defaults replaces the delay with
         * 200 ms; otherwise delayMillis is used. Example: U(0, 2) delays 200 ms and U(50, 0)
         * delays 50 ms.
         */
        @JvmStatic
        fun U(delayMillis: Int, defaults: Int): TweenSpec {
            val delay = if ((defaults and 2) != 0) 200 else delayMillis
            val easing = Easings.DEFAULT
            return TweenSpec(500, delay, easing)
        }

        /**
         * Rethrows throwables that must not be swallowed: VirtualMachineError (for example
         * OutOfMemoryError), ThreadDeath and LinkageError. For anything else it returns normally,
         * leaving the caller to deal with it, as Q does.
         */
        @JvmStatic
        fun V(throwable: Throwable) {
            if (throwable is VirtualMachineError) {
                throw throwable
            }
            if (throwable is ThreadDeath) {
                throw throwable
            }
            if (throwable is LinkageError) {
                throw throwable
            }
        }

        /**
         * Converts a Book into a BookcaseBook stamped with Timestamps.now(). Word count and lix
         * are narrowed with toInt(), and the first constructor argument is a fixed string rather
         * than a value taken from the book.
         */
        @JvmStatic
        fun W(book: Book): BookcaseBook {
            val durationSeconds = book.durationSeconds
            val materialId = book.materialId
            val type = book.type
            val wordCount = book.wordCount.toInt()
            val lix = book.lix.toInt()
            val addedAt = Timestamps.now()
            val title = book.title
            return BookcaseBook("", materialId, type, addedAt, title, lix, wordCount, durationSeconds)
        }

        /**
         * Builds an options Bundle keyed by the Google ID library's bundle key strings. It sets a
         * server client id and enables auto-select; filtering by authorized accounts and the
         * verified phone number request are off; nonce, linked service id and token deposition
         * scopes are null.
         */
        @JvmStatic
        fun Y(): Bundle {
            val bundle = Bundle()
            bundle.putString(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID",
                "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
            )
            bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", null)
            bundle.putBoolean(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS",
                false
            )
            bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null)
            bundle.putStringArrayList(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES",
                null
            )
            bundle.putBoolean(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER",
                false
            )
            bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", true)
            return bundle
        }

        /**
         * Animates between content for the states of a Transition. Three remembered structures
         * carry state between passes: a ContentTransitionScope, a snapshot list of the states
         * currently shown, and a map from state to a remembered content lambda. Each pass
         * reconciles the list with the current and target states, rebuilds the map when it lacks
         * either, derives a ContentTransform from transitionSpec, and emits one layout node whose
         * children are the visible states.
         */
        @JvmStatic
        fun a(
            transition: Transition,
            modifier: Modifier,
            transitionSpec: Function1<Any?, Any?>,
            contentAlignment: Alignment,
            contentKey: Function1<Any?, Any?>,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-114689412)
            // Change tracking works per parameter slot of 3 bits. When the caller's changed bits
            // for a slot are empty, the composer compares the value and writes 4 (changed) or 2
            // (same) for slot 0, shifted left by 3 for each later slot, so 32 or 16 for slot 1.
            // Example: changed = 0 with a different transition gives dirty 4.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(transition)) 4 else 2) or changed
            } else {
                changed
            }
            // A parameter left to its default gets fixed bits in its slot (0x30 for the modifier)
            // instead of a comparison, and its value is replaced further down.
            val modifierDefault = defaults and 1
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(transitionSpec)) 256 else 128)
            }
            val alignmentDefault = defaults and 4
            var alignment = contentAlignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(contentAlignment)) 2048 else 1024)
            }
            val keyDefault = defaults and 8
            var key = contentKey
            if (keyDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(contentKey)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
            }
            // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the 'same' value of each of the six
            // slots. The body is skipped only when every compared slot reported no change, bit 0
            // of changed is clear and the composer allows skipping.
            if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                var contentModifier: Modifier = EmptyModifier.INSTANCE
                if (modifierDefault != 0) {
                    currentModifier = contentModifier
                }
                if (alignmentDefault != 0) {
                    alignment = Alignments.TOP_START
                }
                if (keyDefault != 0) {
                    key = AnimatedContentDefaults.DEFAULT_KEY
                }
                // The layout direction local is read only for its subscription; its value is not
                // used in this function.
                composer.consume(PlatformLocals.LOCAL_LAYOUT_DIRECTION)
                val transitionDirty = dirty and 0xe
                val empty = ComposerConstants.EMPTY
                var rememberedScope = composer.rememberedValue()
                // Scope, visible list and content map are recreated when the transition's slot
                // reports a change (bits equal 4), so state from an old transition is not carried
                // into a new one.
                if (transitionDirty == 4 || rememberedScope === empty) {
                    rememberedScope = ContentTransitionScope(transition, alignment)
                    composer.updateRememberedValue(rememberedScope)
                }
                val scope = rememberedScope as ContentTransitionScope
                var rememberedList = composer.rememberedValue()
                if (transitionDirty == 4 || rememberedList === empty) {
                    // The visible list starts with only the transition's current state.
                    val initial = arrayOf<Any?>(transition.state.getCurrentState())
                    val list = SnapshotList()
                    list.addAll(initial.asList())
                    composer.updateRememberedValue(list)
                    rememberedList = list
                }
                val currentlyVisible = rememberedList as SnapshotList
                var rememberedMap = composer.rememberedValue()
                if (transitionDirty == 4 || rememberedMap === empty) {
                    val emptyGroup = ScatterDefaults.EMPTY_GROUP
                    rememberedMap = MutableObjectMap()
                    composer.updateRememberedValue(rememberedMap)
                }
                val contentMap = rememberedMap as MutableObjectMap
                val containsCurrent = currentlyVisible.contains(transition.state.getCurrentState())
                val state = transition.state
                // When the current state is missing from the visible list, the list is reset to
                // hold only that state before any further reconciliation.
                if (!containsCurrent) {
                    currentlyVisible.clear()
                    currentlyVisible.add(state.getCurrentState())
                }
                val current = state.getCurrentState()
                val target = transition.targetState
                // Once the transition settles, with current equal to target, only the current
                // state stays visible and the alignment is pushed into the scope. The content map
                // may be cleared here, which forces the rebuild branch below.
                if (current == target.value) {
                    if (currentlyVisible.size != 1 || currentlyVisible[0] != state.getCurrentState()) {
                        currentlyVisible.clear()
                        currentlyVisible.add(state.getCurrentState())
                    }
                    if (contentMap.size != 1 || contentMap.containsKey(state.getCurrentState())) {
                        contentMap.clear()
                    }
                    scope.contentAlignment = alignment
                }
                // A new target that is not yet shown replaces the first visible entry with the
                // same contentKey, so keyed content keeps its position; with no key match it is
                // appended. Example: visible [A] and target B with key(B) != key(A) gives [A, B];
                // with key(B) == key(A) the list becomes [B].
                if (state.getCurrentState() != target.value && !currentlyVisible.contains(target.value)) {
                    val iterator = currentlyVisible.listIterator() as SnapshotListIterator
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (key.invoke(iterator.next()) == key.invoke(target.value)) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        currentlyVisible.add(target.value)
                    } else {
                        currentlyVisible.set(index, target.value)
                    }
                }
                // The content map is rebuilt only when it lacks the target or the current state.
                // The rebuild clears it and stores one remembered AnimatedItemContent lambda per
                // visible state, all sharing the same scope and visible list. The empty replace
                // group on the other branch keeps both paths opening exactly one group.
                if (contentMap.containsKey(target.value) && contentMap.containsKey(state.getCurrentState())) {
                    composer.startReplaceGroup(915535767)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(912931457)
                    contentMap.clear()
                    val size = currentlyVisible.size
                    for (i in 0 until size) {
                        val stateForContent = currentlyVisible[i]
                        contentMap.set(
                            stateForContent,
                            ComposableLambdas.remember(
                                885640742,
                                AnimatedItemContent(transition, stateForContent, transitionSpec, scope, currentlyVisible, content, 1),
                                composer
                            )
                        )
                    }
                    composer.endGroup(false)
                }
                val segment = transition.getSegment()
                val scopeChanged = composer.changed(scope)
                val specChanged = composer.changed(segment) or scopeChanged
                var rememberedTransform = composer.rememberedValue()
                // The ContentTransform is recomputed only when the transition segment or the scope
                // changes, so transitionSpec runs once per new initial-to-target pair rather than
                // on every recomposition.
                if (specChanged || rememberedTransform === empty) {
                    rememberedTransform = transitionSpec.invoke(scope) as ContentTransform
                    composer.updateRememberedValue(rememberedTransform)
                }
                val contentTransform = rememberedTransform as ContentTransform
                val scopeChangedAgain = composer.changed(scope)
                var rememberedShouldAnimate = composer.rememberedValue()
                if (scopeChangedAgain || rememberedShouldAnimate === empty) {
                    rememberedShouldAnimate = StateFunctions.mutableStateOf(false, RuntimeConstant.STRUCTURAL_POLICY)
                    composer.updateRememberedValue(rememberedShouldAnimate)
                }
                val shouldAnimateSize = rememberedShouldAnimate as MutableState<Any?>
                // rememberUpdatedState keeps the latest size transform readable through one State
                // object, which is what the size animation element receives.
                val sizeTransform = StateFunctions.rememberUpdatedState(contentTransform.sizeTransform, composer)
                val scopeTransition = scope.transition
                // Size animation turns off once the scope's transition has settled and turns on
                // while it runs with a non-null size transform. In the remaining case, running
                // with a null size transform, the previous value is kept.
                if (scopeTransition.state.getCurrentState() == scopeTransition.targetState.value) {
                    shouldAnimateSize.value = false
                } else if (sizeTransform.value != null) {
                    shouldAnimateSize.value = true
                }
                if (shouldAnimateSize.value as Boolean) {
                    composer.startReplaceGroup(249037309)
                    val converter = Converters.INT_SIZE
                    // The deferred IntSize animation follows scope.transition; the modifier built
                    // around it is rebuilt only when that animation object changes.
                    val sizeAnimation = Transitions.createDeferredAnimation(scope.transition, converter, null, composer, 0, 2)
                    val animationChanged = composer.changed(sizeAnimation)
                    var rememberedModifier = composer.rememberedValue()
                    if (animationChanged || rememberedModifier === empty) {
                        // Content is clipped to bounds unless a size transform exists with clip
                        // set to false; the size animation element is appended after the optional
                        // clip.
                        val transform = sizeTransform.value as SizeTransform?
                        if (transform == null || transform.clip) {
                            contentModifier = SharedFunctions.clipToBounds(contentModifier)
                        }
                        rememberedModifier = contentModifier.then(SizeAnimationElement(scope, sizeAnimation, sizeTransform))
                        composer.updateRememberedValue(rememberedModifier)
                    }
                    contentModifier = rememberedModifier as Modifier
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(249353726)
                    composer.endGroup(false)
                }
                // The caller's modifier comes first, followed by the clip and size animation built
                // above.
                val combined = currentModifier.then(contentModifier)
                var rememberedPolicy = composer.rememberedValue()
                // The measure policy is remembered with no key, so it keeps the scope it was first
                // built with.
                if (rememberedPolicy === empty) {
                    rememberedPolicy = ContentMeasurePolicy(scope)
                    composer.updateRememberedValue(rememberedPolicy)
                }
                val measurePolicy = rememberedPolicy as ContentMeasurePolicy
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ComposedModifiers.materialize(composer, combined)
                val factory = UiNodeSetters.CONSTRUCTOR
                // Emits the layout node. startReusableNode is followed by createNode while
                // inserting, or by useNode when reusing. The measure policy, local map and
                // modifier are set once the node exists, and the composite key hash is written
                // only on insert or when it differs from the remembered one. The same sequence is
                // repeated for every layout built in this file, each closed with endGroup(true).
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                StateFunctions.setNodeValue(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
                StateFunctions.setNodeValue(composer, localMap, UiNodeSetters.SET_LOCAL_MAP)
                val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                StateFunctions.setNodeValue(composer, materialized, UiNodeSetters.SET_MODIFIER)
                composer.startReplaceGroup(-1491001814)
                val count = currentlyVisible.size
                for (i in 0 until count) {
                    val item = currentlyVisible[i]
                    // Each visible state gets a movable group keyed by contentKey, so when the
                    // list order changes a child's composition moves with its state instead of
                    // being recreated. A state with no content lambda still opens and closes its
                    // inner replace group, keeping the group structure balanced.
                    composer.startMovableGroup(1908315325, key.invoke(item))
                    val itemContent = contentMap.get(item) as Function2<Composer, Int, Any?>?
                    if (itemContent == null) {
                        composer.startReplaceGroup(-971711888)
                    } else {
                        composer.startReplaceGroup(1908317105)
                        itemContent.invoke(composer, 0)
                    }
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                composer.endGroup(false)
                composer.endGroup(true)
            }
            // endRestartGroup returns null when nothing read during the body can trigger a
            // recomposition. Otherwise the scope is given a lambda that calls this function again
            // with these arguments and the original changed and defaults values.
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = AnimatedContentRestart(
                    transition, currentModifier, transitionSpec, alignment, key, content, changed, defaults
                )
            }
        }

        /** b as decompiled callers make it: null for each argument that [defaults] leaves to its default. */
        @JvmStatic
        @JvmName("bWithDefaults")
        fun b(
            targetState: Any?, modifier: Modifier?, transitionSpec: Function1<Any?, Any?>?, contentAlignment: Alignment?,
            label: String?, contentKey: Function1<Any?, Any?>?, content: ComposableLambda, composer: Composer, changed: Int,
            defaults: Int
        ) = b(
            targetState, modifier ?: EmptyModifier.INSTANCE, transitionSpec ?: AnimatedContentDefaults.DEFAULT_TRANSITION,
            contentAlignment ?: Alignments.TOP_START, label ?: "AnimatedContent", contentKey ?: AnimatedContentDefaults.IDENTITY_KEY,
            content, composer, changed, defaults
        )

        /**
         * Overload taking a target state. It creates a Transition labelled AnimatedContent through
         * Transitions.updateTransition and hands it to a. transitionSpec falls back to
         * AnimatedContentDefaults.DEFAULT_TRANSITION when bit 4 of defaults is set. The changed
         * bits passed to a are regrouped from this function's slots so that each lines up with a's
         * parameter order.
         */
        @JvmStatic
        fun b(
            targetState: Any?,
            modifier: Modifier,
            transitionSpec: Function1<Any?, Any?>,
            contentAlignment: Alignment,
            label: String,
            contentKey: Function1<Any?, Any?>,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(2132720749)
            // For the target state, bit 8 of changed selects the comparison: when it is clear the
            // composer compares with equals (changed), and when it is set it compares by identity
            // (changedInstance).
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(targetState) else composer.changedInstance(targetState)) 4 else 2) or changed
            } else {
                changed
            }
            var dirtyWithModifier = dirty or 0x30
            val specDefault = defaults and 4
            var spec = transitionSpec
            if (specDefault != 0) {
                dirtyWithModifier = dirty or 0x1b0
            } else if ((changed and 0x180) == 0) {
                dirtyWithModifier = dirtyWithModifier or (if (composer.changedInstance(transitionSpec)) 256 else 128)
            }
            // Fixed bits are OR'd in for the slots this function does not compare; only
            // targetState, transitionSpec and content are checked against the composer.
            var dirtyAll = dirtyWithModifier or 0x36c00
            if ((0x180000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedInstance(content)) 1048576 else 524288)
            }
            val usedAlignment: Alignment
            val usedLabel: String
            val usedKey: Function1<Any?, Any?>
            val usedModifier: Modifier
            // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the 'same' value of all seven
            // slots; only that pattern, with skipping allowed, skips the body.
            if ((0x92493 and dirtyAll) == 599186 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                usedAlignment = contentAlignment
                usedLabel = label
                usedKey = contentKey
                usedModifier = modifier
            } else {
                val emptyModifier = EmptyModifier.INSTANCE
                spec = if (specDefault != 0) AnimatedContentDefaults.DEFAULT_TRANSITION else spec
                val topStart = Alignments.TOP_START
                val identityKey = AnimatedContentDefaults.IDENTITY_KEY
                val transition = Transitions.updateTransition(
                    targetState, "AnimatedContent", composer, (dirtyAll and 0xe) or ((dirtyAll shr 9) and 0x70), 0
                )
                val shifted = dirtyAll shr 3
                a(
                    transition, emptyModifier, spec, topStart, identityKey, content, composer,
                    (dirtyAll and 0x1ff0) or (0xe000 and shifted) or (shifted and 0x70000), 0
                )
                usedModifier = emptyModifier
                usedAlignment = topStart
                usedKey = identityKey
                usedLabel = "AnimatedContent"
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = AnimatedContentOverloadRestart(
                    targetState, usedModifier, spec, usedAlignment, usedLabel, usedKey, content, changed, defaults
                )
            }
        }

        /**
         * Settings row: a column holding a title, a description and a toggle. Both texts come from
         * string resources with theme typography and the onBackground color. The description's
         * modifier gets 128 on large screens and 0 otherwise. The toggle receives onCheckedChange,
         * checked and enabled with this function's three slots passed straight on through dirty
         * and 0x3fe.
         */
        @JvmStatic
        fun c(onCheckedChange: Function1<Any?, Any?>, checked: Boolean, enabled: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(-695636921)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onCheckedChange)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(checked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
            }
            // 146 is 2 + 16 + 128, the 'same' value of all three slots.
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Reading the Configuration local decides the large-screen layout and also ties
                // this row to configuration changes.
                val largeScreen = AppUi.isLargeScreen(composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration)
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                val root = EmptyModifier.INSTANCE
                val spacing = Dimensions.SPACING
                val largeSpacing = spacing.large
                val padded = androidx.compose.foundation.layout.a_2.k(root, largeSpacing)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.VERTICAL_DEFAULT, centerHorizontally, composer, 48)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ComposedModifiers.materialize(composer, padded)
                val factory = UiNodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                StateFunctions.setNodeValue(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                StateFunctions.setNodeValue(composer, localMap, UiNodeSetters.SET_LOCAL_MAP)
                val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                StateFunctions.setNodeValue(composer, materialized, UiNodeSetters.SET_MODIFIER)
                val title = d_2.w0(2131952777, composer)
                val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
                val titleStyle = (composer.consume(typographyLocal) as Typography).body
                val colorsLocal = ColorLocals.LOCAL_COLORS
                val titleColor = (composer.consume(colorsLocal) as Colors).onBackground()
                TextFunctions.text(
                    title, androidx.compose.foundation.layout.c.g(root, 1.0f), titleColor, 0L, null, null, null, 0L, null,
                    TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.l(root, spacing.small))
                val description = d_2.w0(2131953124, composer)
                val descriptionStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                val descriptionColor = (composer.consume(colorsLocal) as Colors).onBackground()
                TextFunctions.text(
                    description,
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c.g(root, 1.0f),
                        if (largeScreen) 128f else 0f, 0.0f, 2
                    ),
                    descriptionColor, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null,
                    descriptionStyle, composer, 0, 0, 65016
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.l(root, largeSpacing))
                SettingToggles.toggleRow(onCheckedChange, checked, enabled, composer, dirty and 0x3fe, 0)
                composer.endGroup(true)
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = SettingRowRestart(onCheckedChange, checked, enabled, changed, 1)
            }
        }

        /**
         * Menu bar: a column with a divider and a row of tabs, with one e call per MenuTab in
         * items. The selected tab lives in a remembered MutableState that the DestinationListener
         * block receives together with the nav controller. The bar's background comes from a
         * derived color state built from overlay and plain style.
         */
        @JvmStatic
        fun d(
            navController: androidx.navigation.NavController,
            items: List<*>,
            overlay: Boolean,
            onMenuTabClick: Function1<Any?, Any?>,
            largeScreen: Boolean,
            plainStyle: Boolean,
            composer: Composer,
            changed: Int
        ) {
            var isLargeScreen = largeScreen
            var usePlainStyle = plainStyle
            composer.startRestartGroup(1962690678)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(navController)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(items)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(overlay)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onMenuTabClick)) 2048 else 1024)
            }
            val dirtyWithDefaults = (if ((changed and 0x6000) == 0) dirty or 0x2000 else dirty) or 0x30000
            if ((0x12493 and dirtyWithDefaults) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                val flags: Int
                // Unless this is a restart whose defaults are still valid, largeScreen is
                // recomputed from the Configuration local and plainStyle is set to true, replacing
                // the passed arguments. When the body runs, the restart lambda below receives
                // these resolved values.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    flags = dirtyWithDefaults and 0xe000.inv()
                } else {
                    isLargeScreen = AppUi.isLargeScreen(composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration)
                    flags = dirtyWithDefaults and 0xe000.inv()
                    usePlainStyle = true
                }
                composer.endDefaults()
                val labelStyle = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).label
                composer.startReplaceGroup(125731910)
                // The bar color is a derived state rebuilt when the overlay slot reports a change;
                // plainStyle is captured when it is built.
                val overlayChanged = (flags and 0x380) == 256
                var rememberedColor = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (overlayChanged || rememberedColor === empty) {
                    rememberedColor = StateFunctions.derivedStateOf(BarColorCalculation(overlay, usePlainStyle))
                    composer.updateRememberedValue(rememberedColor)
                }
                val barColor = rememberedColor as State<Any?>
                // The selected-tab state starts as null and is remembered once for as long as the
                // bar stays in the composition.
                var rememberedSelected = GroupHelpers.restartReplaceGroup(125739707, composer, false)
                if (rememberedSelected === empty) {
                    rememberedSelected = StateFunctions.mutableStateOf(null, RuntimeConstant.STRUCTURAL_POLICY)
                    composer.updateRememberedValue(rememberedSelected)
                }
                val selectedTabState = rememberedSelected as MutableState<Any?>
                composer.endGroup(false)
                composer.startReplaceGroup(125742375)
                val controllerChanged = composer.changedInstance(navController)
                var rememberedListener = composer.rememberedValue()
                // The listener block is rebuilt when the nav controller instance changes and is
                // passed to launchedEffect with Unit as its key.
                if (controllerChanged || rememberedListener === empty) {
                    rememberedListener = DestinationListener(selectedTabState, null, navController)
                    composer.updateRememberedValue(rememberedListener)
                }
                val listener = rememberedListener as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                StateFunctions.launchedEffect(composer, Unit, listener)
                val root = EmptyModifier.INSTANCE
                val barModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.c.g(root, 1.0f),
                        (barColor.value as Color).value,
                        GraphicsFunctions.RECTANGLE_SHAPE
                    ),
                    0.0f, 0.0f, 0.0f, Widgets.bottomBarPadding((flags shr 6) and 0xe, 2, composer, overlay), 7
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.VERTICAL_DEFAULT, Alignments.START, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentLocalMap()
                val columnModifier = ComposedModifiers.materialize(composer, barModifier)
                val factory = UiNodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
                StateFunctions.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.SET_LOCAL_MAP
                StateFunctions.setNodeValue(composer, columnLocalMap, setLocalMap)
                val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
                val selectedTab: State<Any?> = selectedTabState
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeUtil.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.SET_MODIFIER
                StateFunctions.setNodeValue(composer, columnModifier, setModifier)
                val dividerModifier = androidx.compose.foundation.layout.c.g(root, 1.0f)
                Components.divider(2f, 0.0f, 390, 8, if (usePlainStyle) ThemeColors.ACCENT else ThemeColors.MUTED, composer, dividerModifier)
                val outerRowModifier = androidx.compose.foundation.layout.c.g(root, 1.0f)
                val spacedArrangement = Arrangements.HORIZONTAL_SPACED
                val centerVertically = Alignments.CENTER_VERTICALLY
                val outerRowPolicy = RowPolicies.rowMeasurePolicy(spacedArrangement, centerVertically, composer, 6)
                val outerRowKeyHash = composer.compoundKeyHash
                val outerRowLocalMap = composer.currentLocalMap()
                val outerRowMaterialized = ComposedModifiers.materialize(composer, outerRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                StateFunctions.setNodeValue(composer, outerRowPolicy, setMeasurePolicy)
                StateFunctions.setNodeValue(composer, outerRowLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != outerRowKeyHash) {
                    ComposeUtil.updateCompositeKeyHash(outerRowKeyHash, composer, outerRowKeyHash, setKeyHash)
                }
                StateFunctions.setNodeValue(composer, outerRowMaterialized, setModifier)
                // On small screens the inner row gets c.g(root, 1.0f) and the HORIZONTAL_WIDE
                // arrangement; on large screens it uses root unchanged and HORIZONTAL_DEFAULT.
                val innerRowModifier = if (!isLargeScreen) androidx.compose.foundation.layout.c.g(root, 1.0f) else root
                val innerRowPolicy = RowPolicies.rowMeasurePolicy(
                    if (!isLargeScreen) Arrangements.HORIZONTAL_WIDE else Arrangements.HORIZONTAL_DEFAULT,
                    centerVertically, composer, 0
                )
                val innerRowKeyHash = composer.compoundKeyHash
                val innerRowLocalMap = composer.currentLocalMap()
                val innerRowMaterialized = ComposedModifiers.materialize(composer, innerRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                StateFunctions.setNodeValue(composer, innerRowPolicy, setMeasurePolicy)
                StateFunctions.setNodeValue(composer, innerRowLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != innerRowKeyHash) {
                    ComposeUtil.updateCompositeKeyHash(innerRowKeyHash, composer, innerRowKeyHash, setKeyHash)
                }
                StateFunctions.setNodeValue(composer, innerRowMaterialized, setModifier)
                composer.startReplaceGroup(-184091390)
                for (tab in items as List<MenuTab>) {
                    val selected = selectedTab.value as MenuTab?
                    val isSelected: Boolean
                    // Selection compares ids, not instances: a tab is selected when a non-null
                    // selected tab has the same id. While nothing is selected, every tab draws
                    // unselected.
                    if (selected != null) {
                        val tabId = tab.id
                        isSelected = selected.id == tabId
                    } else {
                        isSelected = false
                    }
                    // The mask 0x7fc00 keeps slots 3 to 5 (onMenuTabClick, largeScreen,
                    // plainStyle), which sit at the same bit positions as e's onClick, largeScreen
                    // and plainStyle, so e can reuse them directly.
                    e(labelStyle, tab, isSelected, onMenuTabClick, isLargeScreen, usePlainStyle, composer, flags and 0x7fc00)
                }
                composer.endGroup(false)
                composer.endGroup(true)
                composer.endGroup(true)
                composer.endGroup(true)
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = MenuRestart(navController, items, overlay, onMenuTabClick, isLargeScreen, usePlainStyle, changed, 0)
            }
        }

        /**
         * Menu tab: a clickable column with an icon and a label. In plain style the icon is always
         * tab.icon and inactive tabs use the secondary color; otherwise a selected tab shows
         * selectedIcon and inactive tabs use primary. A selected tab draws its icon and label in
         * primary, with the label bold.
         */
        @JvmStatic
        fun e(
            labelStyle: Any?,
            tab: MenuTab,
            selected: Boolean,
            onClick: Function1<Any?, Any?>,
            largeScreen: Boolean,
            plainStyle: Boolean,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(558360780)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(labelStyle)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(tab)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(largeScreen)) 16384 else 8192)
            }
            val dirtyAll = if ((0x30000 and changed) == 0) {
                dirty or (if (composer.changedBoolean(plainStyle)) 131072 else 65536)
            } else {
                dirty
            }
            if ((0x12493 and dirtyAll) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val icon: Int = if (plainStyle) tab.icon else if (selected) tab.selectedIcon else tab.icon
                val inactiveColor: Long
                if (plainStyle) {
                    composer.startReplaceGroup(-1394769480)
                    inactiveColor = (composer.consume(ColorLocals.LOCAL_COLORS) as Colors).secondary()
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(2033219872)
                    inactiveColor = (composer.consume(ColorLocals.LOCAL_COLORS) as Colors).primary()
                    composer.endGroup(false)
                }
                val activeColor = (composer.consume(ColorLocals.LOCAL_COLORS) as Colors).primary()
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                val root = EmptyModifier.INSTANCE
                val role = GroupHelpers.roleInGroup(0, composer, 2033226596)
                // The click action is rebuilt when the onClick or tab slot reports a change, so it
                // never pairs an outdated callback with an outdated tab.
                val clickChanged = ((dirtyAll and 0x1c00) == 2048) or ((dirtyAll and 0x70) == 32)
                var rememberedClick = composer.rememberedValue()
                if (clickChanged || rememberedClick === ComposerConstants.EMPTY) {
                    rememberedClick = TabClickAction(onClick, tab, 3)
                    composer.updateRememberedValue(rememberedClick)
                }
                val clickAction = rememberedClick as Function0<Any?>
                composer.endGroup(false)
                val itemModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.f(root, false, null, role, clickAction, 3),
                        if (largeScreen) 32f else 8f, 0.0f, 2
                    ),
                    0.0f, 8f, 0.0f, 16f, 5
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.VERTICAL_DEFAULT, centerHorizontally, composer, 48)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ComposedModifiers.materialize(composer, itemModifier)
                val factory = UiNodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                StateFunctions.setNodeValue(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                StateFunctions.setNodeValue(composer, localMap, UiNodeSetters.SET_LOCAL_MAP)
                val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                StateFunctions.setNodeValue(composer, materialized, UiNodeSetters.SET_MODIFIER)
                composer.startReplaceGroup(-1472355594)
                // The icon painter comes from L, so icons share that function's resource-value and
                // vector caches.
                IconFunctions.icon(
                    L(icon, composer, 0), d_2.w0(2131952597, composer), null,
                    if (selected) activeColor else inactiveColor, composer, 0, 4
                )
                composer.endGroup(false)
                TextFunctions.text(
                    d_2.w0(tab.labelRes, composer), null, if (selected) activeColor else inactiveColor, 0L, null,
                    if (selected) FontWeight.BOLD else null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 0, (dirtyAll shl 18) and 0x380000, 65498
                )
                composer.endGroup(true)
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                // The same MenuRestart class serves d and e; the last argument, 0 in d and 1 here,
                // is what differs between them.
                recomposeScope.updateBlock = MenuRestart(labelStyle, tab, selected, onClick, largeScreen, plainStyle, changed, 1)
            }
        }

        /**
         * Bordered button with the given label text and background color. Colors come from
         * ButtonDefaults with white, color and BUTTON_CONTENT. The border takes the content color,
         * the label uses that color at full alpha, and all three elevation values are 0.
         */
        @JvmStatic
        fun f(text: String, modifier: Modifier, color: Long, onClick: Function0<Any?>, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(-1601851096)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedLong(color)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) {
                dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            } else {
                dirty
            }
            if ((dirtyAll and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                // On a restart with valid defaults the stored values are kept; otherwise a
                // defaulted modifier becomes EmptyModifier.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    currentModifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else currentModifier
                }
                composer.endDefaults()
                val minHeight = ButtonDefaults.MIN_HEIGHT
                val colors = ButtonDefaults.buttonColors(Color.WHITE, color, ThemeColors.BUTTON_CONTENT, composer, 0)
                val contentColor = colors.contentColor(true, composer)
                composer.startReplaceGroup(-1003387462)
                val remembered = composer.rememberedValue()
                // One interaction source is passed to both the elevation state and the button, so
                // both see the same interactions.
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) ComposeUtil.rememberInteractionSource(composer) else remembered) as InteractionSource
                composer.endGroup(false)
                val sizedModifier = androidx.compose.foundation.layout.c.b(currentModifier, ButtonSize.Medium.height, 0.0f, 2)
                val shape = AppShapes.BUTTON
                val border = com.google.gson.internal.sql.a_2.h(1f, (colors.contentColor(true, composer).value as Color).value)
                val backgroundColor = (colors.backgroundColor(true, composer).value as Color).value
                val labelColor = Color.withAlpha(1.0f, (contentColor.value as Color).value)
                val noElevation = 0f
                Components.button(
                    onClick, sizedModifier, false, shape, backgroundColor, labelColor, border,
                    (ButtonDefaults.elevation(noElevation, noElevation, noElevation, composer, 438, 24)
                        .elevationState(true, interactionSource, composer, 54).state.value as Dp).value,
                    interactionSource,
                    ComposableLambdas.remember(-345067281, ButtonLabel(6, contentColor, text, false), composer),
                    composer, ((dirtyAll shr 9) and 0xe) or 0x36000c00, 4
                )
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = RoundedButtonRestart(text, currentModifier, color, onClick, changed, defaults)
            }
        }

        /**
         * The period sheet as idiomatic callers write it, [content] being the screen under the sheet;
         * [onClose] gets the chosen settings (a cancel, null, is not handed on).
         */
        @JvmStatic
        @Composable
        fun g(settings: CommunitySettings, onClose: (CommunitySettings) -> Unit, scaffoldState: Any?, content: () -> Unit) =
            g(settings, { chosen: Any? -> if (chosen is CommunitySettings) onClose(chosen) }, scaffoldState,
                ComposableLambda(-28882016, content, true), androidx.compose.runtime.currentComposer, 0)

        /**
         * Period sheet around content. Start and end dates are MutableStates seeded from
         * settings.interval, null when there is no interval, and recreated whenever the interval
         * value changes, so any value set in them lasts only until the next new interval. The date
         * formatter with pattern dd/MM-yy is remembered once. The sheet body is PeriodSheetContent
         * with these states, the context and onClose.
         */
        @JvmStatic
        fun g(settings: CommunitySettings, onClose: Function1<Any?, Any?>, scaffoldState: Any?, content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(-28882016)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(settings)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClose)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(scaffoldState)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) {
                dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            } else {
                dirty
            }
            if ((dirtyAll and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                val interval = settings.interval
                composer.startReplaceGroup(-1974708048)
                val intervalChanged = composer.changed(interval)
                var rememberedStart = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                val policy = RuntimeConstant.STRUCTURAL_POLICY
                val noTime: DateTime? = null
                if (intervalChanged || rememberedStart === empty) {
                    val current = settings.interval
                    // A null interval gives a null start; the end state below follows the same
                    // rule through noTime.
                    rememberedStart = StateFunctions.mutableStateOf(if (current != null) current.start else null, policy)
                    composer.updateRememberedValue(rememberedStart)
                }
                val startState = rememberedStart as MutableState<Any?>
                composer.endGroup(false)
                val intervalAgain = settings.interval
                composer.startReplaceGroup(-1974704338)
                val intervalAgainChanged = composer.changed(intervalAgain)
                var rememberedEnd = composer.rememberedValue()
                if (intervalAgainChanged || rememberedEnd === empty) {
                    val current = settings.interval
                    rememberedEnd = StateFunctions.mutableStateOf(if (current != null) current.end else noTime, policy)
                    composer.updateRememberedValue(rememberedEnd)
                }
                val endState = rememberedEnd as MutableState<Any?>
                var rememberedFormatter = GroupHelpers.restartReplaceGroup(-1974700446, composer, false)
                if (rememberedFormatter === empty) {
                    rememberedFormatter = org.joda.time.format.a_2.a("dd/MM-yy")
                    composer.updateRememberedValue(rememberedFormatter)
                }
                val formatter = rememberedFormatter as DateFormatter
                composer.endGroup(false)
                val baseShape = (composer.consume(ShapeLocals.LOCAL_SHAPES) as MaterialShapes).large
                val noCorner = 0f
                val bottomCorner = CornerSize(noCorner)
                // The sheet shape is the theme's large shape copied with zero-size corners passed
                // for its third and fourth corner arguments.
                val sheetShape = RoundedShape.copy(baseShape, null, null, CornerSize(noCorner), bottomCorner, 3)
                val background = ThemeColors.SHEET_BACKGROUND
                androidx.compose.material.a_2.a(
                    ComposableLambdas.remember(1143522159, PeriodSheetContent(settings, formatter, context, startState, endState, onClose), composer),
                    null, scaffoldState, null, null, null, 0, false, sheetShape, 0.0f, 0L, 0L, noCorner, background, 0L,
                    ComposableLambdas.remember(-1080931418, SheetBodyContent(content, 5), composer),
                    composer, (dirtyAll and 0x380) or 6, 200064, 20218
                )
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = PeriodSheetRestart(settings, onClose, scaffoldState, content, changed, 9)
            }
        }

        /** [h] in the form Kotlin callers use (the profile screen): no locale yet is "". */
        @Composable
        fun h(initialLocale: String?, setLocale: (String) -> Unit, bottomSheetScaffoldState: Any?, scope: CoroutineScope, content: () -> Unit) =
            h(initialLocale.orEmpty(), { chosen: Any? -> if (chosen is String) setLocale(chosen) }, bottomSheetScaffoldState, scope,
                ComposableLambda(-1624676758, content, true), androidx.compose.runtime.currentComposer, 0)

        /**
         * Locale sheet around content, with the same shape and background as the period sheet. Its
         * body is LocaleSheetContent with the initial locale, the setter, the coroutine scope and
         * the scaffold state.
         */
        @JvmStatic
        fun h(
            initialLocale: String,
            setLocale: Function1<Any?, Any?>,
            bottomSheetScaffoldState: Any?,
            scope: CoroutineScope,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1624676758)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(initialLocale)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(setLocale)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(bottomSheetScaffoldState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(scope)) 2048 else 1024)
            }
            val dirtyAll = if ((changed and 0x6000) == 0) {
                dirty or (if (composer.changedInstance(content)) 16384 else 8192)
            } else {
                dirty
            }
            if ((dirtyAll and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // There are no defaults to resolve; this block only skips to its end on a restart
                // with valid defaults.
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val background = ThemeColors.SHEET_BACKGROUND
                val baseShape = (composer.consume(ShapeLocals.LOCAL_SHAPES) as MaterialShapes).large
                val noCorner = 0f
                val bottomCorner = CornerSize(noCorner)
                val sheetShape = RoundedShape.copy(baseShape, null, null, CornerSize(noCorner), bottomCorner, 3)
                androidx.compose.material.a_2.a(
                    ComposableLambdas.remember(257465145, LocaleSheetContent(initialLocale, setLocale, scope, bottomSheetScaffoldState, 2), composer),
                    null, bottomSheetScaffoldState, null, null, null, 0, false, sheetShape, 0.0f, 0L, 0L, noCorner,
                    background, 0L, ComposableLambdas.remember(-2058839952, SheetBodyContent(content, 4), composer),
                    composer, (dirtyAll and 0x380) or 6, 200064, 20218
                )
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = LocaleSheetRestart(initialLocale, setLocale, bottomSheetScaffoldState, scope, content, changed)
            }
        }

        /**
         * Lists selectable locales in a lazy column. The code-to-name map is built from the JVM's
         * available locales whose toString() is in SupportedLocales.CODES, then sorted with
         * LocaleNameComparator. toMap keeps that sorted order, since for several entries it
         * returns a LinkedHashMap.
         */
        @JvmStatic
        fun i(selectedLocale: String, setLocale: Function1<Any?, Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(1231434710)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(selectedLocale)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(setLocale)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-656484750)
                var rememberedLocales = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (rememberedLocales === empty) {
                    val localeNames = LinkedHashMap<String, String>()
                    for (locale in Locale.getAvailableLocales()) {
                        if (SupportedLocales.CODES.contains(locale.toString())) {
                            // Display names use the default display locale at the time the map is
                            // built, and the map is not rebuilt while this call stays in the
                            // composition. A code seen twice keeps its first position and the
                            // later name.
                            localeNames.put(locale.toString(), locale.displayName)
                        }
                    }
                    rememberedLocales = localeNames.toList().sortedWith(LocaleNameComparator()).toMap()
                    composer.updateRememberedValue(rememberedLocales)
                }
                val locales = rememberedLocales as Map<*, *>
                composer.endGroup(false)
                // codes is a new list on every pass, taken from the remembered map's keys in
                // sorted order.
                val codes = locales.keys.toList()
                val fillWidth = androidx.compose.foundation.layout.c.g(EmptyModifier.INSTANCE, 1.0f)
                val horizontalPadding = 18f
                val padded = androidx.compose.foundation.layout.a_2.n(fillWidth, horizontalPadding, 10f, horizontalPadding, 40f)
                composer.startReplaceGroup(-656467163)
                // The item lambda is rebuilt when the setLocale or selectedLocale slot reports a
                // change, or when codes or locales is a different instance.
                val contentChanged = ((dirty and 0x70) == 32) or composer.changedInstance(codes) or
                    composer.changedInstance(locales) or ((dirty and 0xe) == 4)
                var rememberedItems = composer.rememberedValue()
                if (contentChanged || rememberedItems === empty) {
                    val listContent = LocaleListContent(codes, setLocale, locales, selectedLocale, 1)
                    composer.updateRememberedValue(listContent)
                    rememberedItems = listContent
                }
                val itemsContent = rememberedItems as Function1<Any?, Any?>
                composer.endGroup(false)
                AppUi.lazyColumn(padded, null, null, false, null, null, null, false, itemsContent, composer, 0, 254)
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = LocaleListRestart(selectedLocale, setLocale, changed, 0)
            }
        }

        /**
         * Locale picker: a title, the locale list and a close button. The chosen locale is a
         * MutableState seeded from initialLocale on first composition only, so later initialLocale
         * values do not reset it. The list shows that state's value, and its callback, a
         * LocaleSelectCallback holding the state and setLocale, is rebuilt when setLocale changes.
         */
        @JvmStatic
        fun j(initialLocale: String, setLocale: Function1<Any?, Any?>, onCloseClick: Function0<Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1999439740)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(initialLocale)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(setLocale)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCloseClick)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-1982499766)
                var rememberedLocale = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (rememberedLocale === empty) {
                    rememberedLocale = StateFunctions.mutableStateOf(initialLocale, RuntimeConstant.STRUCTURAL_POLICY)
                    composer.updateRememberedValue(rememberedLocale)
                }
                val localeState = rememberedLocale as MutableState<Any?>
                composer.endGroup(false)
                val root = EmptyModifier.INSTANCE
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.VERTICAL_DEFAULT, Alignments.START, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentLocalMap()
                val columnModifier = ComposedModifiers.materialize(composer, root)
                val factory = UiNodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
                StateFunctions.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.SET_LOCAL_MAP
                StateFunctions.setNodeValue(composer, columnLocalMap, setLocalMap)
                val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeUtil.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = UiNodeSetters.SET_MODIFIER
                StateFunctions.setNodeValue(composer, columnModifier, setModifier)
                val titleModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c.g(root, 1.0f), 0.0f, 20f, 0.0f, 0.0f, 13
                )
                val title = d_2.w0(2131953925, composer)
                val titleStyle = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).title
                val colorsLocal = ColorLocals.LOCAL_COLORS
                TextFunctions.text(
                    title, titleModifier, (composer.consume(colorsLocal) as Colors).onSurface(), 0L, null, null, null, 0L,
                    null, TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016
                )
                val currentLocale = localeState.value as String
                composer.startReplaceGroup(-737405148)
                val setLocaleChanged = (dirty and 0x70) == 32
                var rememberedCallback = composer.rememberedValue()
                if (setLocaleChanged || rememberedCallback === empty) {
                    rememberedCallback = LocaleSelectCallback(2, localeState, setLocale)
                    composer.updateRememberedValue(rememberedCallback)
                }
                val onSelect = rememberedCallback as Function1<Any?, Any?>
                composer.endGroup(false)
                // i is called with changed 0, so it compares both of its parameters itself.
                i(currentLocale, onSelect, composer, 0)
                val rowModifier = androidx.compose.foundation.layout.c.g(root, 1.0f)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.HORIZONTAL_SPACED, Alignments.CENTER_VERTICALLY, composer, 6)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentLocalMap()
                val rowMaterialized = ComposedModifiers.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                StateFunctions.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                StateFunctions.setNodeValue(composer, rowLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeUtil.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                StateFunctions.setNodeValue(composer, rowMaterialized, setModifier)
                val closeModifier = androidx.compose.foundation.layout.a_2.o(root, 0.0f, 0.0f, 0.0f, 40f, 7)
                // onCloseClick's slot moves from bits 7 to 9 here to bits 22 to 24 of the button's
                // changed word through (dirty shl 15) and 0x1c00000.
                Widgets.textButton(
                    d_2.w0(2131952244, composer), closeModifier, (composer.consume(colorsLocal) as Colors).onSurface(),
                    null, false, null, null, onCloseClick, false, false, null, null, false, false, false, composer,
                    ((dirty shl 15) and 0x1c00000) or 0x30, 0, 32632
                )
                composer.endGroup(true)
                composer.endGroup(true)
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = LocalePickerRestart(changed, 0, initialLocale, onCloseClick, setLocale)
            }
        }

        /**
         * Wrapper around c. It computes its own change bits, forwards the three slots with dirty
         * and 0x3fe inside a replace group, and restarts with SettingRowRestart using 0 where c
         * uses 1.
         */
        @JvmStatic
        fun k(onCheckedChanged: Function1<Any?, Any?>, checked: Boolean, enabled: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(108267025)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onCheckedChanged)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(checked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(568155228)
                c(onCheckedChanged, checked, enabled, composer, dirty and 0x3fe)
                composer.endGroup(false)
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = SettingRowRestart(onCheckedChanged, checked, enabled, changed, 0)
            }
        }

        /**
         * Login web view screen. Callbacks left to their defaults become remembered
         * IgnoredCallback instances, and useAppLink defaults to false. A loading state, true at
         * first, controls a centered spinner and is handed to LoginWebViewClient with the three
         * callbacks. The web view itself comes from d_2.b with the URL and that client.
         */
        @JvmStatic
        fun l(
            projectId: String,
            onPrimaryResult: Function1<Any?, Any?>,
            onSecondaryResult: Function1<Any?, Any?>,
            onFinished: Function1<Any?, Any?>,
            useAppLink: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1279889871)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(projectId)) 4 else 2) or changed
            } else {
                changed
            }
            val primaryDefault = defaults and 2
            var primaryCallback = onPrimaryResult
            if (primaryDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPrimaryResult)) 32 else 16)
            }
            val secondaryDefault = defaults and 4
            var secondaryCallback = onSecondaryResult
            if (secondaryDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSecondaryResult)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onFinished)) 2048 else 1024)
            }
            val appLinkDefault = defaults and 0x10
            var appLink = useAppLink
            if (appLinkDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(useAppLink)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty = ComposerConstants.EMPTY
                if (primaryDefault != 0) {
                    composer.startReplaceGroup(-666856226)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = IgnoredCallback(9)
                        composer.updateRememberedValue(remembered)
                    }
                    primaryCallback = remembered as Function1<Any?, Any?>
                    composer.endGroup(false)
                }
                if (secondaryDefault != 0) {
                    composer.startReplaceGroup(-666854370)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = IgnoredCallback(10)
                        composer.updateRememberedValue(remembered)
                    }
                    secondaryCallback = remembered as Function1<Any?, Any?>
                    composer.endGroup(false)
                }
                if (appLinkDefault != 0) {
                    appLink = false
                }
                // projectId is inserted into the host name as given; the target query value is
                // applink when appLink is true and app otherwise.
                val url = Strings.concat4(
                    "https://europe-west1-", projectId, ".cloudfunctions.net/Skolon-authenticate?target=",
                    if (appLink) "applink" else "app"
                )
                composer.startReplaceGroup(-666846519)
                var rememberedLoading = composer.rememberedValue()
                if (rememberedLoading === empty) {
                    // Loading starts true and is remembered with no key, so it is not reset when
                    // projectId or the URL changes.
                    rememberedLoading = StateFunctions.mutableStateOf(true, RuntimeConstant.STRUCTURAL_POLICY)
                    composer.updateRememberedValue(rememberedLoading)
                }
                val loadingState = rememberedLoading as MutableState<Any?>
                composer.endGroup(false)
                val root = EmptyModifier.INSTANCE
                val fillWidth = androidx.compose.foundation.layout.c.g(root, 1.0f)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ComposedModifiers.materialize(composer, fillWidth)
                val factory = UiNodeSetters.CONSTRUCTOR
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                StateFunctions.setNodeValue(composer, boxPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                StateFunctions.setNodeValue(composer, localMap, UiNodeSetters.SET_LOCAL_MAP)
                val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                StateFunctions.setNodeValue(composer, materialized, UiNodeSetters.SET_MODIFIER)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                composer.startReplaceGroup(-687435798)
                // The spinner is emitted only while loadingState is true, inside a replace group
                // that is always present, so toggling it does not shift the groups that follow.
                if (loadingState.value as Boolean) {
                    val centered = boxScope.a(root, Alignments.CENTER)
                    ProgressIndicators.spinner(0.0f, 0.0f, 0, 10, (composer.consume(ColorLocals.LOCAL_COLORS) as Colors).onSurface(), composer, centered)
                }
                composer.endGroup(false)
                d_2.b(url, true, false, LoginWebViewClient(loadingState, appLink, secondaryCallback, primaryCallback, onFinished), 4, composer, 24624, 4)
                composer.endGroup(true)
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                // The restart lambda receives the resolved callbacks and appLink together with the
                // original defaults bits.
                recomposeScope.updateBlock = SkolonLoginRestart(projectId, primaryCallback, secondaryCallback, onFinished, appLink, changed, defaults)
            }
        }

        /**
         * Timer picker surface. The value state starts from
         * com.google.gson.internal.sql.a_2.Q(initialValue, 0, 60); start and elapsed are doubles
         * at 0.0, and running is false. All four are remembered only on first composition. A
         * TimerEffect built from initialValue, the running flag, onValueChanged and the value
         * state is launched keyed on initialValue, and the content lambda receives every state.
         */
        @JvmStatic
        fun m(initialValue: Int, modifier: Modifier, onDismiss: Function0<Any?>, onValueChanged: Function1<Any?, Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(960822567)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInt(initialValue)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) {
                dirty or (if (composer.changedInstance(onValueChanged)) 2048 else 1024)
            } else {
                dirty
            }
            if ((dirtyAll and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1142102145)
                var rememberedValue = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                val policy = RuntimeConstant.STRUCTURAL_POLICY
                if (rememberedValue === empty) {
                    rememberedValue = StateFunctions.mutableStateOf(com.google.gson.internal.sql.a_2.Q(initialValue, 0, 60), policy)
                    composer.updateRememberedValue(rememberedValue)
                }
                val valueState = rememberedValue as MutableState<Any?>
                composer.endGroup(false)
                // The ObjectRef is created anew on each pass of this body rather than remembered,
                // and is shared only with the content lambda built on that pass.
                val reference = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                composer.startReplaceGroup(1142106822)
                var rememberedStart = composer.rememberedValue()
                if (rememberedStart === empty) {
                    rememberedStart = StateFunctions.mutableStateOf(0.0, policy)
                    composer.updateRememberedValue(rememberedStart)
                }
                val startState = rememberedStart as MutableState<Any?>
                var rememberedElapsed = GroupHelpers.restartReplaceGroup(1142108678, composer, false)
                if (rememberedElapsed === empty) {
                    rememberedElapsed = StateFunctions.mutableStateOf(0.0, policy)
                    composer.updateRememberedValue(rememberedElapsed)
                }
                val elapsedState = rememberedElapsed as MutableState<Any?>
                var rememberedRunning = GroupHelpers.restartReplaceGroup(1142110600, composer, false)
                if (rememberedRunning === empty) {
                    rememberedRunning = StateFunctions.mutableStateOf(false, policy)
                    composer.updateRememberedValue(rememberedRunning)
                }
                val runningState = rememberedRunning as MutableState<Any?>
                composer.endGroup(false)
                val effectKey: Int = initialValue
                composer.startReplaceGroup(1142116541)
                // The effect block is rebuilt when the onValueChanged or initialValue slot reports
                // a change; the launched effect itself is keyed on initialValue.
                val effectChanged = ((dirtyAll and 0x1c00) == 2048) or ((dirtyAll and 0xe) == 4)
                var rememberedEffect = composer.rememberedValue()
                if (effectChanged || rememberedEffect === empty) {
                    val effect = TimerEffect(initialValue, runningState, onValueChanged, valueState, null)
                    composer.updateRememberedValue(effect)
                    rememberedEffect = effect
                }
                val effectBlock = rememberedEffect as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                StateFunctions.launchedEffect(composer, effectKey, effectBlock)
                Components.surface(
                    modifier, ShapeConstants.RECTANGLE, Color.TRANSPARENT, 0L, null, 0.0f,
                    ComposableLambdas.remember(
                        -196780701,
                        TimerPickerContent(valueState, onDismiss, reference, initialValue, runningState, startState, elapsedState, onValueChanged),
                        composer
                    ),
                    composer, ((dirtyAll shr 3) and 0xe) or 0x180180, 56
                )
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = TimerPickerRestart(initialValue, modifier, onDismiss, onValueChanged, changed)
            }
        }

        /**
         * Shows a profile card followed by a divider only when the profile's origin is
         * ProviderOrigin.UNILogin; for any other origin nothing is emitted.
         */
        @JvmStatic
        fun n(profile: BaseProfile, compact: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1236367668)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(profile)) 4 else 2) or changed
            } else {
                changed
            }
            // The skip test looks only at the profile slot and bit 0.
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else if (profile.origin == ProviderOrigin.UNILogin) {
                val fillWidth = androidx.compose.foundation.layout.c.g(EmptyModifier.INSTANCE, 1.0f)
                val spacing = Dimensions.SPACING
                CommonFunctions.card(
                    androidx.compose.foundation.layout.a_2.l(fillWidth, spacing.large, spacing.medium), false, null, null,
                    ProfileCardParts.UNI_LOGIN_HEADER,
                    ComposableLambdas.remember(-615332341, ProfileCardContent(profile, 17), composer),
                    composer, 221238, 12
                )
                Components.divider(0.0f, 0.0f, 0, 15, 0L, composer, null)
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.updateBlock = UniLoginRestart(compact, profile, changed, 2)
            }
        }

        /**
         * Maps a view's visibility and alpha to an int. It returns 2 for VISIBLE with non-zero
         * alpha, 4 for INVISIBLE or for a VISIBLE view whose alpha is exactly 0, and 3 for GONE.
         * Any other visibility value throws IllegalArgumentException. Example: a GONE view with
         * alpha 0 gives 3, since alpha only matters while the view is VISIBLE.
         */
        @JvmStatic
        fun o(view: View): Int {
            val alpha = view.alpha
            var state = 4
            if (alpha != 0.0f || view.visibility != 0) {
                val visibility = view.visibility
                if (visibility != 0) {
                    if (visibility != 4) {
                        if (visibility != 8) {
                            throw IllegalArgumentException(ListUtil.appendNumber(visibility, "Unknown visibility "))
                        }
                        state = 3
                    }
                } else {
                    state = 2
                }
            }
            return state
        }

        /**
         * Freezes a builder list: checkIsMutable runs before isReadOnly is set. A builder of
         * length 0 or less is replaced by the shared BuilderList.EMPTY, otherwise the same builder
         * is returned.
         */
        @JvmStatic
        fun p(builder: BuilderList): BuilderList {
            builder.checkIsMutable()
            builder.isReadOnly = true
            return if (builder.length <= 0) BuilderList.EMPTY else builder
        }

        /**
         * Null-safe comparison that orders null first. The same reference, including two nulls,
         * gives 0; null against non-null gives -1; non-null against null gives 1; otherwise
         * compareTo decides. Example: s(null, 5) is -1 and s(3, null) is 1.
         */
        @JvmStatic
        fun s(comparable: Comparable<*>?, other: Comparable<*>?): Int {
            if (comparable === other) {
                return 0
            }
            if (comparable == null) {
                return -1
            }
            if (other == null) {
                return 1
            }
            @Suppress("UNCHECKED_CAST")
            return (comparable as Comparable<Any?>).compareTo(other)
        }

        /**
         * Decodes the first length bytes of data into a Bitmap and rotates it to match the EXIF
         * Orientation tag. With maxSize other than -1, the bounds are read first and the sample
         * size doubles while the longer side exceeds maxSize. Example: a 4000x3000 image with
         * maxSize 1000 halves to 2000 and then 1000, giving inSampleSize 4 and a decode near
         * 1000x750.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun t(length: Int, data: ByteArray, maxSize: Int): Bitmap {
            var rotation = 0
            val options: BitmapFactory.Options?
            if (maxSize != -1) {
                options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(data, 0, length, options)
                var largestSide = Math.max(options.outWidth, options.outHeight)
                options.inJustDecodeBounds = false
                options.inSampleSize = 1
                while (largestSide > maxSize) {
                    options.inSampleSize *= 2
                    largestSide /= 2
                }
            } else {
                options = null
            }
            var bitmap = BitmapFactory.decodeByteArray(data, 0, length, options)
            if (options != null) {
                options.inSampleSize = 1
            }
            // A null result means the bytes could not be decoded; it becomes a media3
            // ParserException for a malformed container.
            if (bitmap == null) {
                throw ParserException.createForMalformedContainer("Could not decode image data", IllegalStateException())
            }
            // The EXIF reader gets its own stream over the whole array, and use closes that stream
            // even if reading throws.
            val exif = ByteArrayInputStream(data).use { stream -> ExifReader(stream) }
            // EXIF orientations pair up by rotation: 3 and 4 give 180 degrees, 5 and 8 give 270,
            // and 6 and 7 give 90. Any other value, including 1, leaves the bitmap as decoded.
            when (exif.getAttributeInt(1, "Orientation")) {
                3, 4 -> rotation = 180
                5, 8 -> rotation = 270
                6, 7 -> rotation = 90
                else -> {}
            }
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                // The rotated copy has its width and height swapped for 90 and 270 degrees;
                // filtering is off.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        /**
         * Draws a GraphicsLayer into a DrawScope's canvas; a released layer draws nothing. The
         * outline is refreshed, and a display list is recorded if missing. A shadow elevation
         * enables Z on the canvas. On a software canvas, position, transform, alpha and blend mode
         * are applied by hand and the outline clip is applied. Inside a parent layer, this layer
         * is recorded as one of the parent's dependencies before impl.draw.
         */
        @JvmStatic
        fun u(drawScope: DrawScope, layer: GraphicsLayer) {
            val canvas = layers.LayerCanvas(drawScope.drawContext.canvas)
            val parentLayer = drawScope.drawContext.graphicsLayer as GraphicsLayer?
            if (!layer.isReleased) {
                layer.updateOutline()
                val impl = layer.impl
                if (!impl.hasDisplayList()) {
                    try {
                        layer.recordDisplayList()
                    } catch (e: Throwable) {
                        // Recording failures are ignored; the layer is drawn with whatever it has.
                    }
                }
                val elevated = impl.getShadowElevation() > 0.0f
                if (elevated) {
                    canvas.enableZ()
                }
                val nativeCanvas = CanvasBridge.nativeCanvas(canvas)
                val hardwareAccelerated = nativeCanvas.isHardwareAccelerated
                // Only a software canvas gets the manual save, translate and matrix concat; the
                // matching restore at the end runs under the same test.
                if (!hardwareAccelerated) {
                    nativeCanvas.save()
                    val topLeft = layer.topLeft
                    // topLeft and size are packed longs, with x or width in the high 32 bits and y
                    // or height in the low 32. Example: topLeft (10 shl 32) or 20 with size (100
                    // shl 32) or 50 gives left 10, top 20, right 110, bottom 70.
                    val left = (topLeft shr 32).toInt().toFloat()
                    val top = (topLeft and 0xffffffffL).toInt().toFloat()
                    val size = layer.size
                    val right = (size shr 32).toInt() + left
                    val bottom = top + (size and 0xffffffffL).toInt()
                    val alpha = impl.getAlpha()
                    val blendMode = impl.getBlendMode()
                    // An offscreen layer is used unless alpha is full, the blend mode equals 3 and
                    // the compositing strategy is not 1; in that case a plain save is enough. The
                    // paint for saveLayer is created once and cached on the layer, and its color
                    // filter is cleared each time.
                    if (!(alpha < 1.0f) && GraphicsFunctions.blendModeEquals(blendMode, 3) &&
                        !android.support.v4.media.session.b_2.A(impl.getCompositingStrategy(), 1)
                    ) {
                        nativeCanvas.save()
                    } else {
                        var paint = layer.softwarePaint
                        if (paint == null) {
                            paint = GraphicsFunctions.newPaint()
                            layer.softwarePaint = paint
                        }
                        paint.setAlpha(alpha)
                        paint.setBlendMode(blendMode)
                        paint.setColorFilter(null)
                        nativeCanvas.saveLayer(left, top, right, bottom, paint.frameworkPaint)
                    }
                    nativeCanvas.translate(left, top)
                    nativeCanvas.concat(impl.getMatrix())
                }
                // Clipping is applied here only on a software canvas and only when the layer's
                // clip flag is set.
                val clip = !hardwareAccelerated && layer.clip
                if (clip) {
                    canvas.save()
                    val outline = layer.getOutline()
                    if (outline is RectangleOutline) {
                        canvas.clipRect(outline.getBounds(), 1)
                    } else if (outline is RoundedOutline) {
                        // A rounded outline reuses the layer's cached clip path, rewound first, so
                        // a Path is allocated only for the first clip.
                        var path = layer.clipPath
                        if (path != null) {
                            path.internalPath.rewind()
                        } else {
                            path = GraphicsFunctions.newPath()
                            layer.clipPath = path
                        }
                        PathOps.addRoundRect(path, outline.roundRect)
                        canvas.clipPath(path, 1)
                    } else if (outline is GenericOutline) {
                        canvas.clipPath(outline.path, 1)
                    }
                }
                // A parent keeps one dependency in dependency until a second arrives; both are
                // then moved into a MutableObjectSet. Adding while the parent is not tracking
                // throws IllegalArgumentException.
                if (parentLayer != null) {
                    val dependencies = parentLayer.dependencies
                    if (!dependencies.tracking) {
                        throw IllegalArgumentException("Only add dependencies during a tracking")
                    }
                    val dependencySet = dependencies.dependencySet as MutableObjectSet?
                    if (dependencySet != null) {
                        dependencySet.add(layer)
                    } else if (dependencies.dependency as GraphicsLayer? != null) {
                        val emptySet = SetDefaults.EMPTY
                        val newSet = MutableObjectSet()
                        val existing = dependencies.dependency as GraphicsLayer?
                        newSet.add(existing!!)
                        newSet.add(layer)
                        dependencies.dependencySet = newSet
                        dependencies.dependency = null
                    } else {
                        dependencies.dependency = layer
                    }
                    val oldDependencySet = dependencies.oldDependencySet as MutableObjectSet?
                    val added: Boolean
                    // A layer counts as newly used by this parent unless it was among the parent's
                    // previous dependencies. Removing it from oldDependencySet, or clearing
                    // oldDependency when it is that layer, marks it as carried over; only a newly
                    // used layer increments parentLayerUsages.
                    if (oldDependencySet != null) {
                        added = !oldDependencySet.remove(layer)
                    } else if (dependencies.oldDependency as GraphicsLayer? !== layer) {
                        added = true
                    } else {
                        dependencies.oldDependency = null
                        added = false
                    }
                    if (added) {
                        layer.parentLayerUsages++
                    }
                }
                // After drawing, state is restored in reverse order of setup: the clip, then Z,
                // then the software save.
                impl.draw(canvas)
                if (clip) {
                    canvas.restore()
                }
                if (elevated) {
                    canvas.disableZ()
                }
                if (!hardwareAccelerated) {
                    nativeCanvas.restore()
                }
            }
        }

        /**
         * Searches only the children of a ViewGroup, in index order, returning the first match.
         * findViewById on a child checks that child and its descendants, while the view passed in
         * is never itself matched; a view that is not a ViewGroup gives null.
         */
        @JvmStatic
        fun v(view: View, id: Int): View? {
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val found = view.getChildAt(index).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }

        /**
         * Returns a bitmap's size in bytes. A recycled bitmap fails the check with
         * IllegalStateException. Otherwise allocationByteCount is used, and if that call throws
         * the size is estimated as bytes per pixel times width times height. ALPHA_8 counts 1
         * byte, RGB_565 and ARGB_4444 count 2, RGBA_F16 from API 26 counts 8, anything else counts
         * 4. Example: a 100x50 RGB_565 bitmap gives 2 * 5000 = 10000.
         */
        @JvmStatic
        fun w(bitmap: Bitmap): Int {
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            }

            return try {
                bitmap.allocationByteCount
            } catch (_: Exception) {
                val width = bitmap.width
                val height = bitmap.height
                val config = bitmap.config

                val bytesPerPixel = when {
                    config == Bitmap.Config.ALPHA_8 -> 1
                    config == Bitmap.Config.RGB_565 ||
                            config == Bitmap.Config.ARGB_4444 -> 2
                    Build.VERSION.SDK_INT >= 26 &&
                            config == Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }

                bytesPerPixel * (width * height)
            }
        }
    }
}
