@file:Suppress("UNCHECKED_CAST")

package app.ui.composables

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.autofill.AutofillId
import android.widget.ImageView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModel
import com.fasterxml.jackson.databind.JsonNode
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import app.main.DefaultValueSupplier
import components.AppButtonContent
import app.ui.screens.DetailContent as AppFilledButtonRestart
import app.ui.screens.BookDetailContent as AppOutlinedButtonRestart
import components.ButtonSize
import components.ButtonStyle
import components.IconActionButtonContent
import app.ui.screens.ScreenContent as IconActionButtonRestart
import components.IconButtonSize
import app.ui.screens.ContentComposable as LabeledTextFieldRestart
import app.ui.screens.MultiCaseSettingsLambda as PlaybackProgressSliderRestart
import components.ReauthDialogContent
import app.ui.screens.ScreenContentLambda as ReauthDialogRestart
import app.ui.screens.PeriodicUpdateCoroutine as SliderPositionUpdater
import components.SliderValueChange
import components.SliderValueChangeFinished
import components.SyncPlayerSheetContent
import app.ui.screens.ScreenContentLambda4 as SyncPlayerSheetRestart
import app.ui.screens.ToggleInvoker as ToggleClickAction
import format.TimeFormat
import app.ui2.c
import app.home2.ReadingNowContent
import home.ReadingNowScrollEffect
import app.home2.ReservationListContent as ReadingNowSectionRestart
import insets.InsetHeightCalculation
import java.io.IOException
import java.math.RoundingMode
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.sqrt
import app.firebase.FirebaseProject
import app.avatar.AvatarContentLambda as SyncPlayerListRestart
import model.PageSpreadSlot
import app.reader.ReaderMode
import app.reader.TtsPlayer
import app.community.StateSetterCallback
import app.reader.ui.LaunchCoroutineAction
import app.reader.ui.OverlayContent
import theme.AppColors
import theme.AppShapes
import theme.AppSpacing
import app.ui.theme.AppTypography
import util.ConfigurationUtils

var counter: Int = 0

/**
 * Builds the ViewModel through the class's declared no-argument constructor. A missing
 * constructor, an abstract class or an inaccessible constructor each surface as a RuntimeException
 * naming the class, with the reflective exception as its cause. A class that is not a ViewModel
 * subtype fails the cast with ClassCastException instead.
 */
fun createViewModel(modelClass: Class<*>): ViewModel {
    try {
        return modelClass.getDeclaredConstructor().newInstance() as ViewModel
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

/**
 * Returns a Float read from a stored object built with InsetHeightCalculation over the enabled
 * flag, the density-adjusted insets and a zero offset. Bit 0 of defaults set means enabled was
 * left at its default, which is true here. Each composer.U call is matched by one of the two
 * composer.p(false) calls, innermost first, so both must stay in this order.
 */
fun rememberFloatState(changed: Int, defaults: Int, composer: D0.o, enabled: Boolean): Float {
    composer.U(304817224)
    var currentEnabled = enabled
    if ((defaults and 1) != 0) {
        currentEnabled = true
    }
    val offset = 0f
    val density = composer.k(q1.e0_2.f) as L1.b_2
    val insets = o0.d_2.f(composer)
    val insetsWithDensity = o0.Y_2(insets.e, density)
    composer.U(1970284132)
    // Recompute when any input changed since the last composition
    val invalid = ((((changed and 0xe) xor 6) > 4 && composer.g(currentEnabled)) || (changed and 6) == 4) or
        !((((changed and 0x70) xor 0x30) <= 32 || !composer.c(offset)) && (changed and 0x30) != 32) or
        composer.f(density) or composer.f(insetsWithDensity)
    // The stored object is reused unless one of the tests above reported a change or it is
    // identical to D0.k_2.a, so the first run always builds one and hands it to composer.e0.
    var remembered = composer.K()
    if (invalid || remembered === D0.k_2.a) {
        remembered = D0.d_2.G(InsetHeightCalculation(currentEnabled, insetsWithDensity, offset))
        composer.e0(remembered)
    }
    val state = remembered as D0.X0_2
    composer.p(false)
    // The stored state's value must be an L1.e_2; its field a is the Float returned.
    val result = (state.value as L1.e_2).a
    composer.p(false)
    return result
}

/**
 * Divides p by q and rounds the quotient by mode without going through floating point. Truncated
 * division gives div and a remainder rem that carries p's sign, and a zero remainder returns div
 * for every mode. Otherwise each mode keeps div or steps one unit away from zero with div +
 * signum. Example p = −7, q = 2: div = −3, rem = −1, signum = −1, so DOWN gives −3, UP −4, CEILING
 * −3 and FLOOR −4.
 */
fun divideRounded(p: Int, q: Int, mode: RoundingMode): Int {
    if (q == 0) {
        throw ArithmeticException("/ by zero")
    } else {
        val div = p / q
        val rem = p - q * div
        if (rem == 0) {
            return div
        } else {
            // p xor q is negative exactly when the signs differ. Infix calls evaluate left to
            // right, so this is (p xor q) shr 31, which gives 0 or −1; or-ing with 1 turns that
            // into +1 or −1, the sign of the true quotient.
            val signum = 1 or (p xor q shr 31)
            when (mode) {
                // UNNECESSARY is grouped with DOWN, so an inexact division under it returns the
                // truncated quotient.
                RoundingMode.UNNECESSARY,
                RoundingMode.DOWN -> return div
                RoundingMode.UP -> return div + signum
                // CEILING steps only for a positive quotient and FLOOR only for a negative one: p
                // = 7, q = 2 gives div 3, so CEILING returns 4 and FLOOR returns 3.
                RoundingMode.CEILING -> if (signum > 0) return div + signum else return div
                RoundingMode.FLOOR -> if (signum < 0) return div + signum else return div
                RoundingMode.HALF_EVEN,
                RoundingMode.HALF_DOWN,
                RoundingMode.HALF_UP -> {
                    val absRem = abs(rem)
                    // absRem − (|q| − absRem) equals 2·absRem − |q|: zero for an exact half,
                    // positive above it, negative below it. p = 7, q = 3 gives rem 1 and a value
                    // of −1, so all three HALF modes return 2. p = −7, q = 2 gives 0, a tie.
                    val cmpRemToHalfDivisor = absRem - (abs(q) - absRem)
                    return when {
                        // On a tie HALF_UP steps away from zero, HALF_EVEN steps only when div is
                        // odd, and HALF_DOWN keeps div. For −7/2 these give −4, −4 (div −3 is odd)
                        // and −3.
                        cmpRemToHalfDivisor == 0 -> if (mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && div and 1 != 0)) div + signum else div
                        cmpRemToHalfDivisor > 0 -> div + signum
                        else -> div
                    }
                }
                else -> throw AssertionError()
            }
        }
    }
}

/**
 * Sums the element products over v1's length. v2 must be at least that long or indexing throws,
 * and any extra v2 elements are ignored. Empty arrays give 0.
 */
fun dotProduct(v1: FloatArray, v2: FloatArray): Float {
    val size = v1.size
    var sum = 0.0f
    for (i in 0 until size) {
        sum += v1[i] * v2[i]
    }
    return sum
}

fun intEquals(i: Int, i2: Int): Boolean {
    return i == i2
}

/**
 * Returns null below API 26, the level that introduced View autofill ids. From 26 up it wraps the
 * id obtained through t1.e_2.a(view) in A.f0_2.
 */
fun getAutofillId(view: View): A.f0_2? {
    if (Build.VERSION.SDK_INT >= 26) {
        val autofillId: AutofillId = t1.e_2.a(view)
        return A.f0_2(autofillId)
    }
    return null
}

/**
 * A ColorDrawable becomes a single-colour ColorStateList, and from API 29 a ColorStateListDrawable
 * hands back its own list. Null and every other drawable type give null.
 */
fun extractColorStateList(drawable: Drawable?): ColorStateList? {
    if (drawable is ColorDrawable) {
        return ColorStateList.valueOf(drawable.color)
    }
    return if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
        drawable.colorStateList
    } else null
}

/**
 * Looks up the node's exact text in PageSpreadSlot's valuesByName map. Text with no entry,
 * including the text of a non-string node, ends in an IOException whose message quotes the node.
 */
@Throws(IOException::class)
fun parsePageSpreadSlot(node: JsonNode): PageSpreadSlot {
    val slot = (PageSpreadSlot.valuesByName.value as Map<*, *>)[node.asText()] as PageSpreadSlot?
    if (slot == null) {
        throw IOException(g3.u_2.l("JsonParser: Unexpected enum value for PageSpreadSlot: '", node, '\''))
    }
    return slot
}

/**
 * Fits y ≈ c0 + c1·x + c2·x² by least squares over the first size points and writes c0..c(order)
 * into coefficients. It builds the powers of x, orthonormalises them into q while recording
 * projections in upper-triangular r, then back-substitutes r·c = q·y. One point (x0, y0) gives c0
 * = y0, and two points with different x give the line through them. x and y need at least size
 * entries and coefficients at least order + 1.
 */
fun fitPolynomial(x: FloatArray, y: FloatArray, size: Int, coefficients: FloatArray) {
    if (size == 0) {
        // throwIllegalArgument returns Nothing, so with size 0 nothing below runs.
        throwIllegalArgument("At least one point must be provided")
    }
    // orderLimited is min(2, size − 1): size 1 fits a constant, size 2 a line, and size 3 or more
    // a parabola.
    val orderLimited = if (2 < size) 2 else size - 1
    val numCoefficients = orderLimited + 1
    // vandermonde[j][i] holds x[i] to the power j. Row 0 is all ones, and each higher row
    // multiplies the previous row by x[i].
    val vandermonde = Array(numCoefficients) { FloatArray(size) }
    for (i in 0 until size) {
        vandermonde[0][i] = 1.0f
        for (j in 1 until numCoefficients) {
            vandermonde[j][i] = vandermonde[j - 1][i] * x[i]
        }
    }
    val q = Array(numCoefficients) { FloatArray(size) }
    val r = Array(numCoefficients) { FloatArray(numCoefficients) }
    // Each pass copies power row count into q[count], removes its component along every earlier q
    // row, then scales it to unit length. Each projection is taken from the vector as already
    // reduced by the earlier subtractions (modified Gram–Schmidt), not from the original row.
    for (count in 0 until numCoefficients) {
        val vCount = q[count]
        val vander = vandermonde[count]
        System.arraycopy(vander, 0, vCount, 0, size)
        for (k in 0 until count) {
            val qj = q[k]
            val dot = dotProduct(vCount, qj)
            for (i in 0 until size) {
                vCount[i] = vCount[i] - qj[i] * dot
            }
        }
        var qMagnitude = sqrt(dotProduct(vCount, vCount).toDouble()).toFloat()
        // If the reduced vector is nearly zero, as when all x values are equal so a power row adds
        // nothing new, its norm is floored at 1e-6 to keep the inverse below finite.
        if (qMagnitude < 1.0E-6f) {
            qMagnitude = 1.0E-6f
        }
        val invQMagnitude = 1.0f / qMagnitude
        for (i in 0 until size) {
            vCount[i] = vCount[i] * invQMagnitude
        }
        val rList = r[count]
        // r[count][i] is the projection of power row i onto q[count] for i ≥ count and 0 below it,
        // so r is upper triangular.
        for (i in 0 until numCoefficients) {
            rList[i] = if (i < count) {
                0.0f
            } else {
                dotProduct(vCount, vandermonde[i])
            }
        }
    }
    // Back substitution on the upper triangular system
    var i2 = numCoefficients
    // Coefficients are solved from the highest index down, because row i2 subtracts
    // r[i2][ci]·coefficients[ci] for every ci above i2, and those must already be written. For
    // order 2: c2 = (q2·y)/r[2][2], then c1 = (q1·y − r[1][2]·c2)/r[1][1], then c0 from both.
    while (true) {
        i2--
        if (i2 < 0) {
            return
        }
        var b = dotProduct(q[i2], y)
        val rList2 = r[i2]
        val index = i2 + 1
        // The inner loop runs from orderLimited down to i2 + 1 and is skipped for the last
        // coefficient, where index exceeds orderLimited.
        if (index <= orderLimited) {
            var ci = orderLimited
            while (true) {
                b -= rList2[ci] * coefficients[ci]
                if (ci == index) {
                    break
                }
                ci--
            }
        }
        coefficients[i2] = b / rList2[i2]
    }
}

