package app.ui

import app.core.ApiHelper
import app.ui2.UiHelpers
import app.obderex.ListContentBuilder
import app.theme.ColorTokens
import app.widgets.BookBoxTint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.k0_2
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import com.dorbelia.core.models.Organization
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Build
import org.json.JSONObject
import java.math.RoundingMode
import kotlin.math.roundToInt

@Composable
fun themedImage(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverse: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    scrollState: FlingBehavior = ScrollableDefaults.flingBehavior(),
    flagA: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    k0_2.n(
        modifier,
        listState,
        contentPadding,
        reverse,
        false,
        scrollState,
        flagA,
        0,
        null,
        null,
        verticalAlignment,
        horizontalArrangement,
        content,
    )
}

fun lazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> =
    lazy(mode, initializer)

@Composable
fun lottieAnimation(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier = Modifier,
    outlineMasks: Boolean = false,
    layerOpacity: Boolean = false,
    mergePaths: Boolean = false,
    renderMode: Int = 1,
    keepImageBounds: Boolean = false,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    clipToBounds: Boolean = true,
    clipText: Boolean = false,
    fontMap: Map<String, Typeface>? = null,
    updateMode: Int = 1,
    safeMode: Boolean = false,
) {
    // Drawable and matrix are kept across recompositions so each frame reuses them instead of
    // allocating.
    val drawable = remember { LottieDrawable() }
    val matrix = remember { Matrix() }
    // Keyed on composition, so this state starts again at null whenever the composition changes.
    val state: MutableState<Any?> = remember(composition) { mutableStateOf(null) }
    // A null composition, or one with zero duration, draws nothing and gets an empty Box instead.
    if (composition != null && composition.duration != 0f) {
        val bounds = composition.bounds
        val width = bounds.width()
        val height = bounds.height()
        Canvas(modifier = LottieAnimationSizeElement(width, height)) {
            drawIntoCanvas { canvas ->
                // Fit the composition into the canvas and center it
                val compositionSize = Size(width.toFloat(), height.toFloat())
                // Fit picks one uniform factor so the whole composition shows; e.g. 100x50 into a
                // 200x200 canvas gives 2.0, drawn at 200x100 and offset by (0, 50) to centre it.
                val scale = ContentScale.Fit.computeScaleFactor(compositionSize, size)
                val offset = Alignment.Center.align(
                    IntSize((width * scale.scaleX).roundToInt(), (height * scale.scaleY).roundToInt()),
                    IntSize(size.width.roundToInt(), size.height.roundToInt()),
                    layoutDirection,
                )
                // The matrix is remembered across frames and the pre-operations add up, so it must
                // be reset before every draw.
                matrix.reset()
                matrix.preTranslate(offset.x.toFloat(), offset.y.toFloat())
                // With preTranslate before preScale, points are scaled first and then shifted, so
                // the offset stays in canvas pixels.
                matrix.preScale(scale.scaleX, scale.scaleY)
                drawable.setComposition(composition)
                drawable.setClipToCompositionBounds(true)
                drawable.setProgress(progress())
                // Bounds are the composition's own size; only the matrix maps it onto the canvas.
                drawable.setBounds(0, 0, width, height)
                drawable.draw(canvas.nativeCanvas, matrix)
            }
        }
        return
    }
    Box(modifier = Modifier)
}

fun lazyDefault(initializer: () -> Any?): Lazy<Any?> =
    lazy(initializer)

@Composable
fun connectivityContent(
    value: Int = 2131953227,
    isConnectedState: State<Boolean>,
    content: @Composable () -> Unit,
    fallback: @Composable () -> Unit,
) {
    // A true state shows fallback; a false one shows content above the message box.
    if (isConnectedState.value) {
        fallback()
    } else {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content()
            Box(
                modifier = c.g(c.c(Modifier, 0.8f), 1.0f),
                contentAlignment = Alignment.Center,
            ) {
                UiHelpers.EmptyStateMessage(message = value)
            }
        }
    }
}

fun log2Rounded(x: Int, mode: RoundingMode): Int {
    // Zero and negative inputs have no logarithm and are rejected before any branch.
    if (x <= 0) {
        throw IllegalArgumentException(ApiHelper.concat(x, "x (", ") must be > 0"))
    }

    var flag = true
    when (mode) {
        RoundingMode.UNNECESSARY -> {
            // Only an exact power of two passes, since x - 1 and x then share no set bits.
            if (!(x > 0 && ((x - 1) and x) == 0)) {
                flag = false
            }
            UiHelpers.checkRoundingNecessary(flag)
            return 31 - Integer.numberOfLeadingZeros(x)
        }

        // Floor is the index of the highest set bit: x = 10 has 28 leading zeros, giving 3.
        RoundingMode.DOWN, RoundingMode.FLOOR -> return 31 - Integer.numberOfLeadingZeros(x)
        // Ceiling via x - 1: x = 10 gives 4, x = 8 gives 3, and x = 1 gives 0.
        RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val numberOfLeadingZeros = Integer.numberOfLeadingZeros(x)
            return 31 - numberOfLeadingZeros +
                ((-1257966797 ushr numberOfLeadingZeros) - x).ushr(31)
        }
    }

    throw AssertionError()
}

@Composable
fun tintedBox(
    modifier: Modifier,
    alpha: Float,
    tint: Color? = null,
) {
    val color = tint ?: ColorTokens.indicatorColor
    BookBoxTint(
        alpha,
        modifier,
        ColorTokens.trackColor,
        color,
    )
}

fun toJson(map: Map<String, String>): JSONObject =
    JSONObject().apply {
        for ((entryKey, entryValue) in map) {
            // Each key and value is checked before it is written into the JSON object.
            k0_2.J(entryKey, "map entries must not have null keys")
            k0_2.J(entryValue, "map entries must not have null values")
            putRequiredString(this, entryKey, entryValue)
        }
    }

@Composable
fun organizationList(
    list: List<Any>,
    onOrgClick: (Any) -> Unit,
    onOtherClick: () -> Unit,
    organization: Organization,
    flagA: Boolean,
    flagB: Boolean,
) {
    val width: Dp = 320.dp
    val items: LazyListScope.() -> Unit =
        remember(list, onOrgClick, organization, flagB, onOtherClick, flagA) {
            ListContentBuilder(
                list,
                flagB,
                onOrgClick,
                organization,
                onOtherClick,
                flagA,
            )
        }
    drawInputField(
        modifier = c.i(Modifier, width),
        options = items,
    )
}

fun adjustedTypeface(configuration: Configuration, typeface: Typeface?): Typeface? =
    if (Build.VERSION.SDK_INT >= 31 &&
        configuration.fontWeightAdjustment != Integer.MAX_VALUE &&
        configuration.fontWeightAdjustment != 0 &&
        typeface != null
    ) {
        val weight = typeface.weight
        Typeface.create(
            typeface,
            clampInt(configuration.fontWeightAdjustment + weight, 1, 1000),
            typeface.isItalic,
        )
    } else {
        null
    }
