/*
 * Implements a three-argument function that runs one of four UI branches, chosen by the kind value
 * each public constructor fixes: 0 for the screen pager with a header, icon button and country
 * selector; 1 for the country picker or the country selector with a section list; 2 for group
 * stats laid out by width; 3, handled by the else branch, for the library material list. The four
 * constructors pack differently typed arguments into the same nine shared fields, so a field such
 * as callback or handler means something different per kind, and invoke casts it back. invoke
 * reads a scope or flag, the composer and a changed mask, decides whether to skip, and otherwise
 * emits layout nodes. It hands the shared components lambdas that are kept through composer.K and
 * composer.e0.
 */
package app.main

import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import app.common.CommonComponents
import app.components.ListSectionContent
import app.components.StateCallbackLambda
import app.groups.GroupStatsSection
import app.icons.IconButtons
import app.layout.SpacedLayout
import app.library.LibraryMethodReference
import app.library.LibraryViewModel
import app.list.ItemContentLambda
import app.model.ScreenModel
import app.picker.CountryPicker
import app.theme.Spacing
import app.widgets.PagerHeader
import app.widgets.ScreenPager
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.GroupStats
import com.dorbelia.core.models.UserRole
import kotlin.reflect.KFunction

/**
 * Holds several composable lambdas (screen pager, country selection, group stats, material list);
 * [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class GroupScreenContent private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val mainState: D0.a0_2,
    private val enabled: Boolean,
    private val callback: Any?,
    private val action: Any?,
    private val secondaryAction: Any?,
    private val data: Any?,
    private val auxState: D0.a0_2,
    private val payload: Any?,
    private val handler: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0 mapping: subject is the ScreenModel, mainState is state, callback is onSelect, action
     * is onAction, secondaryAction is onCountryClick, data is the Country, auxState is
     * selectionState, payload is dialogState and handler is resultState. invoke casts each field
     * back to exactly these types, so reordering the arguments in the delegation breaks the casts
     * at runtime.
     */
    constructor(
        screenModel: ScreenModel,
        state: D0.a0_2,
        enabled: Boolean,
        onSelect: (Any?) -> Unit,
        onAction: () -> Unit,
        onCountryClick: () -> Unit,
        country: Country,
        selectionState: D0.a0_2,
        dialogState: D0.a0_2,
        resultState: D0.a0_2,
    ) : this(0, screenModel, state, enabled, onSelect, onAction, onCountryClick, country, selectionState, dialogState, resultState)

    /**
     * Kind 1 mapping: subject is the country list, mainState is pickerState, callback is onSelect,
     * action is the nullable onFooterClick, secondaryAction is onItemAction, data is the selected
     * Country, auxState is listState, payload is items and handler is onItemClick. A null
     * onFooterClick is allowed and simply drops the footer text.
     */
    constructor(
        country: Country,
        countries: List<*>,
        onSelect: (Any?) -> Unit,
        onFooterClick: (() -> Unit)?,
        pickerState: D0.a0_2,
        items: List<*>,
        onItemClick: (Any?) -> Unit,
        enabled: Boolean,
        onItemAction: (Any?) -> Unit,
        listState: D0.a0_2,
    ) : this(1, countries, pickerState, enabled, onSelect, onFooterClick, onItemAction, country, listState, items, onItemClick)

    /**
     * Kind 3 mapping: subject is the LibraryViewModel, mainState is state, callback is onSelect,
     * action is events, secondaryAction is sheetState, data is selection, auxState is listState,
     * payload is query and handler is navController. invoke has no case for 3, so this kind
     * reaches the else branch, as would any value other than 0, 1 or 2.
     */
    constructor(
        viewModel: LibraryViewModel,
        state: D0.a0_2,
        onSelect: (Any?) -> Unit,
        enabled: Boolean,
        listState: D0.a0_2,
        query: String,
        navController: androidx.navigation.NavHostController,
        events: Lc.e_2,
        sheetState: B0.f0_2,
        selection: D0.X0_2,
    ) : this(3, viewModel, state, enabled, onSelect, events, sheetState, selection, listState, query, navController)

    /**
     * Kind 2 mapping: subject is the Group, mainState is settingsState, callback is intervalState,
     * action is onAction, secondaryAction is onSecondaryAction, data is selectedState, auxState is
     * statsState, payload is role and handler is labelState. Here callback and data hold D0.X0_2
     * states rather than lambdas.
     */
    constructor(
        onAction: () -> Unit,
        group: Group,
        role: UserRole,
        onSecondaryAction: () -> Unit,
        enabled: Boolean,
        settingsState: D0.a0_2,
        labelState: D0.X0_2,
        intervalState: D0.X0_2,
        selectedState: D0.X0_2,
        statsState: D0.a0_2,
    ) : this(2, group, settingsState, enabled, intervalState, onAction, onSecondaryAction, selectedState, statsState, role, labelState)

    /**
     * The meaning of arg depends on kind: an o0.t_2 scope for kinds 0 and 2, a Boolean for kind 1,
     * and unused in the else branch. composerArg must be a D0.o and changedArg a Number, or the
     * casts throw. Each branch returns Unit.
     */
    override fun invoke(arg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // modifier is the starting value that every modifier chain in every branch builds on.
        val modifier = Q0.m_2.a
        // Each cached lambda or state below is created only when composer.K() returns this exact
        // object (compared by identity), or when a change check reports true.
        val empty = D0.k_2.a
        when (kind) {
            0 -> {
                val scope = arg as o0.t_2
                val composer = composerArg as D0.o
                val changed = (changedArg as Number).toInt()
                // If bits 6 of changed are clear, one of them is set from composer.f(scope): 4
                // when it returns true, 2 otherwise. Example: changed 16 with f false gives dirty
                // 18; changed 0 with f true gives 4.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                // The branch body is skipped only when dirty masked with 0x13 is exactly 18 and
                // composer.B() is true. For example, dirty 18 gives 18 & 19 = 18, so it may skip,
                // while dirty 20 gives 16 and always renders.
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val pagerModifier = boxScope.a(modifier, Q0.b_2.Y)
                    composer.U(1440796870)
                    // The page-count provider IndexedLambda(4) is created once and stored, then
                    // cast to () -> Int when it is passed to s0.L_2.b.
                    var pageCount = composer.K()
                    if (pageCount === empty) {
                        pageCount = IndexedLambda(4)
                        composer.e0(pageCount)
                    }
                    composer.p(false)
                    // The third argument is a fifth of the current screen height in dp, for
                    // example 800 dp gives 160f. It is read from LocalConfiguration on every run,
                    // so it follows configuration changes.
                    PagerHeader.show(
                        pagerModifier,
                        s0.L_2.b(0, 384, 3, composer, pageCount as () -> Int),
                        (composer.k(LocalConfiguration) as Configuration).screenHeightDp.toFloat() / 5,
                        scope.b(),
                        composer,
                        0,
                    )
                    // Column node
                    val columnPolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.f0, composer, 0)
                    // Each node below uses the same sequence: capture composer.P and composer.m(),
                    // build the modifier, call Y, then either l(nodeFactory) when composer.O is
                    // true or h0() otherwise. After that the policy, locals, key hash and modifier
                    // are applied with the p1.j_2 setters.
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = Q0.a_2.d(composer, modifier)
                    val nodeFactory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = p1.j_2.g
                    D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = p1.j_2.f
                    D0.d_2.Y(composer, columnLocals, setLocals)
                    val setKeyHash = p1.j_2.i
                    // The key hash setter runs only when composer.O is true or the stored value
                    // differs from columnKeyHash, which avoids rewriting an unchanged hash.
                    if (composer.O || composer.K() != columnKeyHash) {
                        g3.u_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = p1.j_2.d
                    D0.d_2.Y(composer, columnModifier, setModifier)
                    // Box node holding the icon button and the country selector
                    val boxModifier = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
                    val boxPolicy = o0.p_2.e(Q0.b_2.a, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val materializedBoxModifier = Q0.a_2.d(composer, boxModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
                    D0.d_2.Y(composer, boxLocals, setLocals)
                    if (composer.O || composer.K() != boxKeyHash) {
                        g3.u_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, materializedBoxModifier, setModifier)
                    // The icon is aligned with Q0.b_2.f inside the box and receives
                    // Spacing.defaults.contentPadding in the third padding slot. The other three
                    // slots are 0.
                    val iconModifier = androidx.compose.foundation.layout.a_2.o(
                        boxScope.a(modifier, Q0.b_2.f), 0.0f, 0.0f, Spacing.defaults.contentPadding, 0.0f, 11,
                    )
                    val tint = (composer.k(B0.x0_2.a) as B0.v0_2).f()
                    val actionCallback = action as () -> Unit
                    // actionCallback comes from the constructor's onAction. It goes to the icon
                    // button here and is also captured by selectAction below.
                    IconButtons.iconButton(iconModifier, actionCallback, tint, false, 2131231088, false, null, composer, 0, 104)
                    // The selector is aligned with Q0.b_2.e in the same box, so it shares the row
                    // area with the icon. secondaryAction holds onCountryClick and data holds the
                    // Country.
                    CommonComponents.countrySelector(
                        androidx.compose.foundation.layout.c.i(boxScope.a(modifier, Q0.b_2.e), 30f),
                        secondaryAction as () -> Unit,
                        data as Country,
                        composer,
                        0,
                    )
                    composer.p(true)
                    composer.U(281637715)
                    val onSelect = callback as (Any?) -> Unit
                    // Kotlin's Boolean or does not short-circuit, so composer.f runs for both
                    // lambdas on every pass. Replacing it with || would skip the second check
                    // whenever the first is true.
                    val invalid = composer.f(onSelect) or composer.f(actionCallback)
                    var selectAction = composer.K()
                    if (invalid || selectAction === empty) {
                        // GroupActionLambda captures onAction, the selection state held in
                        // auxState, and onSelect. It is rebuilt whenever either lambda is reported
                        // as changed.
                        selectAction = GroupActionLambda(actionCallback, auxState, onSelect)
                        composer.e0(selectAction)
                    }
                    // A0.m_2.b is given a distinct key for each cached value. dismissAction and
                    // stateUpdate are only created when the returned value is empty, without
                    // change checks, so they keep the states captured on the first build.
                    var dismissAction = A0.m_2.b(281644779, composer, false)
                    val payloadState = payload as D0.a0_2
                    if (dismissAction === empty) {
                        dismissAction = StateLambda(payloadState, 9)
                        composer.e0(dismissAction)
                    }
                    var stateUpdate = A0.m_2.b(281648344, composer, false)
                    if (stateUpdate === empty) {
                        val resultState = handler as D0.a0_2
                        // payloadState is the constructor's dialogState and handler holds
                        // resultState, so this lambda links those two states.
                        stateUpdate = StatePairLambda(payloadState, resultState, 0)
                        composer.e0(stateUpdate)
                    }
                    composer.p(false)
                    // Only the screen model, main state, enabled flag and the three cached lambdas
                    // are passed. The three null slots are left unset.
                    ScreenPager.content(
                        subject as ScreenModel,
                        mainState,
                        null,
                        enabled,
                        selectAction as () -> Unit,
                        null,
                        null,
                        dismissAction as () -> Unit,
                        stateUpdate as (Any?) -> Unit,
                        composer,
                        113246208,
                        100,
                    )
                    composer.p(true)
                }
                return Unit
            }
            1 -> {
                // For kind 1 the first argument is the expanded flag, so the change check uses
                // composer.g on a Boolean instead of composer.f.
                val expanded = arg as Boolean
                val composer = composerArg as D0.o
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(expanded)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    val spacing = Spacing.defaults
                    // The column starts from modifier with spacing.topPadding as top padding. It
                    // is then passed through c.x with 360f.
                    val columnModifier = androidx.compose.foundation.layout.c.x(
                        androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, spacing.topPadding, 0.0f, 0.0f, 13),
                        0.0f,
                        360f,
                        1,
                    )
                    val columnPolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.g0, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materializedModifier = Q0.a_2.d(composer, columnModifier)
                    val nodeFactory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, columnPolicy, p1.j_2.g)
                    D0.d_2.Y(composer, locals, p1.j_2.f)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != keyHash) {
                        g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, materializedModifier, p1.j_2.d)
                    val pickerState = mainState
                    val country = data as Country
                    // When expanded is true, only the country list is shown. When it is false, the
                    // selector, title, subtitle, item list and optional footer are shown instead.
                    // Both paths share pickerState and country.
                    if (expanded) {
                        composer.U(226246164)
                        composer.U(-1378168514)
                        val onSelect = callback as (Any?) -> Unit
                        val invalid = composer.f(onSelect)
                        var selectLambda = composer.K()
                        if (invalid || selectLambda === empty) {
                            // The select lambda ties pickerState to onSelect and is rebuilt
                            // whenever composer.f reports onSelect as changed. The close lambda
                            // beside it is built once, from pickerState alone.
                            selectLambda = StateCallbackLambda(1, pickerState, onSelect)
                            composer.e0(selectLambda)
                        }
                        var closeLambda = A0.m_2.b(-1378162737, composer, false)
                        if (closeLambda === empty) {
                            closeLambda = StateLambda(pickerState, 26)
                            composer.e0(closeLambda)
                        }
                        composer.p(false)
                        // The arguments follow countryList's own order: flags, composer, the
                        // selected country, the full list from subject, then the close and select
                        // lambdas.
                        CountryPicker.countryList(
                            3072,
                            composer,
                            country,
                            subject as List<*>,
                            closeLambda as () -> Unit,
                            selectLambda as (Any?) -> Unit,
                        )
                        composer.p(false)
                    } else {
                        if (expanded) {
                            throw A0.m_2.k(-1378171146, composer, false)
                        }
                        composer.U(226952127)
                        val selectorModifier = androidx.compose.foundation.layout.c.i(
                            androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, spacing.contentPadding, 7),
                            30f,
                        )
                        composer.U(-1378149746)
                        var openLambda = composer.K()
                        // openLambda is created only when the stored slot is empty, with no change
                        // check. It uses StateLambda code 27, while the close lambda above uses
                        // 26.
                        if (openLambda === empty) {
                            openLambda = StateLambda(pickerState, 27)
                            composer.e0(openLambda)
                        }
                        composer.p(false)
                        // The selector is given openLambda rather than the constructor's
                        // onCountryClick, so tapping it only acts through pickerState.
                        CommonComponents.countrySelector(selectorModifier, openLambda as () -> Unit, country, composer, 54)
                        val horizontalPadding = spacing.horizontalPadding
                        val titleModifier = androidx.compose.foundation.layout.a_2.m(modifier, horizontalPadding, 0.0f, 2)
                        // The title text is resolved from a string resource through the composer.
                        // Its color comes from the color scheme's f() and its style from the
                        // typography's b.
                        val title = com.bumptech.glide.d_2.w0(2131952714, composer)
                        val typographyLocal = B0.H4_2.b
                        val titleStyle = (composer.k(typographyLocal) as B0.G4_2).b
                        val colorSchemeLocal = B0.x0_2.a
                        B0.F4_2.b(
                            title, titleModifier, (composer.k(colorSchemeLocal) as B0.v0_2).f(), 0L, null, null, null, 0L,
                            null, J1.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016,
                        )
                        o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(modifier, spacing.itemSpacing))
                        val subtitleModifier = androidx.compose.foundation.layout.a_2.m(modifier, horizontalPadding, 0.0f, 2)
                        // The subtitle is a formatted resource whose only format argument is
                        // another resolved string.
                        val subtitle = com.bumptech.glide.d_2.x0(
                            2131953248,
                            arrayOf<Any?>(com.bumptech.glide.d_2.w0(2131951660, composer)),
                            composer,
                        )
                        val subtitleStyle = (composer.k(typographyLocal) as B0.G4_2).i
                        B0.F4_2.b(
                            subtitle, subtitleModifier, (composer.k(colorSchemeLocal) as B0.v0_2).f(), 0L, null, null, null, 0L,
                            null, J1.i_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65016,
                        )
                        val contentPadding = spacing.contentPadding
                        val listModifier = androidx.compose.foundation.layout.a_2.o(
                            modifier, contentPadding, contentPadding, contentPadding, 0.0f, 8,
                        )
                        val onItemClick = handler as (Any?) -> Unit
                        val isEnabled = enabled
                        val items = payload as List<*>
                        val onItemAction = secondaryAction as (Any?) -> Unit
                        val listState = auxState
                        // The section content captures items from payload, onItemClick from
                        // handler, enabled, onItemAction from secondaryAction, and listState from
                        // auxState.
                        val listContent = L0.f_2.c(
                            1272214618,
                            ListSectionContent(items, onItemClick, isEnabled, onItemAction, listState),
                            composer,
                        )
                        // contentPadding is passed in the first three padding slots and 0 in the
                        // last. spacing.itemSpacing is the gap given to SpacedLayout.
                        SpacedLayout.layout(listModifier, spacing.itemSpacing, listContent, composer, 432, 0)
                        // action holds the nullable onFooterClick. When it is null, the footer
                        // text and its modifier are skipped entirely.
                        val footerAction = action as (() -> Unit)?
                        if (footerAction != null) {
                            // footerAction is passed into the modifier chain together with
                            // w1.g_2(0). itemSpacing and contentPadding are passed as the vertical
                            // padding values.
                            val footerModifier = androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.a_2.f(modifier, false, null, w1.g_2(0), footerAction, 3),
                                0.0f,
                                spacing.itemSpacing,
                                0.0f,
                                spacing.contentPadding,
                                5,
                            )
                            val footer = com.bumptech.glide.d_2.w0(2131952135, composer)
                            val footerStyle = (composer.k(typographyLocal) as B0.G4_2).i
                            B0.F4_2.b(
                                footer, footerModifier, (composer.k(colorSchemeLocal) as B0.v0_2).f(), 0L, null, null, null, 0L,
                                J1.j_2.c, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 100663296, 0, 65272,
                            )
                        }
                        composer.p(false)
                    }
                    composer.p(true)
                }
                return Unit
            }
            2 -> {
                val scope = arg as o0.t_2
                val composer = composerArg as D0.o
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    // maxWidth from the scope decides the layout. Below 900 the stats stack in a
                    // column, and at 900 or above they sit in a row. Float.compare ranks NaN above
                    // every value, so NaN takes the wide path.
                    val maxWidth = scope.b()
                    val compare = java.lang.Float.compare(maxWidth, 900f)
                    val shape = X0.S_2.a
                    // The field names are shuffled for kind 2: data is selectedState, callback is
                    // intervalState, handler is labelState, and mainState holds settingsState,
                    // which is assigned here as a D0.X0_2.
                    val selectedState = data as D0.X0_2
                    val intervalState = callback as D0.X0_2
                    val labelState = handler as D0.X0_2
                    val settingsState: D0.X0_2 = mainState
                    if (compare < 0) {
                        // Narrow layout: stats stacked in a column
                        composer.U(-85225241)
                        // Background uses X0.w_2.c_2 with shape. The width fraction is 1.0f, and
                        // 24f and 20f are the values passed to a_2.l.
                        val columnModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c.g(
                                androidx.compose.foundation.a_2.c(modifier, X0.w_2.c_2, shape),
                                1.0f,
                            ),
                            24f,
                            20f,
                        )
                        val columnPolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.g0, composer, 48)
                        val keyHash = composer.P
                        val locals = composer.m()
                        val materializedModifier = Q0.a_2.d(composer, columnModifier)
                        val nodeFactory = p1.j_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.h0()
                        }
                        D0.d_2.Y(composer, columnPolicy, p1.j_2.g)
                        D0.d_2.Y(composer, locals, p1.j_2.f)
                        val setKeyHash = p1.j_2.i
                        if (composer.O || composer.K() != keyHash) {
                            g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                        }
                        D0.d_2.Y(composer, materializedModifier, p1.j_2.d)
                        // Each state value is cast on read. A settings value that is not
                        // CommunitySettings, a non-String label or selection, a non-Triple
                        // interval or non-GroupStats stats throws ClassCastException.
                        val type = (settingsState.value as CommunitySettings).type
                        val label = labelState.value as String
                        val interval = intervalState.value as Triple<*, *, *>
                        val selected = selectedState.value as String
                        val stats = auxState.value as GroupStats
                        val isEnabled = enabled
                        // The narrow call passes no modifier and false, and its trailing flags
                        // differ from the wide call, which passes statsModifier and true.
                        GroupStatsSection.statsSection(
                            type, label, action as () -> Unit, interval, selected, stats, subject as Group,
                            payload as UserRole, secondaryAction as () -> Unit, null, false, isEnabled, composer, 0, 0, 1536,
                        )
                        composer.p(true)
                        composer.p(false)
                    } else {
                        // Wide layout: stats side by side in a row
                        composer.U(-84320940)
                        val background = androidx.compose.foundation.layout.c.g(
                            androidx.compose.foundation.a_2.c(modifier, X0.w_2.c_2, shape),
                            1.0f,
                        )
                        // 34f is used in the first and third padding slots, with 36f and 24f in
                        // the second and fourth.
                        val horizontalPadding = 34f
                        val rowModifier = androidx.compose.foundation.layout.a_2.n(
                            background, horizontalPadding, 36f, horizontalPadding, 24f,
                        )
                        val rowPolicy = o0.l0_2.b(o0.k_2.a, Q0.b_2.c0, composer, 0)
                        val keyHash = composer.P
                        val locals = composer.m()
                        val materializedModifier = Q0.a_2.d(composer, rowModifier)
                        val nodeFactory = p1.j_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.h0()
                        }
                        D0.d_2.Y(composer, rowPolicy, p1.j_2.g)
                        D0.d_2.Y(composer, locals, p1.j_2.f)
                        val setKeyHash = p1.j_2.i
                        if (composer.O || composer.K() != keyHash) {
                            g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                        }
                        D0.d_2.Y(composer, materializedModifier, p1.j_2.d)
                        val type = (settingsState.value as CommunitySettings).type
                        val label = labelState.value as String
                        val interval = intervalState.value as Triple<*, *, *>
                        val selected = selectedState.value as String
                        val stats = auxState.value as GroupStats
                        // Each stats block gets a third of the width after subtracting 48. For
                        // example, maxWidth 1200 gives (1200 - 48) / 3 = 384. A width just at 900
                        // gives 284.
                        val statsModifier = androidx.compose.foundation.layout.c.v(modifier, (maxWidth - 48) / 3)
                        val isEnabled = enabled
                        GroupStatsSection.statsSection(
                            type, label, action as () -> Unit, interval, selected, stats, subject as Group,
                            payload as UserRole, secondaryAction as () -> Unit, statsModifier, true, isEnabled, composer, 0, 6, 0,
                        )
                        composer.p(true)
                        composer.p(false)
                    }
                }
                return Unit
            }
            else -> {
                val composer = composerArg as D0.o
                val changed = (changedArg as Number).toInt()
                // This branch has no scope argument, so no change bit is merged in. It skips only
                // when changed masked with 0x11 is 16 and composer.B() is true. For example, 16
                // may skip and 17 always renders.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // auxState holds the constructor's listState, and its value must be a Jc.i_2.
                    val listState = auxState.value as Jc.i_2
                    composer.U(-1064999897)
                    val viewModel = subject as LibraryViewModel
                    // composer.h(viewModel) decides whether a new reference to getCoverUrl, which
                    // takes a String and returns a String, is needed. A different view model
                    // therefore yields a reference bound to it.
                    val coverInvalid = composer.h(viewModel)
                    var coverUrlReference = composer.K()
                    if (coverInvalid || coverUrlReference === empty) {
                        coverUrlReference = LibraryMethodReference(
                            1, viewModel, LibraryViewModel::class.java, "getCoverUrl",
                            "getCoverUrl(Ljava/lang/String;)Ljava/lang/String;", 0, 1,
                        )
                        composer.e0(coverUrlReference)
                    }
                    val coverUrlFunction = coverUrlReference as KFunction<*>
                    composer.p(false)
                    composer.U(-1064996393)
                    val loanableInvalid = composer.h(viewModel)
                    var loanableReference = composer.K()
                    if (loanableInvalid || loanableReference === empty) {
                        // The reference to the suspend method fetchMaterialsLoanableState, which
                        // takes a List, is rebuilt under the same view model check. It is later
                        // cast to a two-argument function whose second argument is the
                        // continuation.
                        loanableReference = MethodReferenceLambda(
                            2, viewModel, LibraryViewModel::class.java, "fetchMaterialsLoanableState",
                            "fetchMaterialsLoanableState(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, 28,
                        )
                        composer.e0(loanableReference)
                    }
                    val loanableFunction = loanableReference as KFunction<*>
                    composer.p(false)
                    // An empty map is passed in materialList's sixth slot.
                    val noItems = emptyMap<Any?, Any?>()
                    composer.U(-1064991245)
                    var expandedState = composer.K()
                    if (expandedState === empty) {
                        // The expanded flag starts as false. It is created only once per slot and
                        // never rebuilt, so its value is kept across passes.
                        expandedState = D0.d_2.O(false, D0.U_2.f)
                        composer.e0(expandedState)
                    }
                    val expanded = expandedState as D0.a0_2
                    composer.p(false)
                    // These casts assume the reference objects also implement the matching
                    // function types. If they do not, a ClassCastException is thrown here instead
                    // of inside materialList.
                    val coverUrl = coverUrlFunction as (Any?) -> Any?
                    val fetchLoanable = loanableFunction as (Any?, Any?) -> Any?
                    val events = action as Lc.e_2
                    val sheetState = secondaryAction as B0.f0_2
                    val selection = data as D0.X0_2
                    val query = payload as String
                    val navController = handler as androidx.navigation.NavHostController
                    // The item content captures query, navController, events, sheetState and
                    // selection, all unpacked from the shared fields just above.
                    val itemContent = L0.f_2.c(
                        637460260,
                        ItemContentLambda(query, navController, events, sheetState, selection, 6),
                        composer,
                    )
                    // materialList receives the list state, mainState, both view model references,
                    // onSelect from callback, the local expanded state, and the enabled flag
                    // together with the item content.
                    CommonComponents.materialList(
                        listState, mainState, coverUrl, callback as (Any?) -> Unit, expanded, noItems, fetchLoanable,
                        enabled, itemContent, composer, 100884480,
                    )
                }
                return Unit
            }
        }
    }
}