/**
 * Tints the button's icon with the single colour the stateful list picks for the layout's drawable
 * states followed by the button's. Nothing happens without a drawable, without a list, or when the
 * list is not stateful. The drawable from c.R is mutated before tinting, so other drawables
 * sharing its constant state keep their colour, and it is then set back on the button.
 */
fun applyIconTint(textInputLayout: TextInputLayout, checkableImageButton: CheckableImageButton, colorStateList: ColorStateList?) {
    val drawable = checkableImageButton.drawable
    if (checkableImageButton.drawable == null || colorStateList == null || !colorStateList.isStateful) {
        return
    }
    val layoutState = textInputLayout.drawableState
    val buttonState = checkableImageButton.drawableState
    val length = layoutState.size
    // Arrays.copyOf grows the layout's state array to hold both sets, and arraycopy appends the
    // button's states after the layout's, starting at the old length.
    val mergeStates = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
    System.arraycopy(buttonState, 0, mergeStates, length, buttonState.size)
    val drawableTintColorForState = colorStateList.getColorForState(mergeStates, colorStateList.defaultColor)
    val drawableMutate = c.R(drawable).mutate()
    drawableMutate.setTintList(ColorStateList.valueOf(drawableTintColorForState))
    checkableImageButton.setImageDrawable(drawableMutate)
}

/**
 * Rounds to the nearest Int with saturation. NaN throws, values above Int.MAX_VALUE give
 * Int.MAX_VALUE, and values below Int.MIN_VALUE give Int.MIN_VALUE; infinities take those two
 * clamps. The rest go through Math.round, which rounds halves up, so 2.5 gives 3 and −2.5 gives
 * −2.
 */
fun roundDoubleToInt(d: Double): Int {
    return if (d.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    } else if (d > 2.147483647E9) {
        Int.MAX_VALUE
    } else if (d >= -2.147483648E9) {
        Math.round(d).toInt()
    } else Int.MIN_VALUE
}

/**
 * NaN is rejected explicitly because Math.round(Float) would return 0 for it. Other values,
 * infinities included, come back clamped to the Int range by Math.round.
 */
fun roundFloatToInt(f: Float): Int {
    return if (f.isNaN()) throw IllegalArgumentException("Cannot round NaN value.") else Math.round(f)
}

/**
 * Same NaN rule for Double to Long; Math.round clamps to the Long range.
 */
fun roundDoubleToLong(d: Double): Long {
    return if (d.isNaN()) throw IllegalArgumentException("Cannot round NaN value.") else Math.round(d)
}

/**
 * Returns the modifier unchanged for a scale of exactly 1. Any other value, including 0 or a
 * negative, goes through androidx.compose.ui.graphics.a_2.b with scale in both of the first two
 * numeric positions.
 */
fun applyScale(modifier: Q0.p_2, scale: Float): Q0.p_2 {
    return if (scale != 1.0f || scale != 1.0f) {
        androidx.compose.ui.graphics.a_2.b(modifier, scale, scale, 0.0f, 0.0f, null, false, 131068)
    } else {
        modifier
    }
}

/**
 * Derives the button's interaction flags from its listeners. It is focusable with a click listener
 * or a non-null onLongClickListener, clickable and pressable only with a click listener, and
 * long-clickable only with onLongClickListener. Only whether that listener is null is read here.
 */
fun updateClickableState(checkableImageButton: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
    val z = checkableImageButton.hasOnClickListeners()
    val z2 = onLongClickListener != null
    val z3 = z || z2
    checkableImageButton.setFocusable(z3)
    checkableImageButton.setClickable(z)
    checkableImageButton.setPressable(z)
    checkableImageButton.setLongClickable(z2)
    // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and _NO, so a button with neither listener
    // is hidden from accessibility services.
    checkableImageButton.setImportantForAccessibility(if (!z3) 2 else 1)
}

/**
 * Writes value with a comma as decimal separator, left-pads it to four characters with zeros, then
 * passes it with "x" to H.z_2.E. 1.5f gives "1,5", then "01,5"; 1.25f is already four characters;
 * 10.25f gives "10,25", which padStart leaves alone. Exponent forms from Float.toString, such as
 * "1.0E-4", pass through with the dot replaced.
 */
fun formatDecimal(value: Float): String {
    val processedString: String = value.toString().replace(".", ",")
    return H.z_2.E(if (processedString.length != 4) processedString.padStart(4, '0') else processedString, "x")
}

/**
 * Starts block with receiver through the kc.F_2 and Lc.a_2 calls, reporting to completion. Any
 * Throwable raised while starting is first delivered to completion as a failed Result and then
 * rethrown, so both the continuation and the caller see it.
 */
fun startCoroutine(
    block: Function2<Any?, Any?, Any?>,
    receiver: Continuation<*>,
    completion: Continuation<*>
) {
    try {
        Lc.a_2.h(kc.F_2.F(kc.F_2.s(receiver, completion, block)), Unit, null)
    } catch (th: Throwable) {
        completion.resumeWith(Result.failure(th))
        throw th
    }
}

/**
 * Returning Nothing lets callers use these helpers in expression position and marks the code after
 * a call as unreachable, which fitPolynomial relies on.
 */
fun throwIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}

fun throwIllegalState(message: String): Nothing {
    throw IllegalStateException(message)
}

fun throwInvalidState(message: String): Nothing {
    throw IllegalStateException(message)
}

/**
 * Recomputes the packed range targetRange against range and repacks the result with y1.E_2.b.
 * start and end are read with y1.K_2.e and y1.K_2.d, and y1.K_2.c(range) is the amount subtracted.
 * Without overlap, targetRange shifts down by that amount only when its end lies past range's e
 * value. With overlap, the branches below cover range inside targetRange, targetRange inside
 * range, and partial overlap.
 */
fun clampTextRange(targetRange: Long, range: Long): Long {
    var start = y1.K_2.e(targetRange)
    var end = y1.K_2.d(targetRange)
    // containsOther is an overlap test: each range's e value lies below the other's d value.
    // Ranges that only touch, where one's d equals the other's e, do not count.
    val containsOther = y1.K_2.e(range) < y1.K_2.d(targetRange) && y1.K_2.e(targetRange) < y1.K_2.d(range)
    if (!containsOther) {
        if (end > y1.K_2.e(range)) {
            start -= y1.K_2.c(range)
            end -= y1.K_2.c(range)
        }
    } else if (y1.K_2.e(range) > y1.K_2.e(targetRange) || y1.K_2.d(targetRange) > y1.K_2.d(range)) {
        // True unless range sits inside targetRange; that inner case only shifts end down by
        // c(range).
        if (y1.K_2.e(targetRange) > y1.K_2.e(range) || y1.K_2.d(range) > y1.K_2.d(targetRange)) {
            // Partial overlap: when start lies within range's e..d span, start snaps to range's e
            // value and end shifts down by c(range); otherwise end is cut back to range's e value.
            if (!(start < y1.K_2.d(range) && y1.K_2.e(range) <= start)) {
                end = y1.K_2.e(range)
            } else {
                start = y1.K_2.e(range)
                end -= y1.K_2.c(range)
            }
        } else {
            end -= y1.K_2.c(range)
        }
    } else {
        // Here targetRange lies within range, so it collapses to an empty range at range's e
        // value.
        start = y1.K_2.e(range)
        end = start
    }
    return y1.E_2.b(start, end)
}

/**
 * Draws a button through B0.M0_2.n after resolving defaults and choosing colours and border from
 * style and enabled. changed holds three-bit slots for text (bits 1–3) through enabled (bits
 * 28–30), and changed1 continues from showLabel. defaults has one bit per defaultable parameter,
 * from modifier at 2 to labelStyle at 0x20000. A slot the caller left at 0 becomes 4 when the
 * composer comparison returned true and 2 otherwise. A defaulted parameter gets both bits.
 */
