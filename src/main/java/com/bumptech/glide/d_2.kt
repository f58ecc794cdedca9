package com.bumptech.glide

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.alpha
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/**
 * R8 host class: Compose's stringResource under the names w0/x0 (the composer passed by hand or the
 * current one), packed Size and colour helpers, and app code that R8 moved here.
 */
object d_2 {
    /**
     * A web page: a WebView loading [url] with [client]; [javaScriptEnabled] and [domStorageEnabled]
     * set its settings (bit 1 / bit 2 of [defaults]: true). [option] only styles the page in the app.
     */
    @JvmStatic
    fun b(url: String, javaScriptEnabled: Boolean, domStorageEnabled: Boolean, client: android.webkit.WebViewClient,
          option: Int, composer: Composer, changed: Int, defaults: Int) {
        val js = if (defaults and 2 != 0) true else javaScriptEnabled
        val storage = if (defaults and 4 != 0) true else domStorageEnabled
        // One WebView per place: the views are rebuilt after each recomposition, the page is not reloaded.
        val holder = androidx.compose.runtime.remember { arrayOfNulls<Any>(2) }
        androidx.compose.runtime.emitNode("androidview", null, "factory" to { context: Context ->
            val view = holder[0] as android.webkit.WebView? ?: android.webkit.WebView(context).also { holder[0] = it }
            (view.parent as? android.view.ViewGroup)?.removeView(view)
            view.settings.javaScriptEnabled = js
            view.settings.domStorageEnabled = storage
            view.webViewClient = client
            if (holder[1] != url) {
                holder[1] = url
                view.loadUrl(url)
            }
            view
        }, "url" to url)
    }

    /** The weight of the group stats' time digits and their units. */
    @JvmStatic
    fun h0(): androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Medium

