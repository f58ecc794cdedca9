/*
 * Builds the sign-up terms screens in Compose and adds two text and XML helpers.
 * AcceptTermsSection lays out the terms link, the agree switch and the submit button, and all of
 * its state comes from the caller. TermsScaffold keeps three remembered flags and crossfades on
 * one of them into TermsSheetContent, which gets the flags themselves and can write them.
 * TermsUrlView shows the terms URL in a WebPage inside the screen insets. The overloads that take
 * raw Function0 or Function1 values wrap them in typed lambdas and forward to the typed versions.
 */
@file:JvmName("SignUpTermsContent")

package app.attrs

import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.TypedValue
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.R as LR
import app.common.HorizontalLine
import app.common.insetsPadding
import app.common.screenInsets
import app.text.TextBoundsHelper
import app.theme.ColorPalette
import app.ui.screens.TermsSheetContent
import app.ui.screens.WebPage
import app.ui2.PrimaryButton
import com.dorbelia.core.models.TermsConfig
import kotlinx.coroutines.flow.Flow
import org.xmlpull.v1.XmlPullParserException

/**
 * Each raw function is wrapped so its result is discarded. The cast of onCheckChange is unchecked,
 * so a function whose parameter does not accept a Boolean fails with a ClassCastException only
 * when the switch is toggled, not here.
 */
@Composable
/** [AcceptTermsSection] as DialogContent's kind 3 restarts it: the callbacks in their raw form, the composer and flags by hand. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AcceptTermsSection(onLaunch: Function0<*>, onClick: Function0<*>, checkUnChecked: Boolean, enableState: Boolean,
                       onCheckChange: Function1<*, *>, buttonLabel: String, composer: Any?, changed: Int) =
    AcceptTermsSection({ onLaunch() }, { onClick() }, checkUnChecked, enableState, { (onCheckChange as (Any?) -> Any?)(it) }, buttonLabel)

/**
 * The switch and the button both read enableState, so the button is enabled only while the switch
 * shows on. The switch keeps no state of its own, so onCheckChange must update enableState or the
 * switch will not move.
 */
@Composable
fun AcceptTermsSection(
    onLaunch: () -> Unit,
    onClick: () -> Unit,
    checkUnChecked: Boolean,
    enableState: Boolean,
    onCheckChange: (Boolean) -> Unit,
    buttonLabel: String
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(50.dp))
        Text(
            text = stringResource(LR.string.sign_up_dorbelia_terms_service_hint),
            style = MaterialTheme.typography.h2
        )
        Spacer(modifier = Modifier.height(ColorPalette.spacing.small))
        // The padding comes before clickable, so the tap area that calls onLaunch covers only the
        // text and not the medium horizontal padding.
        Text(
            text = stringResource(LR.string.sign_up_dorbelia_terms_service_title),
            style = MaterialTheme.typography.subtitle2,
            modifier = Modifier.padding(horizontal = ColorPalette.spacing.medium).clickable(role = Role.Button, onClick = onLaunch),
            textDecoration = TextDecoration.Underline
        )
        HorizontalLine(modifier = Modifier.padding(ColorPalette.spacing.medium))
        // SpaceBetween pushes the switch to the right edge and keeps the agree text on the left.
        Row(
            modifier = Modifier
                .padding(
                    start = ColorPalette.spacing.medium,
                    end = ColorPalette.spacing.medium,
                    bottom = ColorPalette.spacing.large
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(LR.string.sign_up_dorbelia_agree_with_terms_service),
                style = MaterialTheme.typography.subtitle2
            )
            Switch(
                checked = enableState,
                onCheckedChange = onCheckChange,
                modifier = Modifier.testTag(tag = "signUpDorbeliaAcceptTermsSwitch")
            )
        }
        // isLoading comes from checkUnChecked and not from the switch, so the loading state is
        // separate from the enabled state.
        PrimaryButton(
            text = buttonLabel,
            modifier = Modifier.widthIn(min = 200.dp)
                .testTag(tag = "signUpDorbeliaAcceptTermsSaveButton"),
            isLoading = checkUnChecked,
            onClick = onClick,
            enabled = enableState
        )
    }
}

/**
 * The three flags are remembered, so they survive recomposition but reset to false when this
 * leaves the composition. The MutableState objects are passed, not their values, so
 * TermsSheetContent can change them.
 */
@Composable
fun TermsScaffold(
    nextStep: () -> Unit,
    messages: Flow<String>?,
    acceptTerms: (Boolean) -> Unit,
    scaffoldState: ScaffoldState,
    buttonText: String? = null,
    initialTermsConfig: TermsConfig?
) {
    val termsDialogState = remember { mutableStateOf(false) }
    val linkDialogState = remember { mutableStateOf(false) }
    val dropdownState = remember { mutableStateOf(false) }

    // While the animation runs, Crossfade composes both the old and the new TermsSheetContent,
    // each with its own showDropdown value, and both share the same flags.
    Crossfade(targetState = dropdownState.value) { showDropdown ->
        TermsSheetContent(
            showDropdown,
            buttonText,
            messages,
            acceptTerms,
            nextStep,
            scaffoldState,
            termsDialogState,
            linkDialogState,
            dropdownState,
            initialTermsConfig
        )
    }
}