fun AppFilledButton(
    text: String,
    modifier: Q0.p_2?,
    style: ButtonStyle?,
    color: Long,
    size: ButtonSize?,
    isLoading: Boolean,
    leadingIcon: Int?,
    trailingIcon: Int?,
    onClick: () -> Unit,
    enabled: Boolean,
    showLabel: Boolean,
    contentColor: X0.w_2?,
    colors: B0.F0_2?,
    border: j0.v_2?,
    isSelected: Boolean,
    isCompact: Boolean,
    fullWidth: Boolean,
    labelStyle: D1.o?,
    composer: D0.o,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    // Parameters that defaults may replace are copied to locals, because the restart lambda at the
    // end receives the resolved values.
    var currentColor = color
    var loading = isLoading
    var currentEnabled = enabled
    var currentShowLabel = showLabel
    var selected = isSelected
    var compact = isCompact
    var wide = fullWidth
    composer.W(254883575)
    // Track which arguments changed since the last composition
    var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    val styleDefault = defaults and 4
    if (styleDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(style)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // A defaulted color is always recorded as 1024 rather than both bits, and its whole slot
        // (0x1c00) is cleared later once the scheme colour is read.
        dirty = dirty or (if ((defaults and 8) == 0 && composer.e(currentColor)) 2048 else 1024)
    }
    val sizeDefault = defaults and 0x10
    if (sizeDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(size)) 16384 else 8192)
    }
    val loadingDefault = defaults and 0x20
    if (loadingDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.g(loading)) 131072 else 65536)
    }
    val leadingDefault = defaults and 0x40
    if (leadingDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.f(leadingIcon)) 1048576 else 524288)
    }
    val trailingDefault = defaults and 0x80
    if (trailingDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.f(trailingIcon)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 67108864 else 33554432)
    }
    val enabledDefault = defaults and 0x200
    if (enabledDefault == 0) {
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.g(currentEnabled)) 536870912 else 268435456)
        }
    } else {
        dirty = dirty or 0x30000000
    }
    val showLabelDefault = defaults and 0x400
    var dirty1 = if (showLabelDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (composer.g(currentShowLabel)) 4 else 2)
    } else {
        changed1
    }
    val colorsDefault = defaults and 0x1000
    if (colorsDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (!composer.f(colors)) 128 else 256)
    }
    val borderDefault = defaults and 0x2000
    if (borderDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.f(border)) 2048 else 1024)
    }
    val selectedDefault = defaults and 0x4000
    if (selectedDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.g(selected)) 16384 else 8192)
    }
    val compactDefault = defaults and 0x8000
    if (compactDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.g(compact)) 131072 else 65536)
    }
    val wideDefault = defaults and 0x10000
    if (wideDefault != 0) {
        dirty1 = dirty1 or 0x180000
    } else if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.g(wide)) 1048576 else 524288)
    }
    val labelStyleDefault = defaults and 0x20000
    if (labelStyleDefault != 0) {
        dirty1 = dirty1 or 0xc00000
    } else if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (!composer.f(labelStyle)) 4194304 else 8388608)
    }
    val resolvedModifier: Q0.p_2?
    val resolvedStyle: ButtonStyle?
    val resolvedSize: ButtonSize?
    val resolvedLeading: Int?
    val resolvedTrailing: Int?
    val resolvedColors: B0.F0_2?
    val resolvedBorder: j0.v_2?
    val resolvedLabelStyle: D1.o?
    val resolvedContentColor: X0.w_2?
    // Skip when nothing changed and the composer allows it
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x492483) == 4793474 && composer.B()) {
        composer.O()
        resolvedModifier = modifier
        resolvedStyle = style
        resolvedSize = size
        resolvedLeading = leadingIcon
        resolvedTrailing = trailingIcon
        resolvedColors = colors
        resolvedBorder = border
        resolvedLabelStyle = labelStyle
        resolvedContentColor = contentColor
    } else {
        composer.Q()
        // With bit 0 of changed set and composer.z() false, every passed value is kept and no
        // defaults are applied; only a defaulted color's slot is still cleared.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            resolvedModifier = modifier
            resolvedStyle = style
            resolvedSize = size
            resolvedLeading = leadingIcon
            resolvedTrailing = trailingIcon
            resolvedContentColor = contentColor
            resolvedColors = colors
            resolvedBorder = border
            resolvedLabelStyle = labelStyle
        } else {
            // Otherwise each defaulted parameter takes its fallback: modifier Q0.m_2.a, Filled
            // style, the h() colour of the B0.x0_2 scheme, Large size, not loading, no icons,
            // enabled, label shown, no colors or border, and not selected, compact or wide.
            // resolvedContentColor is null on this path whatever was passed.
            resolvedModifier = if (modifierDefault != 0) Q0.m_2.a else modifier
            resolvedStyle = if (styleDefault != 0) ButtonStyle.Filled else style
            if ((defaults and 8) != 0) {
                currentColor = (composer.k(B0.x0_2.a) as B0.v0_2).h()
                dirty = dirty and 0x1c00.inv()
            }
            resolvedSize = if (sizeDefault != 0) ButtonSize.Large else size
            loading = if (loadingDefault != 0) false else loading
            resolvedLeading = if (leadingDefault != 0) null else leadingIcon
            resolvedTrailing = if (trailingDefault != 0) null else trailingIcon
            currentEnabled = if (enabledDefault != 0) true else currentEnabled
            currentShowLabel = if (showLabelDefault != 0) true else currentShowLabel
            resolvedColors = if (colorsDefault != 0) null else colors
            resolvedBorder = if (borderDefault != 0) null else border
            if (selectedDefault != 0) {
                selected = false
            }
            if (compactDefault != 0) {
                compact = false
            }
            if (wideDefault != 0) {
                wide = false
            }
            resolvedContentColor = null
            resolvedLabelStyle = if (labelStyleDefault != 0) null else labelStyle
        }
        composer.q()
        composer.U(-1821401701)
        val buttonColors: B0.F0_2
        // Explicit colors win. Without them, an enabled Filled button uses B0.l0_2.a with the
        // colour. Every Outlined or disabled button uses B0.l0_2.c, with the colour swapped for
        // AppColors.outlinedContent when disabled, so a disabled Filled button takes the same
        // branch as a disabled Outlined one.
        if (resolvedColors == null) {
            if (resolvedStyle == ButtonStyle.Filled && currentEnabled) {
                composer.U(-628827940)
                // (dirty shr 9) and 0xe moves the color slot from bits 10–12 into bits 1–3, the
                // callee's first slot.
                buttonColors = B0.l0_2.a((dirty shr 9) and 0xe, 14, currentColor, composer)
                composer.p(false)
            } else {
                composer.U(-1821396462)
                buttonColors = B0.l0_2.c(
                    X0.w_2.f,
                    if (currentEnabled) currentColor else AppColors.outlinedContent,
                    AppColors.disabledContent,
                    composer,
                    0
                )
                composer.p(false)
            }
        } else {
            buttonColors = resolvedColors
        }
        composer.p(false)
        // The enabled slot sits in bits 28–30; shifted right by 27 and masked with 0xe, it becomes
        // the first slot of the elevation call below, or-ed with 0x30.
        val elevationFlags = (dirty shr 27) and 0xe
        val textColor = buttonColors.b(currentEnabled, composer)
        composer.U(-1821387789)
        val rememberedSource = composer.K()
        // The interaction source is the stored slot value, created through g3.u_2.t only while the
        // slot still holds D0.k_2.a. The same instance goes to the elevation call and to the
        // button.
        val interactionSource = (if (rememberedSource === D0.k_2.a) g3.u_2.t(composer) else rememberedSource) as n0.l_2
        composer.p(false)
        val shape: v0.e_2 = AppShapes.button
        composer.U(-1821383646)
        val buttonBorder: j0.v_2?
        if (resolvedBorder == null) {
            composer.U(-1377254410)
            if (resolvedStyle == ButtonStyle.Filled && currentEnabled) {
                composer.p(false)
                buttonBorder = null
            } else {
                val borderColor = (buttonColors.b(currentEnabled, composer).value as X0.w_2).a
                val borderWidth: Float = if (currentEnabled && resolvedSize == ButtonSize.Large) 2f else 1f
                buttonBorder = com.google.gson.internal.sql.a_2.h(borderWidth, borderColor)
                composer.p(false)
            }
        } else {
            buttonBorder = resolvedBorder
        }
        composer.p(false)
        val containerColor = (buttonColors.a(currentEnabled, composer).value as X0.w_2).a
        val labelColor = X0.w_2.b(1.0f, (textColor.value as X0.w_2).a)
        val zero = 0f
        // The third argument is enabled && !loading, so loading turns it false while the colours
        // above still follow enabled alone.
        B0.M0_2.n(
            onClick,
            resolvedModifier,
            currentEnabled && !loading,
            shape,
            containerColor,
            labelColor,
            buttonBorder,
            (B0.l0_2.b(zero, zero, zero, composer, 438, 24)
                .a(currentEnabled, interactionSource, composer, elevationFlags or 0x30).b.value as L1.e_2).a,
            interactionSource,
            L0.f_2.c(
                -792200578,
                AppButtonContent(
                    textColor, resolvedSize, resolvedLeading, resolvedTrailing, currentShowLabel, text,
                    resolvedLabelStyle, loading, selected, compact, buttonColors, currentEnabled, resolvedStyle,
                    currentColor, wide
                ),
                composer
            ),
            composer,
            ((dirty shr 24) and 0xe) or 0x36000c00 or (dirty and 0x70),
            0
        )
    }
    // Register the lambda used to recompose this call
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda receives the resolved locals, not the raw parameters, together with
        // the original changed, changed1 and defaults.
        scope.d = AppFilledButtonRestart(
            text, resolvedModifier, resolvedStyle, currentColor, resolvedSize, loading, resolvedLeading,
            resolvedTrailing, onClick, currentEnabled, currentShowLabel, resolvedContentColor, resolvedColors,
            resolvedBorder, selected, compact, wide, resolvedLabelStyle, changed, changed1, defaults
        )
    }
}

/**
 * Draws an icon button through B0.B1_2.a with IconActionButtonContent as its content. The defaults
 * bits are modifier 1, tint 4, enabled 8, highlighted 0x20 and size 0x40. On the default path
 * these become Q0.m_2.a, the scheme's f() colour, true, false and IconButtonSize.Large. icon and
 * onClick have no default and are compared whenever their slot is 0.
 */
fun IconActionButton(
    modifier: Q0.p_2?,
    onClick: () -> Unit,
    tint: Long,
    enabled: Boolean,
    icon: Int,
    highlighted: Boolean,
    size: IconButtonSize?,
    composer: D0.o,
    changed: Int,
    defaults: Int
) {
    var currentTint = tint
    var currentEnabled = enabled
    var currentHighlighted = highlighted
    var currentSize = size
    composer.W(-1302021017)
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // A defaulted tint is recorded as 128, and its slot 0x380 is cleared once the scheme
        // colour is read.
        dirty = dirty or (if ((defaults and 4) == 0 && composer.e(currentTint)) 256 else 128)
    }
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(currentEnabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.d(icon)) 16384 else 8192)
    }
    val highlightedDefault = defaults and 0x20
    if (highlightedDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.g(currentHighlighted)) 131072 else 65536)
    }
    val sizeDefault = defaults and 0x40
    if (sizeDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.f(size)) 1048576 else 524288)
    }
    val resolvedModifier: Q0.p_2?
    if ((0x92493 and dirty) == 599186 && composer.B()) {
        composer.O()
        resolvedModifier = modifier
    } else {
        composer.Q()
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            resolvedModifier = modifier
        } else {
            resolvedModifier = if (modifierDefault != 0) Q0.m_2.a else modifier
            if ((defaults and 4) != 0) {
                currentTint = (composer.k(B0.x0_2.a) as B0.v0_2).f()
                dirty = dirty and 0x380.inv()
            }
            if (enabledDefault != 0) {
                currentEnabled = true
            }
            if (highlightedDefault != 0) {
                currentHighlighted = false
            }
            if (sizeDefault != 0) {
                currentSize = IconButtonSize.Large
            }
        }
        composer.q()
        val content = L0.f_2.c(
            620438787,
            IconActionButtonContent(icon, currentEnabled, currentHighlighted, currentTint, currentSize),
            composer
        )
        val shifted = dirty shr 3
        B0.B1_2.a(
            onClick, resolvedModifier, currentEnabled, null, content, composer,
            (shifted and 0xe) or 0x6000 or ((dirty shl 3) and 0x70) or (shifted and 0x380), 8
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = IconActionButtonRestart(
            resolvedModifier, onClick, currentTint, currentEnabled, icon, currentHighlighted, currentSize, changed, defaults
        )
    }
}

/**
 * Forwards to AppFilledButton with ButtonStyle.Outlined and null contentColor and labelStyle,
 * remapping its slots because the callee has an extra style parameter. The defaults bits are
 * modifier 2, color 4, size 8, loading 0x10, leading 0x20, trailing 0x40, enabled 0x100, showLabel
 * 0x200, colors 0x400, border 0x800 and selected 0x1000. compact and wide have no defaults bit and
 * become false on the default path.
 */