    /** stringResource(id) */
    @JvmStatic
    fun w0(id: Int, composer: Composer = currentComposer): String = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).getString(id)

    /** stringResource(id, formatArgs) */
    @JvmStatic
    fun x0(id: Int, formatArgs: Array<out Any?>, composer: Composer = currentComposer): String =
        (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).getString(id, *formatArgs)

    /** Size(width, height) in its packed long form. */
    @JvmStatic
    fun L(width: Float, height: Float): Long = W0.b_2.pack(width, height)

    /** The colour of a hex string such as "#FF6672" as a packed ARGB long; an empty string gives Color.Unspecified. */
    @JvmStatic
    fun d0(hex: String): Long =
        if (hex.isEmpty()) X0.w_2.UNSPECIFIED else android.graphics.Color.parseColor(hex).toLong() and 0xFFFFFFFFL

    /** GoogleIdTokenCredential.createFrom(data): the Google ID token credential in a Credential Manager bundle. */
    @JvmStatic
    fun c0(data: android.os.Bundle): com.google.android.libraries.identity.googleid.GoogleIdTokenCredential =
        com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.createFrom(data)

    /** The hex string ("#AARRGGBB") of a packed ARGB colour, the reverse of [d0]. */
    @JvmStatic
    fun j0(color: Long): String = "#%08X".format(color.toInt())

    /**
     * The stats period selector: one button per interval (week, month, school year); the selected one is
     * shown disabled, a tap on another calls [onSelect] with it.
     */
    @JvmStatic
    fun u(modifier: androidx.compose.ui.Modifier, selected: com.dorbelia.core.models.StatIntervalOption,
          onSelect: (com.dorbelia.core.models.StatIntervalOption) -> Unit = {}, composer: Composer = currentComposer,
          changed: Int = 0, defaults: Int = 0) {
        androidx.compose.foundation.layout.Row(modifier) {
            for (option in listOf(com.dorbelia.core.models.StatIntervalOption.Week,
                    com.dorbelia.core.models.StatIntervalOption.Month, com.dorbelia.core.models.StatIntervalOption.SchoolYear)) {
                androidx.compose.material3.TextButton(onClick = { onSelect(option) }, enabled = option != selected) {
                    androidx.compose.material3.Text(option.value)
                }
            }
        }
    }

    /**
     * A settings list row: the [iconResId] icon and [title], clickable while [enable]; a row whose
     * action leaves the settings screens ends with the [externalLinkIconResId] icon.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun y(
        title: String,
        iconResId: Int,
        enable: Boolean,
        onClick: () -> Unit,
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        externalLinkIconResId: Int? = null,
    ) {
        androidx.compose.foundation.layout.Row(modifier.clickable(enabled = enable, onClick = onClick)) {
            androidx.compose.material.Icon(androidx.compose.ui.res.painterResource(iconResId), contentDescription = null)
            androidx.compose.material.Text(title)
            if (externalLinkIconResId != null) {
                androidx.compose.material.Icon(androidx.compose.ui.res.painterResource(externalLinkIconResId), contentDescription = null)
            }
        }
    }

    /**
     * The stats chart: one column per day of [days] in the [listState] row, each with its day and
     * the [period]'s option; [chart] is the chart's kind or data, shown as its name. A tap calls
     * [onSelect] with the day when there is one, else [onClick]; nothing is tappable unless
     * [enabled]. [showLabels] adds the day numbers under the days, [highlighted] marks the last day.
     */
    @JvmStatic
    fun t(days: List<*>?, period: com.dorbelia.core.models.StatsPeriod, listState: p0.v_2?, chart: Any?,
          onClick: () -> Unit, onSelect: ((Any?) -> Unit)?, enabled: Boolean, showLabels: Boolean = false,
          highlighted: Boolean = false, composer: Composer = currentComposer, changed: Int = 0, defaults: Int = 0) {
        val items = days.orEmpty()
        listState?.itemCount = items.size
        androidx.compose.foundation.layout.Column {
            if (chart != null) androidx.compose.material3.Text(chart.toString())
            androidx.compose.material3.Text(period.intervalOption.value)
            androidx.compose.foundation.layout.Row {
                items.forEachIndexed { index, day ->
                    val click = { if (onSelect != null) onSelect(day) else onClick() }
                    androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.clickable(enabled = enabled, onClick = click)) {
                        val label = (day as? org.joda.time.DateTime)?.dayOfWeek()?.asShortText ?: day.toString()
                        androidx.compose.material3.Text(if (highlighted && index == items.lastIndex) "[$label]" else label)
                        if (showLabels) androidx.compose.material3.Text((day as? org.joda.time.DateTime)?.dayOfMonth?.toString() ?: "")
                    }
                }
            }
        }
    }

    /**
     * An organization form: a field labelled [label] and a button that submits the entered value
     * ([onSubmit] with the trimmed text) once something is entered.
     */
    @JvmStatic
    fun P(label: String, onSubmit: (Any?) -> Any?, composer: Composer = currentComposer, changed: Int = 0) {
        val value = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
        androidx.compose.foundation.layout.Column {
            androidx.compose.material.TextField(value = value.value, onValueChange = { value.value = it },
                label = label)
            androidx.compose.material3.TextButton(onClick = { onSubmit(value.value.trim()) }, enabled = value.value.isNotBlank()) {
                androidx.compose.material3.Text(label)
            }
        }
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content) as decompiled callers pass it. */
    @JvmStatic
    fun l(targetState: Any?, modifier: Any?, animationSpec: Any?, label: String?, content: Any?, composer: Any?, changed: Int, default: Int) =
        androidx.compose.animation.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, default)

    /**
     * Asks to confirm a change of the user's list ([action]: add, remove, or no consent given):
     * the action, an OK button ([onConfirm]) and a cancel button ([onDismiss], also on dismiss).
     */
    @JvmStatic
    fun A(action: app.obderex.MyListAction, onConfirm: () -> Any?, onDismiss: () -> Any?, composer: Any?, changed: Int) {
        androidx.compose.ui.window.Dialog({ onDismiss() }) {
            androidx.compose.material3.Text(action.name)
            androidx.compose.material3.TextButton({ onConfirm() }) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
            }
            androidx.compose.material3.TextButton({ onDismiss() }) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.cancel))
            }
        }
    }

    /** The minutes read of [stat] under the name of its [interval]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun N(stat: com.dorbelia.core.models.Stat, interval: com.dorbelia.core.models.StatIntervalOption, composer: Composer?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material.Text(interval.value)
            androidx.compose.material.Text("${stat.minutesRead}")
        }
    }

    /**
     * A settings row with a switch: [title], [subtitle] under it, and a switch showing [checked] that hands
     * a toggle to [onCheckedChange] while [enabled] and not [loading]; a line under the row when [divider]
     * (ProfileToggleLambda restarts it).
     */
    @JvmStatic
    fun H(title: String, subtitle: String?, checked: Boolean, enabled: Boolean, onCheckedChange: (Any?) -> Any?,
          divider: Boolean, loading: Boolean, composer: Composer?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material.Text(title)
            if (subtitle != null) androidx.compose.material.Text(subtitle)
            app.controls.SwitchIndicator({ onCheckedChange(it) }, checked, enabled && !loading)
            if (divider) app.ui.state.DividerLine.Draw()
        }
    }

    /**
     * A profile field row (ProfileEditLambda restarts it): [title] over [text] ([placeholder] while it is empty),
     * the icon [iconRes] when given and a line under it when [divider]; a tap calls [onClick] while [enabled]
     * and not [readOnly]. The error mark and [color] are not drawn.
     */
    @JvmStatic
    fun C(title: String, text: String?, placeholder: String?, enabled: Boolean, isError: Boolean, iconRes: Int?,
          color: app.ui.graphics.Color2?, onClick: () -> Any?, readOnly: Boolean, divider: Boolean,
          composer: Composer?, changed: Int, defaults: Int) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.clickable(enabled && !readOnly) { onClick() }) {
            androidx.compose.material.Text(title)
            androidx.compose.material.Text(if (text.isNullOrEmpty()) placeholder.orEmpty() else text)
            if (iconRes != null) androidx.compose.material.Icon(androidx.compose.ui.res.painterResource(iconRes), null)
            if (divider) app.ui.state.DividerLine.Draw()
        }
    }

    /**
     * A profile text field (ProfileFormLambda restarts it): [label] over a field showing [text] ([hint] while it
     * is empty) whose edits go to [onValueChange] while [enabled] and not [readOnly]. The icon, [color], the
     * password mask, focus, the clear button and the keyboard's done action ([onDone]) are not modelled.
     */
    @JvmStatic
    fun D(label: String?, text: String, singleLine: Boolean, hint: String?, enabled: Boolean, readOnly: Boolean,
          iconRes: Int?, color: app.ui.graphics.Color2?, isPassword: Boolean, onValueChange: (Any?) -> Any?,
          onDone: () -> Any?, autoFocus: Boolean, showClear: Boolean, composer: Composer?, changed: Int, changed1: Int,
          defaults: Int) {
        androidx.compose.foundation.layout.Column {
            if (label != null) androidx.compose.material.Text(label)
            androidx.compose.material.TextField(value = text, onValueChange = { onValueChange(it) }, enabled = enabled,
                readOnly = readOnly, placeholder = hint?.let { { androidx.compose.material.Text(it) } }, singleLine = singleLine)
        }
    }

    // Chart and toggle composables of the group screens of another decompilation (their restart lambdas in app.groups.ui
    // call them): the values as plain text, the callbacks on buttons.

    /**
     * A bar chart (ActionRowAction restarts it; OverviewItemRenderer draws it with fixed values): each of [values] as a
     * bar's value, the four ints as its scale; a bar tapped goes to [onSelect] (its index), the chart to [onClick],
     * [onChange] gets the index of the [selected] bar, [onDismiss] closes it; tappable while [enabled].
     */
    @JvmStatic
    fun d(enabled: Boolean, first: Int, second: Int, third: Int, fourth: Int, onClick: () -> Any?, onSelect: (Any?) -> Any?,
          onDismiss: () -> Any?, onChange: (Any?) -> Any?, selected: Boolean, loading: Boolean, error: Boolean,
          values: List<*>?, tint: Boolean, composer: Any? = null, changed: Int = 0, changed1: Int = 0, default: Int = 0) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text("$first $second $third $fourth")
            androidx.compose.foundation.layout.Row {
                values.orEmpty().forEachIndexed { index, value ->
                    androidx.compose.material3.TextButton({ onSelect(index); if (selected) onChange(index) }, enabled = enabled && !loading) {
                        androidx.compose.material3.Text("$value")
                    }
                }
            }
            androidx.compose.material3.TextButton({ onClick() }, enabled = enabled) { androidx.compose.material3.Text("chart") }
            if (error) androidx.compose.material3.TextButton({ onDismiss() }) { androidx.compose.material3.Text("close") }
        }
    }

    /**
     * A switch (ToggleAction restarts it; OverviewItemRenderer draws one off): [selected], a change goes to
     * [onToggle]; [onClick] runs when its label is tapped. [strokeWidth] and [tint] only style it.
     */
    @JvmStatic
    fun c(selected: Boolean, onToggle: (Any?) -> Any?, onClick: () -> Any?, strokeWidth: Float, tint: Boolean,
          composer: Any? = null, changed: Int = 0) {
        androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.clickable { onClick() }) {
            androidx.compose.material.Switch(selected, { onToggle(it) })
        }
    }

    /**
     * A counted check row (ContentBlock restarts it): a box [selected] whose change goes to [onAction], and [count]
     * as a button for [onClick]; both while [enabled]. [showIcon] only styles it.
     */
    @JvmStatic
    fun O(onAction: (Any?) -> Any?, enabled: Boolean, onClick: () -> Any?, selected: Boolean, count: Int, showIcon: Boolean,
          composer: Any? = null, changed: Int = 0) {
        androidx.compose.foundation.layout.Row {
            androidx.compose.material.Checkbox(selected, { onAction(it) }, enabled = enabled)
            androidx.compose.material3.TextButton({ onClick() }, enabled = enabled) { androidx.compose.material3.Text("$count") }
        }
    }

    /**
     * A reading stat's chart (StatsChartContent restarts it): the minutes of [stat] and, per medium, of [minutes]
     * (audio, digital, text-to-speech, paper), for the period [periodIndex]; tap ([onTap]) and long press
     * ([onLongPress]) while [enabled]; [onSelect] gets the period, [onDismiss] closes it.
     */
    @JvmStatic
    fun q(stat: com.dorbelia.core.models.Stat?, periodIndex: Int, animated: Boolean, onTap: () -> Any?, onLongPress: () -> Any?,
          enabled: Boolean, showLabels: Boolean, showLegend: Boolean, onSelect: (Any?) -> Any?, onDismiss: (Any?) -> Any?,
          minutes: app.group.DurationData?, highlighted: Boolean, composer: Any? = null, changed: Int = 0, changed1: Int = 0) {
        androidx.compose.foundation.layout.Column {
            stat?.let { androidx.compose.material3.Text("${it.minutesRead}") }
            minutes?.let {
                androidx.compose.material3.Text("${it.audioMinutes} ${it.digitalMinutes} ${it.ttsMinutes} ${it.paperMinutes}")
            }
            androidx.compose.material3.TextButton({ onTap(); onSelect(periodIndex) }, enabled = enabled) {
                androidx.compose.material3.Text("$periodIndex")
            }
            androidx.compose.material3.TextButton({ onLongPress() }, enabled = enabled) { androidx.compose.material3.Text("...") }
            androidx.compose.material3.TextButton({ onDismiss(periodIndex) }) { androidx.compose.material3.Text("close") }
        }
    }

    /**
     * A period's stats list (StatsPeriodContent and its restart lambda StatsPeriodContent2 call it): the chart t over
     * [items] in [listState], drawn as [mode]; a tap hands the item's index to [onSelect] ([onAction] when there is
     * none); [showAll] adds the day labels; nothing is tappable while [loading] or [empty].
     */
    @JvmStatic
    fun w(items: List<*>?, period: com.dorbelia.core.models.StatsPeriod, listState: Any?, selectedIndex: Int,
          mode: app.group.ChartType?, onAction: () -> Any?, onSelect: Function1<*, *>?, showAll: Boolean, loading: Boolean,
          composer: Any? = null, changed: Int = 0) {
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as ((Any?) -> Any?)?
        val list = items.orEmpty()
        t(list, period, listState as? p0.v_2, mode, { onAction() }, select?.let { s -> { day: Any? -> s(list.indexOf(day)); Unit } },
            !loading && list.isNotEmpty(), showAll, selectedIndex == list.lastIndex)
    }

    /** [items] one under another while [visible] (AnimatedVisibilityBlock draws it); faded unless [enabled]. */
    @JvmStatic
    fun h(visible: Boolean, items: List<*>?, enabled: Boolean, composer: Any? = null, changed: Int = 0) {
        if (!visible) return
        androidx.compose.foundation.layout.Column {
            items.orEmpty().forEach { androidx.compose.material3.Text("$it", androidx.compose.ui.Modifier.alpha(if (enabled) 1f else 0.5f)) }
        }
    }

    /**
     * One member's stat in a group's list (StatListItemContent draws it): [title], the minutes of [stat] for
     * [interval] ([contributes]: counted in the group's total), a tap runs [onClick] and hands [rowIndex] to
     * [onSelect]; a divider under it when [showDivider]. [mode] and [compact] only style it.
     */
    @JvmStatic
    fun v(stat: com.dorbelia.core.models.Stat, rowIndex: Int, interval: com.dorbelia.core.models.StatIntervalOption,
          mode: app.group.ChartType?, compact: Boolean, title: String?, onClick: () -> Any?, onSelect: Function1<*, *>,
          showDivider: Boolean, contributes: Boolean, composer: Any? = null, changed: Int = 0) {
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as (Any?) -> Any?
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.clickable { onClick(); select(rowIndex) }) {
            title?.let { androidx.compose.material3.Text(it) }
            androidx.compose.material3.Text("${stat.minutesRead} ${interval.value}${if (contributes) "" else " -"}")
            if (showDivider) androidx.compose.material3.HorizontalDivider()
        }
    }

    /** The chart area's background under the stats list: nothing to read (StatsPeriodContent draws it). */
    @JvmStatic
    fun z(kind: Int, composer: Any? = null) {
        androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier)
    }

    /** A divider [thickness] dp thick in [modifier] (StatsPeriodContent draws it under the chart). */
    @JvmStatic
    fun a(thickness: Float, modifier: androidx.compose.ui.Modifier?, composer: Any? = null, changed: Int = 0) {
        androidx.compose.material3.HorizontalDivider(modifier, thickness)
    }

    /** A plain button (SwitchContentLambda's third kind restarts it): a tap runs [onClick] while [enabled]; it shows nothing more. */
    @JvmStatic
    fun j(changed: Int, composer: Any?, onClick: () -> Any?, enabled: Boolean) {
        androidx.compose.material3.IconButton({ onClick() }, enabled = enabled) {}
    }

    /** The fourth of ComposableIndexWrapper's int slots (next to the badge count, screen title and empty state): the [value] as a line of text. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun K(value: Int, composer: Any?, changed: Int) {
        androidx.compose.material3.Text(value.toString())
    }

    /** CaseDispatchLambda's kind 5: two actions side by side, OK ([onConfirm]) and Cancel ([onDismiss]). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun x(onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.TextButton(onClick = { onConfirm() }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.ok)) }
            androidx.compose.material3.TextButton(onClick = { onDismiss() }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.cancel)) }
        }
    }

    /** CaseDispatchLambda's kind 6: two actions side by side, OK ([onConfirm]) and Close ([onClose]). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun m(onConfirm: Function0<*>, onClose: Function0<*>, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Row {
            androidx.compose.material3.TextButton(onClick = { onConfirm() }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.ok)) }
            androidx.compose.material3.TextButton(onClick = { onClose() }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.close)) }
        }
    }

    /**
     * DialogLambda's kind 2, the terms prompt: the [terms]' link and date; OK runs [onAccept], Cancel
     * [onDecline], the link [onOpen]; [onChoice] is handed the two choices' state (accepted, [checked]).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun I(onAccept: Function0<*>, onDecline: Function0<*>, checked: Boolean, onChoice: Function2<*, *, *>, enabled: Boolean,
          terms: com.dorbelia.core.models.TermsConfig?, onOpen: Function0<*>, fullScreen: Boolean, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            if (terms != null) {
                androidx.compose.material3.Text(terms.url, androidx.compose.ui.Modifier.clickable { onOpen() })
                androidx.compose.material3.Text(terms.published.toString())
            }
            androidx.compose.material3.Text(if (checked) "\u2611" else "\u2610",
                androidx.compose.ui.Modifier.clickable { (onChoice as (Any?, Any?) -> Any?)(true, !checked) })
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.TextButton(onClick = { onAccept() }, enabled = enabled) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.ok))
                }
                androidx.compose.material3.TextButton(onClick = { onDecline() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.cancel))
                }
            }
        }
    }

    /**
     * ActionLambda2's kind 2, a stepper: the [value] (nothing while null) between a back button ([onPrevious]) and a
     * forward one ([onNext]); a click on the value hands it to [onSelect].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun M(modifier: androidx.compose.ui.Modifier?, onPrevious: Function0<*>, onNext: Function0<*>, value: Int?, onSelect: Function1<*, *>,
          composer: Any?, changed: Int, defaults: Int) {
        androidx.compose.foundation.layout.Row(modifier ?: androidx.compose.ui.Modifier) {
            androidx.compose.material3.TextButton(onClick = { onPrevious() }) { androidx.compose.material3.Text("<") }
            if (value != null) androidx.compose.material3.Text(value.toString(),
                androidx.compose.ui.Modifier.clickable { (onSelect as (Any?) -> Any?)(value) })
            androidx.compose.material3.TextButton(onClick = { onNext() }) { androidx.compose.material3.Text(">") }
        }
    }

    /** The avatar screens' switch (AvatarRenderLambda's last kind): [checked], a flip hands the new value to [onCheckedChange]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun p(onCheckedChange: Function1<*, *>, checked: Boolean, composer: Any?, changed: Int) =
        app.controls.SwitchIndicator({ (onCheckedChange as (Any?) -> Any?)(it) }, checked)

    /** [p] as ThemeGridContent's switch item calls it: the flag as it is read from its state (null is off), no composer. */
    @JvmStatic
    fun p(onCheckedChange: Function1<*, *>, checked: Boolean?) = p(onCheckedChange, checked == true, null, 0)

    /** A bare clickable of the merged restart lambda SectionDispatcher (kind 14), named by nothing else: a tap calls [onClick]. */
    @JvmStatic
    fun n(onClick: Function0<*>, composer: D0.o, changed: Int) {
        androidx.compose.runtime.composerEmitNode(composer, "box", null, "onClick" to { onClick() })
    }

    /** A stat's minutes for its interval (LibraryContentLambda kind 2), marked when [selected]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun r(stat: com.dorbelia.core.models.Stat, interval: com.dorbelia.core.models.StatIntervalOption, selected: Boolean,
          composer: D0.o, changed: Int, default: Int) {
        androidx.compose.runtime.composerEmitNode(composer, "text", null, "text" to "${stat.minutesRead}", "selected" to selected)
    }

    // Restarted by app.groups.ui's MetricContent, DualLayoutContent and SizedAction; no caller shows more of them
    // than their values: the values as text, each callback on a button handed the value shown.

    /** A metric (MetricContent restarts it): [weight] while [visible]; its buttons hand it to [leading] and [trailing]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(visible: Boolean, weight: Float, leading: Function1<*, *>, trailing: Function1<*, *>, composer: Any?, changed: Int) {
        if (visible) metricRow(null, weight, null, leading, trailing, true)
    }

    /** DualLayoutContent's first layout: the [labelRes] text over [weight] and [ratio], buttons for [leading]/[trailing]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun i(weight: Float, ratio: Float, labelRes: Int, changed: Int, composer: Any?, leading: Function1<*, *>,
          trailing: Function1<*, *>, filled: Boolean) = metricRow(w0(labelRes), weight, ratio, leading, trailing, filled)

    /** DualLayoutContent's other layout: the same values as [i]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(weight: Float, ratio: Float, labelRes: Int, changed: Int, composer: Any?, leading: Function1<*, *>,
          trailing: Function1<*, *>, filled: Boolean) = metricRow(w0(labelRes), weight, ratio, leading, trailing, filled)

    @Suppress("UNCHECKED_CAST")
    private fun metricRow(label: String?, weight: Float, ratio: Float?, leading: Function1<*, *>, trailing: Function1<*, *>,
                          enabled: Boolean) {
        androidx.compose.foundation.layout.Column {
            if (label != null) androidx.compose.material3.Text(label)
            androidx.compose.material3.Text(if (ratio == null) "$weight" else "$weight $ratio")
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.TextButton({ (leading as (Any?) -> Any?)(weight) }, enabled = enabled) { androidx.compose.material3.Text("<") }
                androidx.compose.material3.TextButton({ (trailing as (Any?) -> Any?)(weight) }, enabled = enabled) { androidx.compose.material3.Text(">") }
            }
        }
    }

    /** SizedAction's composable: [first] and [second] as text, marked while [selected]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun s(first: Int, second: Int, selected: Boolean, composer: Any?, changed: Int) {
        androidx.compose.material3.Text(if (selected) "[$first $second]" else "$first $second")
    }

    /** The stats chart (t) as StatsContent variant 2's restart calls it: its list state as app.list's, its callbacks untyped. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(days: List<*>?, period: com.dorbelia.core.models.StatsPeriod, listState: app.list.BookListState?, chart: Any?,
          onClick: Function0<*>, onSelect: Function1<*, *>?, enabled: Boolean, showLabels: Boolean, highlighted: Boolean,
          composer: Composer, changed: Int, defaults: Int) =
        t(days, period, listState as p0.v_2?, chart, { onClick(); Unit }, onSelect?.let { select -> { day: Any? -> (select as (Any?) -> Any?)(day); Unit } },
            enabled, showLabels, highlighted, composer, changed, defaults)

    /**
     * The terms panel (app.ui.screens.ActionLambda4 kind 4): the [terms]' address and date, the [items] one a line,
     * and buttons for the three actions, enabled by [enabled]. [onItemChange] and [state] are taken and not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun B(first: Function0<*>, second: Function0<*>, onItemChange: Function2<*, *, *>, third: Function0<*>,
          state: androidx.compose.runtime.MutableState<*>?, items: List<*>?, enabled: Boolean,
          terms: com.dorbelia.core.models.TermsConfig?, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            if (terms != null) androidx.compose.material3.Text("${terms.url} ${terms.published}")
            items?.forEach { androidx.compose.material3.Text(it.toString()) }
            listOf(first, second, third).forEachIndexed { index, action ->
                androidx.compose.material3.TextButton({ action() }, enabled = enabled) { androidx.compose.material3.Text("${index + 1}") }
            }
        }
    }
}