/**
 * Passing a null config gives an empty box that still fills the screen and keeps the inset
 * padding.
 */
@Composable
fun TermsUrlView(
    termsConfig: TermsConfig?,
    // Decompiled callers pass the composer and changed flags.
    @Suppress("UNUSED_PARAMETER") composer: Any? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
) {
    Box(modifier = Modifier.fillMaxSize().insetsPadding(screenInsets())) {
        if (termsConfig != null) {
            WebPage(url = termsConfig.url)
        }
    }
}

/**
 * Returns bsig when what is null, and returns what when it is the same instance as bsig. Any other
 * non-null what throws, and the message includes field, buf and value.data. For example, what =
 * null gives bsig, what = bsig gives bsig, and a different what throws.
 */
@Throws(XmlPullParserException::class)
fun checkTypeConsistency(value: TypedValue, what: AttrType?, bsig: AttrType, field: String, buf: String): AttrType {
    val typeValue1 = value.data
    if (what != null && what !== bsig) {
        throw XmlPullParserException("Type is $field but found $buf: $typeValue1")
    } else {
        return what.let {
            return it ?: bsig
        }
    }
}

/**
 * Returns a Rect whose left is 0 when the text is split by metric-affecting spans. When the text
 * is plain, or no such span changes inside the range, the paint measures it in one call.
 */
internal fun measureTextBounds(initialStart: Int, end: Int, paint: TextPaint, text: CharSequence): Rect {
    var startIndex = initialStart
    if (text !is Spanned) {
        val result = Rect()
        // From API 29 the CharSequence itself goes to TextBoundsHelper. Below API 29 the String
        // overload of Paint.getTextBounds is used, which drops spans, but none that change metrics
        // exist on this path.
        if (Build.VERSION.SDK_INT >= 29) {
            TextBoundsHelper.getTextBounds(paint, text, startIndex, end, result)
        } else {
            paint.getTextBounds(text.toString(), startIndex, end, result)
        }
        return result
    }
    // The search starts at startIndex - 1 because nextSpanTransition returns only a transition
    // after its start argument. This lets a span that begins exactly at startIndex count as a
    // transition.
    if (text.nextSpanTransition(startIndex - 1, end, MetricAffectingSpan::class.java) == end) {
        val result = Rect()
        if (Build.VERSION.SDK_INT >= 29) {
            TextBoundsHelper.getTextBounds(paint, text, startIndex, end, result)
        } else {
            paint.getTextBounds(text.toString(), startIndex, end, result)
        }
        return result
    }
    // Measure each run between metric-affecting span transitions and join the runs horizontally.
    val bounds = Rect()
    // One scratch paint is reused and reset with set(paint) for each run, so one run's span
    // changes do not carry into the next.
    val paint2 = TextPaint()
    var sl = startIndex
    while (sl < end) {
        val el = text.nextSpanTransition(sl, end, MetricAffectingSpan::class.java)
        val spans = text.getSpans(sl, el, MetricAffectingSpan::class.java)
        paint2.set(paint)
        for (span in spans) {
            // Spans with zero length are skipped, so they cannot change the paint for a run they
            // do not cover.
            if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                span.updateMeasureState(paint2)
            }
        }
        val bounds2 = Rect()
        if (Build.VERSION.SDK_INT >= 29) {
            TextBoundsHelper.getTextBounds(paint2, text, sl, el, bounds2)
        } else {
            paint2.getTextBounds(text.toString(), sl, el, bounds2)
        }
        // Run widths add up into right, and top and bottom take the extremes. bounds starts at
        // zero, so the baseline is always inside the result. For example, runs of width 10 and 15
        // with tops -8 and -12 and bottoms 2 and 3 give Rect(0, -12, 25, 3).
        bounds.right += (bounds2.right - bounds2.left)
        bounds.top = Math.min(bounds.top, bounds2.top)
        bounds.bottom = Math.max(bounds.bottom, bounds2.bottom)
        sl = el
    }
    return bounds
}

/**
 * TermsScaffold in another version's decompiled call form (DelegatingLambda kind 3): a coroutine [scope]
 * where this version takes the message flow, and app.ui.state.Strings where it takes the scaffold state;
 * neither is read: no messages, a fresh scaffold state.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun TermsScaffold(nextStep: Function0<*>, scope: kotlinx.coroutines.CoroutineScope?, acceptTerms: Function1<*, *>,
                  strings: app.ui.state.Strings?, buttonText: String?, initialTermsConfig: TermsConfig?,
                  composer: Any?, changed: Int, defaults: Int) {
    // The acceptTerms cast is unchecked, so a function that does not accept a Boolean fails only
    // when it is invoked. nextStep is wrapped, so its result is discarded. rememberScaffoldState
    // keeps the same state across recompositions of this call.
    @Suppress("UNCHECKED_CAST")
    TermsScaffold({ nextStep() }, null, acceptTerms as (Boolean) -> Unit, rememberScaffoldState(), buttonText, initialTermsConfig)
}