fun AppOutlinedButton(
    text: String,
    modifier: Q0.p_2?,
    color: Long,
    size: ButtonSize?,
    isLoading: Boolean,
    leadingIcon: Int?,
    trailingIcon: Int?,
    onClick: () -> Unit,
    enabled: Boolean,
    showLabel: Boolean,
    colors: B0.F0_2?,
    border: j0.v_2?,
    isSelected: Boolean,
    isCompact: Boolean,
    fullWidth: Boolean,
    composer: D0.o,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    var currentColor = color
    var loading = isLoading
    var currentEnabled = enabled
    var currentShowLabel = showLabel
    var selected = isSelected
    var compact = isCompact
    var wide = fullWidth
    composer.W(1135572017)
    var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if ((defaults and 4) == 0 && composer.e(currentColor)) 256 else 128)
    }
    val sizeDefault = defaults and 8
    if (sizeDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(size)) 2048 else 1024)
    }
    val loadingDefault = defaults and 0x10
    if (loadingDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(loading)) 16384 else 8192)
    }
    val leadingDefault = defaults and 0x20
    if (leadingDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.f(leadingIcon)) 131072 else 65536)
    }
    val trailingDefault = defaults and 0x40
    if (trailingDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.f(trailingIcon)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 8388608 else 4194304)
    }
    val enabledDefault = defaults and 0x100
    if (enabledDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.g(currentEnabled)) 67108864 else 33554432)
    }
    val showLabelDefault = defaults and 0x200
    if (showLabelDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.g(currentShowLabel)) 536870912 else 268435456)
    }
    val colorsDefault = defaults and 0x400
    var dirty1 = if (colorsDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 6) == 0) {
        changed1 or (if (composer.f(colors)) 4 else 2)
    } else {
        changed1
    }
    val borderDefault = defaults and 0x800
    if (borderDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.f(border)) 32 else 16)
    }
    val selectedDefault = defaults and 0x1000
    if (selectedDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.g(selected)) 256 else 128)
    }
    // The compact and wide slots get both bits without asking the composer.
    val dirty2 = dirty1 or 0x6c00
    val resolvedModifier: Q0.p_2?
    val resolvedSize: ButtonSize?
    val resolvedLeading: Int?
    val resolvedTrailing: Int?
    val resolvedColors: B0.F0_2?
    val resolvedBorder: j0.v_2?
    if ((dirty and 0x12492493) == 306783378 && (dirty2 and 0x2493) == 9362 && composer.B()) {
        composer.O()
        resolvedModifier = modifier
        resolvedSize = size
        resolvedLeading = leadingIcon
        resolvedTrailing = trailingIcon
        resolvedColors = colors
        resolvedBorder = border
    } else {
        composer.Q()
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            resolvedModifier = modifier
            resolvedSize = size
            resolvedLeading = leadingIcon
            resolvedTrailing = trailingIcon
            resolvedColors = colors
            resolvedBorder = border
        } else {
            resolvedModifier = if (modifierDefault != 0) Q0.m_2.a else modifier
            if ((defaults and 4) != 0) {
                currentColor = (composer.k(B0.x0_2.a) as B0.v0_2).h()
                dirty = dirty and 0x380.inv()
            }
            resolvedSize = if (sizeDefault != 0) ButtonSize.Large else size
            resolvedColors = if (colorsDefault != 0) null else colors
            selected = if (selectedDefault != 0) false else selected
            currentEnabled = if (enabledDefault != 0) true else currentEnabled
            loading = if (loadingDefault != 0) false else loading
            resolvedBorder = if (borderDefault == 0) border else null
            resolvedLeading = if (leadingDefault != 0) null else leadingIcon
            resolvedTrailing = if (trailingDefault != 0) null else trailingIcon
            currentShowLabel = if (showLabelDefault == 0) currentShowLabel else true
            compact = false
            wide = false
        }
        composer.q()
        val style = ButtonStyle.Outlined
        val shifted = dirty shl 3
        val shifted1 = dirty2 shl 6
        // In changed, the text and modifier slots pass through, 0x180 fills the style slot, and
        // shl 3 moves color through enabled up one slot. In changed1, showLabel comes from bits
        // 28–30, and dirty2 shl 6 moves colors, border, selected, compact and wide up two slots,
        // past the callee's contentColor slot. 133120 is 0x20800, the callee's defaults bits for
        // contentColor and labelStyle.
        AppFilledButton(
            text, resolvedModifier, style, currentColor, resolvedSize, loading, resolvedLeading, resolvedTrailing,
            onClick, currentEnabled, currentShowLabel, null, resolvedColors, resolvedBorder, selected, compact, wide,
            null, composer,
            (dirty and 0xe) or 0x180 or (dirty and 0x70) or (shifted and 0x1c00) or (shifted and 0xe000) or
                (shifted and 0x70000) or (shifted and 0x380000) or (0x1c00000 and shifted) or
                (0xe000000 and shifted) or (shifted and 0x70000000),
            ((dirty shr 27) and 0xe) or (shifted1 and 0x380) or (shifted1 and 0x1c00) or (shifted1 and 0xe000) or
                (shifted1 and 0x70000) or (shifted1 and 0x380000),
            133120
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = AppOutlinedButtonRestart(
            text, resolvedModifier, currentColor, resolvedSize, loading, resolvedLeading, resolvedTrailing, onClick,
            currentEnabled, currentShowLabel, resolvedColors, resolvedBorder, selected, compact, wide, changed,
            changed1, defaults
        )
    }
}

/**
 * Builds an L1.d_2 from the display density and the configuration's font scale. Its third part is
 * the converter M1.b_2.a returns for that scale, or L1.l_2(fontScale) when that call returns null.
 */
fun createDensityScale(context: Context): L1.d_2 {
    val fontScale = context.resources.configuration.fontScale
    val converter = M1.b_2.a(fontScale)
    return L1.d_2(
        context.resources.displayMetrics.density,
        fontScale,
        converter ?: L1.l_2(fontScale)
    )
}

/**
 * Shows a dialog through android.support.v4.media.session.b_2.d with ReauthDialogContent inside. A
 * coroutine scope, a busy flag that starts false and a dismiss callback are each stored once.
 * revokeAuthProvider, onDismiss, onReauthenticate, the scope and the busy flag go to the content,
 * while the dialog itself receives the stored DefaultValueSupplier(10) as its dismiss request.
 */
fun ReauthDialog(
    revokeAuthProvider: (Any?, Any?) -> Any?,
    onDismiss: () -> Unit,
    onReauthenticate: () -> Unit,
    composer: D0.o,
    changed: Int
) {
    composer.W(1906549343)
    var dirty = if ((changed and 6) == 0) (if (composer.h(revokeAuthProvider)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onDismiss)) 32 else 16)
    }
    val dirty1 = if ((changed and 0x180) == 0) dirty or (if (composer.h(onReauthenticate)) 256 else 128) else dirty
    // 0x93 covers bit 0 and the lowest bit of the three slots; 146 is 0x92.
    if ((dirty1 and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        val rememberedScope = composer.K()
        val empty = D0.k_2.a
        val coroutineScope = ((if (rememberedScope === empty) g3.u_2.i(D0.d_2.B(composer), composer) else rememberedScope) as D0.x_2).a
        composer.U(1814581122)
        var busy = composer.K()
        if (busy === empty) {
            busy = D0.d_2.O(false, D0.U_2.f)
            composer.e0(busy)
        }
        val busyState = busy as D0.a0_2
        var dismiss = A0.m_2.b(1814583863, composer, false)
        if (dismiss === empty) {
            dismiss = DefaultValueSupplier(10)
            composer.e0(dismiss)
        }
        val onDismissRequest = dismiss as () -> Unit
        composer.p(false)
        android.support.v4.media.session.b_2.d(
            onDismissRequest,
            P1.v_2(4, 0),
            L0.f_2.c(
                243557558,
                ReauthDialogContent(coroutineScope, revokeAuthProvider, onDismiss, onReauthenticate, busyState, 1),
                composer
            ),
            composer,
            438,
            0
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ReauthDialogRestart(revokeAuthProvider, changed, onDismiss, onReauthenticate, 1)
    }
}

/** The filter chip as the filter sections call it (LanguageFilterItems, GenreShelfItems): the chip AgeSortFilterContent draws,
 *  yc.a_2.f, whose one literal there, the check mark, is [enabled]. */
fun LabeledTextField(title: String, onClickAction: (Boolean) -> Unit, selected: Boolean, enabled: Boolean) =
    yc.a_2.f(null, title, onClickAction, 0L, selected, false, enabled, androidx.compose.runtime.currentComposer, 1572864, 41)

/**
 * Renders a toggle as an AppFilledButton: Filled when checked and Outlined otherwise, always
 * ButtonSize.Medium, never loading, with the label hidden and an optional trailing icon. Clicks
 * run a stored ToggleClickAction over onChange and checked. Only enabled has a defaults bit
 * (0x20). The modifier slot is fixed at 6 and the color slot at 0x400 without asking the composer.
 */
fun LabeledTextField(
    modifier: Q0.p_2?,
    text: String,
    onChange: (Boolean) -> Unit,
    color: Long,
    checked: Boolean,
    enabled: Boolean,
    showIcon: Boolean,
    composer: D0.o,
    changed: Int,
    defaults: Int
) {
    var currentColor = color
    var currentEnabled = enabled
    composer.W(1788437435)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or 0x400
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(checked)) 16384 else 8192)
    }
    val enabledDefault = defaults and 0x20
    if (enabledDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.g(currentEnabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.g(showIcon)) 1048576 else 524288)
    }
    val resolvedModifier: Q0.p_2?
    if ((0x92493 and dirty) == 599186 && composer.B()) {
        composer.O()
        resolvedModifier = modifier
    } else {
        composer.Q()
        val dirty1: Int
        // With bit 0 of changed set and composer.z() false, the passed modifier and colour are
        // kept. Otherwise the modifier becomes Q0.m_2.a and the colour the scheme's f(), whatever
        // was passed. Both paths clear the color slot 0x1c00.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            dirty1 = dirty and 0x1c00.inv()
            resolvedModifier = modifier
        } else {
            val companion = Q0.m_2.a
            currentColor = (composer.k(B0.x0_2.a) as B0.v0_2).f()
            dirty1 = dirty and 0x1c00.inv()
            if (enabledDefault != 0) {
                currentEnabled = true
            }
            resolvedModifier = companion
        }
        composer.q()
        // The icon is one of two fixed drawable resource ids chosen by checked, and is present
        // only when showIcon is true.
        val icon: Int? = if (showIcon) Integer.valueOf(if (!checked) 2131231052 else 2131231088) else null
        val size = ButtonSize.Medium
        val style = if (checked) ButtonStyle.Filled else ButtonStyle.Outlined
        composer.U(133059441)
        // The action is rebuilt when the onChange slot reads 256 or the checked slot 16384, the
        // values a true comparison writes. Example: checked goes from false to true,
        // composer.g(checked) returns true, the slot becomes 16384, and a new ToggleClickAction
        // captures the new value.
        val invalid = ((dirty1 and 0x380) == 256) or ((0xe000 and dirty1) == 16384)
        var action = composer.K()
        if (invalid || action === D0.k_2.a) {
            action = ToggleClickAction(onChange, checked, 0)
            composer.e0(action)
        }
        val onClick = action as () -> Unit
        composer.p(false)
        // text moves from bits 4–6 to the callee's first slot, modifier from bits 1–3 to its
        // second, and enabled from bits 16–18 to bits 28–30. 0x6000 fixes the callee's size slot,
        // and changed1 = 6 fixes showLabel. 260192 is 0x3F860: the defaults bits for loading,
        // leadingIcon, contentColor, colors, border, selected, compact, wide and labelStyle.
        // trailingIcon carries the icon and is not among them.
        AppFilledButton(
            text, resolvedModifier, style, currentColor, size, false, null, icon, onClick, currentEnabled, false,
            null, null, null, false, false, false, null, composer,
            ((dirty1 shr 3) and 0xe) or 0x6000 or ((dirty1 shl 3) and 0x70) or ((dirty1 shl 12) and 0x70000000),
            6,
            260192
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = LabeledTextFieldRestart(
            resolvedModifier, text, onChange, currentColor, checked, currentEnabled, showIcon, changed, defaults
        )
    }
}

/**
 * Emits one layout node whose measure policy comes from v7.c with the spacings and alignments,
 * always with Horizontal orientation, and runs content inside it. There are nine slots: the eight
 * parameters plus orientation in the second slot. Each slot the caller left at 0 is filled by a
 * composer comparison.
 */
fun FlowRowLayout(
    modifier: Q0.p_2?,
    sizeMode: v7.h_2?,
    alignment: v7.g_2?,
    spacing: Float,
    crossAlignment: v7.a_2?,
    crossSpacing: Float,
    lastLineAlignment: v7.g_2?,
    content: L0.a_2,
    composer: D0.o,
    changed: Int
) {
    val orientation = v7.f_2.Horizontal
    composer.W(1107216104)
    var dirty = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(orientation)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(sizeMode)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.f(alignment)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.c(spacing)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.f(crossAlignment)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composer.c(crossSpacing)) 1048576 else 524288)
    }
    if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composer.f(lastLineAlignment)) 8388608 else 4194304)
    }
    if ((0xe000000 and changed) == 0) {
        dirty = dirty or (if (composer.f(content)) 67108864 else 33554432)
    }
    // After masking with 0xb6db6db and xor with 0x2492492, the result is zero only when each
    // slot's lowest bit is set, each slot's top bit is clear, and bit 0 is clear.
    if (((0xb6db6db and dirty) xor 0x2492492) == 0 && composer.B()) {
        composer.O()
    } else {
        val measurePolicy = v7.c(spacing, sizeMode, crossSpacing, alignment, lastLineAlignment, crossAlignment)
        composer.V(1376089335)
        val density = composer.k(q1.e0_2.f) as L1.b_2
        val layoutDirection = composer.k(q1.e0_2.l) as L1.k_2
        val factory: p1.i_2 = p1.j_2.b
        val skippableUpdate = L0.a_2(-55743822, A0.g0_2(modifier, 5), true)
        // The content slot (bits 25–27) is moved to bits 1–3, shifted into bits 10–12, and shifted
        // back when content is invoked, so content receives only its own slot. The modifier term
        // lands outside 0x1c00 and is dropped.
        val contentFlags = ((((dirty shl 3) and 0x70) or ((dirty shr 24) and 0xe)) shl 9) and 0x1c00
        // Emit the layout node and apply its properties
        composer.Y()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.h0()
        }
        // composer.x is switched off while the measure policy, density and layout direction are
        // applied through D0.d_2.Y with their p1.j_2 setters, then set to whether composer.y is
        // non-negative.
        composer.x = false
        D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
        D0.d_2.Y(composer, density, p1.j_2.e)
        D0.d_2.Y(composer, layoutDirection, p1.j_2.h)
        composer.x = composer.y >= 0
        skippableUpdate.invoke(D0.C0_2(composer), composer, 0)
        composer.V(2058660585)
        content.invoke(composer, (contentFlags shr 9) and 0xe)
        // These three composer.p calls pair, innermost first, with composer.V(2058660585),
        // composer.Y() and composer.V(1376089335) above. The true argument belongs to the one
        // matching composer.Y.
        composer.p(false)
        composer.p(true)
        composer.p(false)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = v7.d_2(modifier, sizeMode, alignment, spacing, crossAlignment, crossSpacing, lastLineAlignment, content, changed)
    }
}

/** The chips' flow row as the filter sections call it (named content and modifier): yc.a_2.h, as AgeSortFilterContent's. */
fun FlowRowWithDefaults(content: () -> Unit, modifier: androidx.compose.ui.Modifier) =
    yc.a_2.h(modifier, null, null, 0f, null, 0f, null, content, androidx.compose.runtime.currentComposer, 0, 0)

/**
 * Calls FlowRowLayout with defaults filled in. On the default path sizeMode, alignment and
 * crossAlignment are always Wrap, Start and Start whatever was passed, and lastLineAlignment
 * equals the resolved alignment. The two spacings fall back to 0f only when their defaults bits, 8
 * and 0x20, are set.
 */
fun FlowRowWithDefaults(
    modifier: Q0.p_2?,
    sizeMode: v7.h_2?,
    alignment: v7.g_2?,
    spacing: Float,
    crossAlignment: v7.a_2?,
    crossSpacing: Float,
    lastLineAlignment: v7.g_2?,
    content: L0.a_2,
    composer: D0.o,
    changed: Int,
    defaults: Int
) {
    var currentSpacing = spacing
    var currentCrossSpacing = crossSpacing
    composer.W(-426773229)
    val dirty0 = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    // 0x1b0 fixes the sizeMode and alignment slots without a comparison; a defaulted spacing adds
    // 0xc00, giving 0xdb0. The crossAlignment and crossSpacing slots are fixed the same way just
    // below.
    var dirty = dirty0 or 0x1b0
    val spacingDefault = defaults and 8
    if (spacingDefault != 0) {
        dirty = dirty0 or 0xdb0
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.c(currentSpacing)) 2048 else 1024)
    }
    var dirty1 = dirty or 0x6000
    val crossSpacingDefault = defaults and 0x20
    if (crossSpacingDefault != 0) {
        dirty1 = 0x36000 or dirty
    } else if ((changed and 0x70000) == 0) {
        dirty1 = dirty1 or (if (composer.c(currentCrossSpacing)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        // The lastLineAlignment slot gets its lowest bit here and is cleared again by the 0x380000
        // mask on both paths below.
        dirty1 = dirty1 or 0x80000
    }
    if ((0x1c00000 and changed) == 0) {
        dirty1 = dirty1 or (if (composer.f(content)) 8388608 else 4194304)
    }
    val resolvedSizeMode: v7.h_2?
    val resolvedAlignment: v7.g_2?
    val resolvedCrossAlignment: v7.a_2?
    val resolvedLastLineAlignment: v7.g_2?
    if (((0x16db6db and dirty1) xor 0x492492) == 0 && composer.B()) {
        composer.O()
        resolvedSizeMode = sizeMode
        resolvedAlignment = alignment
        resolvedCrossAlignment = crossAlignment
        resolvedLastLineAlignment = lastLineAlignment
    } else {
        val dirty2: Int
        if ((changed and 1) != 0 && !composer.z()) {
            // This path calls composer.M and keeps every passed value as given.
            composer.M()
            dirty2 = dirty1 and 0x380000.inv()
            resolvedSizeMode = sizeMode
            resolvedAlignment = alignment
            resolvedCrossAlignment = crossAlignment
            resolvedLastLineAlignment = lastLineAlignment
        } else {
            composer.Q()
            resolvedSizeMode = v7.h_2.Wrap
            resolvedAlignment = v7.g_2.Start
            currentSpacing = if (spacingDefault != 0) 0f else currentSpacing
            resolvedCrossAlignment = v7.a_2.Start
            currentCrossSpacing = if (crossSpacingDefault != 0) 0f else currentCrossSpacing
            dirty2 = dirty1 and 0x380000.inv()
            composer.q()
            resolvedLastLineAlignment = resolvedAlignment
        }
        val shifted = dirty2 shl 3
        // Slots are remapped for FlowRowLayout's extra orientation slot. modifier stays in bits
        // 1–3, 0x30 fills the orientation slot, and shl 3 moves sizeMode through crossSpacing and
        // content up one slot. lastLineAlignment's slot is not forwarded, so the callee compares
        // it.
        FlowRowLayout(
            modifier, resolvedSizeMode, resolvedAlignment, currentSpacing, resolvedCrossAlignment,
            currentCrossSpacing, resolvedLastLineAlignment, content, composer,
            (dirty2 and 0xe) or 0x30 or (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted) or
                (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0xe000000)
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = v7.e_2(
            modifier, resolvedSizeMode, resolvedAlignment, currentSpacing, resolvedCrossAlignment,
            currentCrossSpacing, resolvedLastLineAlignment, content, changed, defaults
        )
    }
}

/**
 * Wraps z9.l0_2.i with defaults and a stored provider object. On the default path the padding is
 * four zeros and the arrangements are o0.k_2.c and o0.k_2.a. The fling is an l0.I_2 over
 * h0.X_2.a's decay, rebuilt when composer.f(decay) is true. reverseLayout is false and
 * userScrollEnabled true, whatever was passed. The defaults bits are modifier 2 and pageConfig 4,
 * and a defaulted pageConfig comes from q0.z_2.a.
 */
fun SearchBar(
    state: q0.c,
    modifier: Q0.p_2?,
    pageConfig: q0.y_2?,
    contentPadding: o0.g0_2?,
    reverseLayout: Boolean,
    horizontalArrangement: o0.i_2?,
    verticalArrangement: o0.g_2?,
    flingBehavior: l0.r0_2?,
    userScrollEnabled: Boolean,
    content: (Any?) -> Unit,
    composer: D0.o,
    changed: Int,
    defaults: Int
) {
    var reverse = reverseLayout
    var scrollEnabled = userScrollEnabled
    composer.W(1485410512)
    var dirty = if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    var resolvedConfig = pageConfig
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if ((defaults and 4) == 0 && composer.f(pageConfig)) 256 else 128)
    }
    // The padding and reverse slots are fixed here, and the next statement fixes the horizontal,
    // vertical, fling and scroll slots. Only state, modifier, pageConfig and content are compared
    // through the composer on entry.
    var dirty1 = dirty or 0x6c00
    if ((changed and 0x30000) == 0) {
        dirty1 = 0x16c00 or dirty
    }
    var dirty2 = (if ((0xc00000 and changed) == 0) 0x580000 or dirty1 else 0x180000 or dirty1) or 0x6000000
    if ((0x30000000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.h(content)) 536870912 else 268435456)
    }
    val resolvedPadding: o0.g0_2?
    val resolvedFling: l0.r0_2?
    val resolvedHorizontal: o0.i_2?
    val resolvedVertical: o0.g_2?
    if ((0x12492493 and dirty2) == 306783378 && composer.B()) {
        composer.O()
        resolvedPadding = contentPadding
        resolvedFling = flingBehavior
        resolvedHorizontal = horizontalArrangement
        resolvedVertical = verticalArrangement
    } else {
        composer.Q()
        val empty = D0.k_2.a
        val dirty3: Int
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            // 0xfe38ffff clears the horizontal (bits 16–18) and fling (bits 22–24) slots before
            // they are forwarded.
            dirty3 = (if ((defaults and 4) != 0) dirty2 and 0x380.inv() else dirty2) and 0xfe38ffff.toInt()
            resolvedPadding = contentPadding
            resolvedHorizontal = horizontalArrangement
            resolvedVertical = verticalArrangement
            resolvedFling = flingBehavior
        } else {
            resolvedModifier = if (modifierDefault != 0) Q0.m_2.a else resolvedModifier
            if ((defaults and 4) != 0) {
                resolvedConfig = q0.z_2.a(composer)
                dirty2 = dirty2 and 0x380.inv()
            }
            val zero = 0f
            val padding = o0.h0_2(zero, zero, zero, zero)
            val horizontal: o0.d_2 = o0.k_2.c
            val vertical: o0.d_2 = o0.k_2.a
            val decay: i0.y_2 = h0.X_2.a(composer)
            val decayChanged = composer.f(decay)
            var fling = composer.K()
            if (decayChanged || fling === empty) {
                fling = l0.I_2(decay)
                composer.e0(fling)
            }
            val defaultFling = fling as l0.I_2
            dirty3 = dirty2 and 0xfe38ffff.toInt()
            resolvedHorizontal = horizontal
            resolvedPadding = padding
            resolvedFling = defaultFling
            resolvedVertical = vertical
            reverse = false
            scrollEnabled = true
        }
        composer.q()
        val shifted = dirty3 shr 3
        // providerFlags gathers the state, verticalArrangement and contentPadding slots into bits
        // 1–3, 4–6 and 7–9. The provider built from B0.e_2 over padding, state and vertical
        // arrangement is rebuilt when any of the three reports a change, or when the stored value
        // is D0.k_2.a.
        val providerFlags = (dirty3 and 0xe) or ((dirty3 shr 15) and 0x70) or (shifted and 0x380)
        val invalid = ((((providerFlags and 0xe) xor 6) > 4 && composer.f(state)) || (providerFlags and 6) == 4) or
            (((providerFlags and 0x70) xor 0x30) > 32 && composer.f(resolvedVertical)) or
            (((providerFlags and 0x380) xor 0x180) > 256 && composer.f(resolvedPadding))
        var provider = composer.K()
        if (invalid || provider === empty) {
            provider = q0.e_2(B0.e_2(resolvedPadding, state, resolvedVertical, 8))
            composer.e0(provider)
        }
        z9.l0_2.i(
            resolvedModifier, resolvedConfig, provider as q0.e_2, resolvedPadding, reverse, resolvedFling,
            scrollEnabled, resolvedHorizontal, resolvedVertical, content, composer,
            (shifted and 0xe) or 0x30000 or (shifted and 0x70) or (dirty3 and 0x1c00) or (0xe000 and dirty3) or
                (0x1c00000 and shifted) or ((dirty3 shl 9) and 0x70000000),
            (dirty3 shr 27) and 0xe
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = q0.g_2(
            state, resolvedModifier, resolvedConfig, resolvedPadding, reverse, resolvedHorizontal,
            resolvedVertical, resolvedFling, scrollEnabled, content, changed, defaults
        )
    }
}

/**
 * Picks the player chooser from the current Configuration. When ConfigurationUtils.isCompactScreen
 * is true it uses SyncPlayerList; otherwise it uses SyncPlayerSheet, which also gets
 * onDismissRequest. Both share a stored starting flag that begins false and a stored coroutine
 * scope. Each gets a LaunchCoroutineAction over those and onStartAudioBook, tagged 0 for the list
 * and 1 for the sheet. The visible slot is fixed at 0xc00 and never compared.
 */
fun PlayerSelectionSheet(
    player: TtsPlayer?,
    onDismissRequest: () -> Unit,
    availableSyncMediaPlayers: List<*>,
    visible: Boolean,
    onShowMediaSyncPlayer: (Any?) -> Unit,
    onStartAudioBook: (Any?) -> Unit,
    composer: D0.o,
    changed: Int
) {
    var shown = visible
    composer.W(1229837536)
    var dirty = if ((changed and 6) == 0) (if (composer.h(player)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onDismissRequest)) 32 else 16)
    }
    var dirty1 = (if ((changed and 0x180) == 0) dirty or (if (composer.h(availableSyncMediaPlayers)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.h(onShowMediaSyncPlayer)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty1 = dirty1 or (if (composer.h(onStartAudioBook)) 131072 else 65536)
    }
    if ((0x12493 and dirty1) == 74898 && composer.B()) {
        composer.O()
    } else {
        val compact = ConfigurationUtils.isCompactScreen(
            composer.k(AndroidCompositionLocals_androidKt.a) as Configuration
        )
        val rememberedScope = composer.K()
        val empty = D0.k_2.a
        // g3.u_2.i builds the scope holder from D0.d_2.B(composer) only while the slot holds
        // D0.k_2.a; the holder's scope field is cast to Lc.e_2.
        val coroutineScope = ((if (rememberedScope === empty) g3.u_2.i(D0.d_2.B(composer), composer) else rememberedScope) as D0.x_2).scope as Lc.e_2
        composer.U(332438637)
        var starting = composer.K()
        if (starting === empty) {
            starting = D0.d_2.O(false, D0.U_2.f)
            composer.e0(starting)
        }
        val startingState = starting as D0.a0_2
        composer.p(false)
        if (compact) {
            composer.U(1716056733)
            val isStarting = startingState.value as Boolean
            composer.U(332457946)
            // The action is rebuilt when composer.h reports a change for the coroutine scope or
            // for onStartAudioBook.
            val invalid = composer.h(coroutineScope) or composer.h(onStartAudioBook)
            var action = composer.K()
            if (invalid || action === empty) {
                action = LaunchCoroutineAction(0, startingState, coroutineScope, onStartAudioBook)
                composer.e0(action)
            }
            val onStart = action as () -> Unit
            composer.p(false)
            SyncPlayerList(
                isStarting, player, onShowMediaSyncPlayer, onStart, availableSyncMediaPlayers, composer,
                ((dirty1 shl 3) and 0x70) or ((dirty1 shr 6) and 0x380) or ((dirty1 shl 6) and 0xe000)
            )
            composer.p(false)
        } else {
            composer.U(1716387627)
            val isStarting = startingState.value as Boolean
            composer.U(332470170)
            val invalid = composer.h(coroutineScope) or composer.h(onStartAudioBook)
            var action = composer.K()
            if (invalid || action === empty) {
                action = LaunchCoroutineAction(1, startingState, coroutineScope, onStartAudioBook)
                composer.e0(action)
            }
            val onStart = action as () -> Unit
            composer.p(false)
            SyncPlayerSheet(
                player, onDismissRequest, onShowMediaSyncPlayer, isStarting, onStart, availableSyncMediaPlayers,
                composer,
                (dirty1 and 0x7e) or ((dirty1 shr 6) and 0x380) or ((dirty1 shl 9) and 0x70000)
            )
            composer.p(false)
        }
        shown = true
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = SyncPlayerSheetRestart(
            player, onDismissRequest, availableSyncMediaPlayers, shown, onShowMediaSyncPlayer, onStartAudioBook, changed
        )
    }
}

/**
 * Shows SyncPlayerSheetContent inside B0.M0_2.m with scrim colour X0.w_2.c_2 and the scheme's g()
 * container colour. The shape is the B0.R2_2 theme shape c with two corner arguments replaced by
 * v0.c(0f). The modifier comes from androidx.compose.foundation.layout.c.x on Q0.m_2.a with 0f and
 * 640f.
 */
fun SyncPlayerSheet(
    player: TtsPlayer?,
    onDismissRequest: () -> Unit,
    onShowMediaSyncPlayer: (Any?) -> Unit,
    isStarting: Boolean,
    onStartAudioBook: () -> Unit,
    players: List<*>,
    composer: D0.o,
    changed: Int
) {
    composer.W(-65193801)
    var dirty = if ((changed and 6) == 0) (if (composer.h(player)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onDismissRequest)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onShowMediaSyncPlayer)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(isStarting)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onStartAudioBook)) 16384 else 8192)
    }
    val dirty1 = if ((0x30000 and changed) == 0) dirty or (if (composer.h(players)) 131072 else 65536) else dirty
    // 0x12493 against 74898 (0x12492) needs bit 0 clear and the lowest bit of all six slots set.
    if ((dirty1 and 0x12493) == 74898 && composer.B()) {
        composer.O()
    } else {
        val modifier = androidx.compose.foundation.layout.c.x(Q0.m_2.a, 0.0f, 640f, 1)
        val scrimColor = X0.w_2.c_2
        val containerColor = (composer.k(B0.x0_2.a) as B0.v0_2).g()
        val shape: v0.e_2 = (composer.k(B0.R2_2.a) as B0.Q2_2).c
        val zero = 0f
        val bottomCorner = v0.c(zero)
        B0.M0_2.m(
            modifier,
            v0.e_2.a(shape, null, null, v0.c(zero), bottomCorner, 3),
            scrimColor,
            containerColor,
            null,
            0.0f,
            L0.f_2.c(
                -463482629,
                SyncPlayerSheetContent(players, player, onShowMediaSyncPlayer, isStarting, onStartAudioBook, onDismissRequest),
                composer
            ),
            composer,
            1573254,
            48
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = SyncPlayerSheetRestart(
            player, onDismissRequest, onShowMediaSyncPlayer, isStarting, onStartAudioBook, players, changed
        )
    }
}

/**
 * Shows OverlayContent inside B0.M0_2.m with the B0.R2_2 theme shape, the scheme's g() container
 * colour and 8f. The divider colour given to the content is the scheme's e() passed through
 * X0.w_2.b with 0.12f. players must hold ReaderMode items, and player must be non-null by the time
 * the content runs, because it is dereferenced with !!.
 */
fun SyncPlayerList(
    isStarting: Boolean,
    player: TtsPlayer?,
    onShowMediaSyncPlayer: (Any?) -> Unit,
    onStartAudioBook: () -> Unit,
    players: List<*>,
    composer: D0.o,
    changed: Int
) {
    composer.W(289490270)
    var dirty = if ((changed and 6) == 0) (if (composer.g(isStarting)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(player)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onShowMediaSyncPlayer)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onStartAudioBook)) 2048 else 1024)
    }
    val dirty1 = if ((changed and 0x6000) == 0) dirty or (if (composer.h(players)) 16384 else 8192) else dirty
    if ((dirty1 and 0x2493) == 9362 && composer.B()) {
        composer.O()
    } else {
        val colorSchemeLocal: D0.Y0_2 = B0.x0_2.a
        val dividerColor = X0.w_2.b(0.12f, (composer.k(colorSchemeLocal) as B0.v0_2).e())
        val containerColor = (composer.k(colorSchemeLocal) as B0.v0_2).g()
        B0.M0_2.m(
            null,
            (composer.k(B0.R2_2.a) as B0.Q2_2).c,
            0L,
            containerColor,
            null,
            8f,
            L0.f_2.c(
                -1674891366,
                { _: Any?, _: Any? -> OverlayContent(players as List<ReaderMode>, player!!, onShowMediaSyncPlayer, X0.w_2(dividerColor), isStarting, onStartAudioBook) },
                composer
            ),
            composer,
            1769472,
            21
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = SyncPlayerListRestart(isStarting, player, onShowMediaSyncPlayer, onStartAudioBook, players, changed)
    }
}

/**
 * Shows a slider over 0..duration with elapsed and remaining time labels below it. positionState
 * starts at 0 and holds the shown position. The value-change callback SliderValueChange writes
 * into positionState, and SliderPositionUpdater gets getCurrentPosition, the dragged flag and
 * positionState. The finish callback, SliderValueChangeFinished, gets onValueChangeFinished and
 * positionState.
 */
fun PlaybackProgressSlider(
    modifier: Q0.p_2?,
    duration: Long,
    getCurrentPosition: (Any?) -> Any?,
    onValueChangeFinished: (Any?) -> Unit,
    composer: D0.o,
    changed: Int
) {
    composer.W(-866693050)
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(duration)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(getCurrentPosition)) 256 else 128)
    }
    val dirty1 = if ((changed and 0xc00) == 0) dirty or (if (composer.h(onValueChangeFinished)) 2048 else 1024) else dirty
    if ((dirty1 and 0x493) == 1170 && composer.B()) {
        composer.O()
    } else {
        val companion = Q0.m_2.a
        composer.U(1862224438)
        var position = composer.K()
        val empty = D0.k_2.a
        if (position === empty) {
            position = D0.f0_2(0L)
            composer.e0(position)
        }
        val positionState = position as D0.f0_2
        val rememberedSource = A0.m_2.b(1862226831, composer, false)
        val interactionSource = (if (rememberedSource === empty) g3.u_2.t(composer) else rememberedSource) as n0.l_2
        composer.p(false)
        var dragged = composer.K()
        if (dragged === empty) {
            dragged = D0.d_2.O(false, D0.U_2.f)
            composer.e0(dragged)
        }
        val draggedState = dragged as D0.a0_2
        var collector = composer.K()
        if (collector === empty) {
            collector = n0.e_2(interactionSource, draggedState, null)
            composer.e0(collector)
        }
        // The collector built by n0.e_2 from the interaction source and draggedState goes to
        // D0.d_2.f with the interaction source as key; draggedState starts false.
        D0.d_2.f(composer, interactionSource, collector as Function2<Any?, Any?, Any?>)
        val isDragged = draggedState.value as Boolean
        composer.U(1862231302)
        // The updater is rebuilt when draggedState or getCurrentPosition compare changed, then
        // passed to D0.d_2.f with isDragged as key, so that call sees a new key each time the
        // dragged flag flips.
        val invalid = composer.f(draggedState) or composer.h(getCurrentPosition)
        var updater = composer.K()
        if (invalid || updater === empty) {
            updater = SliderPositionUpdater(getCurrentPosition as suspend () -> Long, draggedState, positionState)
            composer.e0(updater)
        }
        val updateEffect = updater as Function2<Any?, Any?, Any?>
        composer.p(false)
        D0.d_2.f(composer, isDragged, updateEffect)
        // Column holding the slider and the time labels
        val columnPolicy: o0.w_2 = o0.u_2.a(o0.k_2.c, Q0.b_2.f0, composer, 0)
        val columnHash = composer.P
        val columnLocals: D0.l0_2 = composer.m()
        val columnModifier = Q0.a_2.d(composer, modifier)
        val factory: p1.i_2 = p1.j_2.b
        composer.Y()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.h0()
        }
        val setMeasurePolicy: p1.h_2 = p1.j_2.g
        D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
        val setLocals: p1.h_2 = p1.j_2.f
        D0.d_2.Y(composer, columnLocals, setLocals)
        val setHash: p1.h_2 = p1.j_2.i
        // The hash is written through g3.u_2.v only when composer.O is set or the stored value
        // differs from columnHash, read earlier from composer.P.
        if (composer.O || composer.K() != columnHash) {
            g3.u_2.v(columnHash, composer, columnHash, setHash)
        }
        val setModifier: p1.h_2 = p1.j_2.d
        D0.d_2.Y(composer, columnModifier, setModifier)
        val currentPosition = positionState.j()
        // A duration of 0 or less turns enabled off. For 0 the range is 0f..0f, and for a negative
        // duration 0f..duration is an empty range.
        val enabled = duration > 0L
        composer.U(452700929)
        val colorSchemeLocal: D0.Y0_2 = B0.x0_2.a
        val thumbColor = (composer.k(colorSchemeLocal) as B0.v0_2).h()
        val activeColor = (composer.k(colorSchemeLocal) as B0.v0_2).i()
        val sliderColors: B0.N0_2 = B0.M0_2.y(
            thumbColor, (composer.k(colorSchemeLocal) as B0.v0_2).i(), AppColors.inactiveTrack, activeColor,
            composer, 3072, 946
        )
        composer.p(false)
        val range = 0.0f..duration.toFloat()
        composer.U(1184674848)
        var change = composer.K()
        if (change === empty) {
            change = SliderValueChange(positionState, 1)
            composer.e0(change)
        }
        val onValueChange = change as (Float) -> Unit
        composer.p(false)
        composer.U(1184677897)
        // The finish callback is rebuilt only when the onValueChangeFinished slot reads 2048.
        // positionState is the same stored object on every run, so it needs no key of its own.
        val finishedChanged = (dirty1 and 0x1c00) == 2048
        var finished = composer.K()
        if (finishedChanged || finished === empty) {
            finished = SliderValueChangeFinished(onValueChangeFinished, positionState, 0)
            composer.e0(finished)
        }
        val onFinished = finished as () -> Unit
        composer.p(false)
        B0.o3_2.a(
            currentPosition.toFloat(), onValueChange, null, enabled, range, 0, onFinished, interactionSource, sliderColors,
            composer, 12582960, 36
        )
        // Row with the elapsed and remaining time
        val rowModifier = androidx.compose.foundation.layout.c.g(companion, 1.0f)
        val rowPolicy: o0.m0_2 = o0.l0_2.b(o0.k_2.g, Q0.b_2.c0, composer, 6)
        val rowHash = composer.P
        val rowLocals: D0.l0_2 = composer.m()
        val rowMaterialized = Q0.a_2.d(composer, rowModifier)
        composer.Y()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.h0()
        }
        D0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
        D0.d_2.Y(composer, rowLocals, setLocals)
        if (composer.O || composer.K() != rowHash) {
            g3.u_2.v(rowHash, composer, rowHash, setHash)
        }
        D0.d_2.Y(composer, rowMaterialized, setModifier)
        // The labels show formatDuration of the position and of duration minus position: with
        // duration 60000 and position 15000, formatDuration(15000) and formatDuration(45000).
        val elapsed = TimeFormat.formatDuration(positionState.j())
        val horizontalPadding = 7f
        val startPadded = androidx.compose.foundation.layout.a_2.o(companion, horizontalPadding, 0.0f, 0.0f, 0.0f, 14)
        val typography: B0.G4_2 = AppTypography.typography
        val labelStyle: y1.L_2 = typography.e
        B0.F4_2.b(
            elapsed, startPadded, (composer.k(colorSchemeLocal) as B0.v0_2).f(), 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528
        )
        B0.F4_2.b(
            TimeFormat.formatDuration(duration - positionState.j()),
            androidx.compose.foundation.layout.a_2.o(companion, 0.0f, 0.0f, horizontalPadding, 0.0f, 11),
            (composer.k(colorSchemeLocal) as B0.v0_2).f(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, typography.e, composer, 48, 0, 65528
        )
        // These two composer.p(true) calls match the row's composer.Y() and then the column's, in
        // that order.
        composer.p(true)
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = PlaybackProgressSliderRestart(modifier, duration, getCurrentPosition, onValueChangeFinished, changed)
    }
}

/**
 * Shows the reading-now list through c.j with a title from com.bumptech.glide.d_2.w0, an empty
 * flag, and an editing flag stored in composition that starts false, with
 * StateSetterCallback(editingState, 20) as its setter. ReadingNowScrollEffect is passed to
 * D0.d_2.f keyed on readingNow and is rebuilt when the list or the list state changes.
 * ReadingNowContent receives the list, list state, both progress states, the loan callbacks,
 * options, the display flags and editingState.
 */
fun ReadingNowSection(
    readingNow: List<*>,
    getCoverUrl: (Any?) -> Any?,
    onMaterialClick: (Any?) -> Unit,
    materialDownloadState: D0.h0_2,
    loanProgressState: D0.h0_2,
    showYourLoansGrid: () -> Unit,
    checkCanRenew: (Any?) -> Any?,
    returnLoan: (Any?, Any?) -> Unit,
    renewLoan: (Any?) -> Unit,
    showEditButton: Boolean,
    options: FirebaseProject?,
    showDetails: Boolean,
    showActions: Boolean,
    composer: D0.o,
    changed: Int,
    changed1: Int
) {
    composer.W(1110461151)
    var dirty = if ((changed and 6) == 0) (if (composer.h(readingNow)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(getCoverUrl)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onMaterialClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(materialDownloadState)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(loanProgressState)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(showYourLoansGrid)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(checkCanRenew)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.h(returnLoan)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.h(renewLoan)) 67108864 else 33554432)
    }
    val dirtyA = if ((0x30000000 and changed) == 0) dirty or (if (composer.g(showEditButton)) 536870912 else 268435456) else dirty
    // options, showDetails and showActions occupy changed1's first three slots.
    var dirtyB = if ((changed1 and 6) == 0) (if (!composer.f(options)) 2 else 4) or changed1 else changed1
    if ((changed1 and 0x30) == 0) {
        dirtyB = dirtyB or (if (composer.g(showDetails)) 32 else 16)
    }
    val dirtyC = if ((changed1 and 0x180) == 0) dirtyB or (if (composer.g(showActions)) 256 else 128) else dirtyB
    // Both masks must match: bit 0 clear and the lowest slot bit set across the ten slots of
    // changed and the three of changed1.
    if ((dirtyA and 0x12492493) == 306783378 && (dirtyC and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        composer.U(-1783747405)
        var editing = composer.K()
        val empty = D0.k_2.a
        if (editing === empty) {
            editing = D0.d_2.O(false, D0.U_2.f)
            composer.e0(editing)
        }
        val editingState = editing as D0.a0_2
        composer.p(false)
        val listState: p0.v_2 = p0.y_2.a(0, 0, 3, composer)
        composer.U(-1783743786)
        val invalid = composer.h(readingNow) or composer.f(listState)
        var effect = composer.K()
        if (invalid || effect === empty) {
            effect = ReadingNowScrollEffect(readingNow, listState, null)
            composer.e0(effect)
        }
        val listEffect = effect as Function2<Any?, Any?, Any?>
        composer.p(false)
        D0.d_2.f(composer, readingNow, listEffect)
        val modifier = androidx.compose.foundation.layout.a_2.o(Q0.m_2.a, 0.0f, AppSpacing.Default.medium, 0.0f, 0.0f, 13)
        val title = com.bumptech.glide.d_2.w0(2131952775, composer)
        val isEmpty = readingNow.isEmpty()
        val isEditing = editingState.value as Boolean
        composer.U(-1783730630)
        var setter = composer.K()
        if (setter === empty) {
            setter = StateSetterCallback(editingState, 20)
            composer.e0(setter)
        }
        val onEditingChange = setter as (Boolean) -> Unit
        composer.p(false)
        c.j(
            modifier, title, isEmpty, isEditing, onEditingChange, showEditButton, "readingNowEditButton", null,
            showYourLoansGrid,
            L0.f_2.c(
                -1037341528,
                ReadingNowContent(
                    readingNow, listState, materialDownloadState, loanProgressState, renewLoan, getCoverUrl,
                    onMaterialClick, showEditButton, checkCanRenew, showActions, returnLoan, options, showDetails,
                    editingState
                ),
                composer
            ),
            composer,
            ((dirtyA shr 12) and 0x70000) or 0x30186006 or ((dirtyA shl 9) and 0xe000000),
            128
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ReadingNowSectionRestart(
            readingNow, getCoverUrl, onMaterialClick, materialDownloadState, loanProgressState, showYourLoansGrid,
            checkCanRenew, returnLoan, renewLoan, showEditButton, options, showDetails, showActions, changed, changed1
        )
    }
}

/**
 * Splits value into value2 integer parts with value3 between consecutive parts. The gaps, (value2
 * − 1)·value3, are removed first, the rest is divided evenly, and the first remainder parts get
 * one extra. Example (100, 3, 5): 100 − 10 = 90, giving [30, 30, 30]. Example (10, 3, 0): 10 / 3 =
 * 3 remainder 1, giving [4, 3, 3]. value2 = 0 throws ArithmeticException, and a negative value4
 * gives a negative remainder, so no part gets an extra.
 */
fun splitEvenly(
    value: Int,
    value2: Int,
    value3: Int
): ArrayList<Int> {
    val value4: Int = value - (value2 - 1) * value3
    val value5: Int = value4 / value2
    val extras: Int = value4 % value2
    val res = ArrayList<Int>(value2)
    var i: Int = 0
    while (i < value2) {
        res.add((if (i < extras) 1 else 0) + value5)
        i++
    }
    return res
}

/**
 * Returns true only when book is non-null, its playersByView value is a map, and that map has a
 * non-null entry for value. A null book or a null value map gives false, and a non-null value that
 * is not a Map fails the cast.
 */
fun hasModeState(
    book: TtsPlayer?,
    value: ReaderMode?,
    composer: D0.o
): Boolean {
    composer.U(-1913657282)
    val states = book?.playersByView
    val map = states?.value as Map<*, *>?
    val result = map != null && map[value] != null
    composer.p(false)
    return result
}

/**
 * Feeds a pointer event into tracker's x and y sample buffers. When j1.m_2.a is true, both buffers
 * are emptied and tracker.a reset before anything is added. When j1.m_2.c is false, each
 * historical entry and then the current position are added at their own times. When it is true, no
 * sample is added, and the buffers are emptied again if more than 40 passed since tracker.a.
 * tracker.a always ends holding this event's time b.
 */
fun addPointerInputChange(tracker: W.h_2, pointerEvent: j1.o) {
    val firstEvent: Boolean = j1.m_2.a(pointerEvent)
    val velocityDataY: k1.b_2 = tracker.c as k1.b_2
    val velocityDataX: k1.b_2 = tracker.b as k1.b_2
    if (firstEvent) {
        val samplesX = velocityDataX.d
        samplesX.fill(null, 0, samplesX.size)
        velocityDataX.e = 0
        val samplesY = velocityDataY.d
        samplesY.fill(null, 0, samplesY.size)
        velocityDataY.e = 0
        tracker.a = 0L
    }
    val z: Boolean = j1.m_2.c(pointerEvent)
    val current: Long = pointerEvent.b
    if (!z) {
        // A null history counts as empty, so only the current position is added.
        val history: List<*> = pointerEvent.k ?: emptyList<Any?>()
        val size = history.size
        for (i in 0 until size) {
            val change = history[i] as j1.b_2
            val uptime = change.a
            val position = change.c
            velocityDataX.a(W0.b_2.d(position), uptime)
            velocityDataY.a(W0.b_2.e(position), uptime)
        }
        val position: Long = pointerEvent.l
        velocityDataX.a(W0.b_2.d(position), current)
        velocityDataY.a(W0.b_2.e(position), current)
    }
    // Reset when the pointer went up after a pause
    if (j1.m_2.c(pointerEvent) && current - tracker.a > 40L) {
        val samplesX = velocityDataX.d
        samplesX.fill(null, 0, samplesX.size)
        velocityDataX.e = 0
        val samplesY = velocityDataY.d
        samplesY.fill(null, 0, samplesY.size)
        velocityDataY.e = 0
        tracker.a = 0L
    }
    tracker.a = current
}

/**
 * Applies colorStateList and softInputMode to the icon. The drawable is first replaced by
 * c.R(drawable).mutate(). A stateful list is collapsed to the one colour it gives for the layout's
 * drawable states followed by the button's; a stateless list, or null, is passed to setTintList as
 * is. setImageDrawable runs only when the instance differs from the button's current drawable.
 */
fun setIconTint(
    textInputLayout: TextInputLayout,
    checkableImageButton: CheckableImageButton,
    colorStateList: ColorStateList?,
    softInputMode: PorterDuff.Mode?
) {
    var drawable: Drawable? = checkableImageButton.getDrawable()
    if (drawable != null) {
        drawable = c.R(drawable).mutate()
        if (colorStateList != null && colorStateList.isStateful) {
            val layoutState = textInputLayout.getDrawableState()
            val buttonState = checkableImageButton.getDrawableState()
            val length = layoutState.size
            val mergeStates = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
            System.arraycopy(buttonState, 0, mergeStates, length, buttonState.size)
            drawable.setTintList(
                ColorStateList.valueOf(
                    colorStateList.getColorForState(
                        mergeStates,
                        colorStateList.defaultColor
                    )
                )
            )
        } else {
            drawable.setTintList(colorStateList)
        }
        if (softInputMode != null) {
            drawable.setTintMode(softInputMode)
        }
    }
    if (checkableImageButton.getDrawable() !== drawable) {
        checkableImageButton.setImageDrawable(drawable)
    }
}

/**
 * Takes the first node off the list headed by id.d_2.l, waiting on id.d_2.i when nothing is due.
 * Nodes are linked through f, and each carries a time g compared with System.nanoTime(). If the
 * list is empty, it waits up to id.d_2.j milliseconds. If the first node's time is still ahead, it
 * waits the remaining nanoseconds and returns null. Otherwise the node is unlinked and returned.
 */
@Throws(InterruptedException::class)
fun obtainFromPool(): id.d_2? {
    val inQueue: id.d_2 = id.d_2.l!!
    val inQueue2: id.d_2? = inQueue.f
    if (inQueue2 == null) {
        val nanoTime = System.nanoTime()
        id.d_2.i.await(id.d_2.j, TimeUnit.MILLISECONDS)
        val inQueue3: id.d_2 = id.d_2.l!!
        // After an empty wait, the head l itself is returned when the list is still empty and at
        // least id.d_2.k nanoseconds passed; null is returned after a shorter wait or when a node
        // arrived. Callers can tell these outcomes apart by identity.
        return if (inQueue3.f == null && System.nanoTime() - nanoTime >= id.d_2.k) id.d_2.l else null
    }
    val nanoTime2 = System.nanoTime()
    val waitNanos = inQueue2.g - nanoTime2
    if (waitNanos > 0L) {
        id.d_2.i.await(waitNanos, TimeUnit.NANOSECONDS)
        return null
    }
    val inQueue4: id.d_2 = id.d_2.l!!
    // The head's f skips to the node after inQueue2, and inQueue2.f is nulled, so the returned
    // node keeps no link into the list.
    inQueue4.f = inQueue2.f
    inQueue2.f = null
    return inQueue2
}

/**
 * Fills a j3.i_2 builder and returns what its a() produces. a comes from g3.b_2.o(baseUrl,
 * range.c), f and g from range.a and range.b, and i from flags. h is representation.a(), or when
 * that is null the string form of g3.b_2.o over the first entry of representation.b and range.c,
 * so that list must then be non-empty. The earlier emptyMap and −1L are overwritten before a()
 * runs, e ending as a9.n0_2.X.
 */
fun buildResponse(
    representation: q3.m_2,
    baseUrl: String,
    range: q3.j_2,
    flags: Int
): j3.j_2 {
    val builder = j3.i_2()
    builder.c = 1
    builder.e = Collections.emptyMap()
    builder.g = -1L
    builder.a = g3.b_2.o(baseUrl, range.c)
    builder.f = range.a
    builder.g = range.b
    val cacheKey = representation.a()
    builder.h = cacheKey ?: g3.b_2.o(
        (representation.b.get(0) as q3.b_2).a,
        range.c
    ).toString()
    builder.i = flags
    builder.e = a9.n0_2.X
    return builder.a()
}

/**
 * Formats the message only when the check fails, so a passing check costs only the vararg array.
 * step is a String.format pattern whose placeholders the arguments must satisfy.
 */
fun checkArgument(value: Boolean, step: String, vararg current: Any?) {
    if (value) {
        return
    }
    val format = String.format(step, *current)
    throw IllegalArgumentException(format)
}

/**
 * Throws NullPointerException with step as its message when value is null and does nothing
 * otherwise; requireNotNull below behaves the same.
 */
fun checkNotNull(value: Any?, step: String) {
    if (value == null) {
        throw NullPointerException(step)
    }
}

fun requireNotNull(value: Any?, step: String) {
    if (value == null) {
        throw NullPointerException(step)
    }
}

/**
 * Maps an integer code to an ImageView.ScaleType: 0 FIT_XY, 1 FIT_START, 2 FIT_CENTER, 3 FIT_END,
 * 5 CENTER_CROP and 6 CENTER_INSIDE. 4 and every other value give CENTER, so no code is rejected.
 */
fun toScaleType(value: Int): ImageView.ScaleType {
    if (value != 0) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 5) {
                        if (value != 6) {
                            return ImageView.ScaleType.CENTER
                        }
                        return ImageView.ScaleType.CENTER_INSIDE
                    }
                    return ImageView.ScaleType.CENTER_CROP
                }
                return ImageView.ScaleType.FIT_END
            }
            return ImageView.ScaleType.FIT_CENTER
        }
        return ImageView.ScaleType.FIT_START
    }
    return ImageView.ScaleType.FIT_XY
}

/**
 * Maps a rotation of 0, 90, 180 or 270 to 0–3 quarter turns. Any other value, including −90 and
 * 360, throws IllegalArgumentException with the value in its message.
 */
fun rotationToQuadrant(rotation: Int): Int {
    if (rotation != 0) {
        if (rotation != 90) {
            if (rotation != 180) {
                if (rotation == 270) {
                    return 3
                }
                throw IllegalArgumentException(la.e_2.z(rotation, "Invalid rotation: "))
            }
            return 2
        }
        return 1
    }
    return 0
}

/**
 * Returns null for a null drawable. With a non-null tint it returns c.R(drawable).mutate(), with
 * tintMode applied when given. Without a tint it returns the original drawable, mutated in place
 * first below API 23.
 */
fun tintDrawable(
    drawable: Drawable?,
    tint: ColorStateList?,
    tintMode: PorterDuff.Mode?
): Drawable? {
    val isBelowM: Boolean = Build.VERSION.SDK_INT < 23
    if (drawable == null) {
        return null
    } else if (tint != null) {
        val drawable2: Drawable = c.R(drawable).mutate()
        if (tintMode != null) {
            drawable2.setTintMode(tintMode)
        }
        return drawable2
    } else if (isBelowM) {
        drawable.mutate()
    }
    return drawable
}

/** [AppOutlinedButton] as the bookmark sheet's delete-all row (app.audiobook.ui.BookmarkActionRow) calls it: [color] as a Color, the rest their defaults. */
fun AppOutlinedButton(text: String, modifier: Q0.p_2?, color: X0.w_2, onClick: () -> Unit) =
    AppOutlinedButton(text, modifier, color.a, null, false, null, null, onClick, true, true, null, null, false, false, false,
        androidx.compose.runtime.currentComposer as D0.o, 0, 0, 0x7f78)
