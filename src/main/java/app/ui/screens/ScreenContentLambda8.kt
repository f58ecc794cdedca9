/*
 * Supplies composable bodies for several screens through one two-argument function, where kind
 * selects the branch and unchecked casts reinterpret the four untyped fields for each branch.
 * Kinds 0, 2, 5 and the default branch keep click handlers or function references through
 * composer.K() and composer.e0, rebuilding them when compared inputs report a change. Kinds 1, 3
 * and 4 mostly forward cast fields to other composables. Kind 6 runs a supplied lambda and then
 * passes a string and a HelpWebViewClient to com.bumptech.glide.d_2.b. A field of the wrong type
 * for its kind fails with ClassCastException only when that branch runs.
 */
package app.ui.screens

import android.content.Context
import app.books.BookComposables
import app.group.SetGroupDataCoroutine
import app.help.view.HelpWebViewClient
import app.garrario.GarraRioViewModel
import app.garrario.ui.JoinCodeComposables
import app.organizations.Organizations
import app.reader.ui.ActionCallback
import app.stats.StatsComposables
import app.ui.actions.ScopeListAction
import app.ui.model.ScreenModel
import app.ui.state.ActionButtons
import app.ui.theme.AppColors
import app.ui.widgets.ScreenWidgets
import app.ui2.UiHelpers
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.IBaseBook
import com.dorbelia.core.models.JoinCode
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.UserRole
import com.dorbelia.library.help.HelpFragment
import kotlin.reflect.KFunction

// Composable content of several screens; [kind] selects which one is drawn.
class ScreenContentLambda8(
    val callback: Any?,
    val state: Any?,
    val action: Any?,
    val extra: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Fixes kind 5, and its parameter order differs from the primary constructor: the Group goes
     * to state, the Lc.e_2 to callback, the coroutine to action and the D0.a0_2 to extra.
     */
    constructor(
        state: Group?,
        callback: Lc.e_2,
        action: SetGroupDataCoroutine,
        extra: D0.a0_2,
    ) : this(callback, state, action, extra, 5)

    /**
     * Fixes kind 2, mapping the bookmark to state, the first bookmark callback to callback, the
     * no-argument lambda to action and the second bookmark callback to extra.
     */
    constructor(
        action: () -> Unit,
        callback: (AudioBookmark) -> Unit,
        state: AudioBookmark,
        extra: (AudioBookmark) -> Unit,
    ) : this(callback, state, action, extra, 2)

    /**
     * Each branch returns Unit, and each one first casts composerArg to D0.o and changedArg to
     * Number, so wrong types throw before anything is drawn.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            // Draws a full-width PrimaryButton with a cached ScopeListAction handler, followed by
            // a SecondaryButton that calls action directly.
            0 -> {
                val composer = composerArg as D0.o
                // Nothing changed: skip the whole group.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = androidx.compose.foundation.layout.c.g(Q0.m_2.a, 1.0f)
                    val resetText = com.bumptech.glide.d_2.w0(2131952723, composer)
                    composer.U(492543161)
                    val coroutineScope = callback as Lc.e_2
                    val scopeChanged = composer.h(coroutineScope)
                    val context = state as s0.d_2
                    // extra is captured in the handler but not compared, so a new list alone keeps
                    // the old handler; the non-short-circuit or runs both checks every time.
                    val changed = scopeChanged or composer.f(context)
                    var remembered = composer.K()
                    if (changed || remembered === D0.k_2.a) {
                        // extra must be a List, or the cast throws, but only when the handler is
                        // rebuilt; 4 is passed to ScopeListAction as given.
                        remembered = ScopeListAction(coroutineScope, context, extra as List<*>, 4)
                        composer.e0(remembered)
                    }
                    val clickCallback = remembered as () -> Unit
                    composer.p(false)
                    ActionButtons.PrimaryButton(
                        resetText,
                        modifier,
                        null,
                        0L,
                        null,
                        false,
                        null,
                        null,
                        clickCallback,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        null,
                        composer,
                        48,
                        0,
                        261884
                    )
                    // action is cast to () -> Unit and passed through uncached, so a new lambda
                    // takes effect on the next run with no comparison.
                    ActionButtons.SecondaryButton(
                        com.bumptech.glide.d_2.w0(2131952465, composer),
                        null,
                        0L,
                        null,
                        false,
                        null,
                        null,
                        action as () -> Unit,
                        false,
                        false,
                        null,
                        null,
                        false,
                        false,
                        false,
                        composer,
                        0,
                        0,
                        32638
                    )
                }
                return Unit
            }

            // Forwards callback, state, action and extra, cast to i0.P_2, D0.a0_2, Q0.p_2 and
            // L0.a_2, to ScreenLayouts.ContentContainer with flag 48.
            1 -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val lambda = extra as L0.a_2
                    ScreenLayouts.ContentContainer(
                        callback as i0.P_2,
                        state as D0.a0_2,
                        action as Q0.p_2,
                        lambda,
                        composer,
                        48
                    )
                }
                return Unit
            }

            2 -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The (Any?, Any?) -> Any? handler is an ActionCallback built from the
                    // bookmark callback and the bookmark, rebuilt only when either reports a
                    // change.
                    composer.U(-459325060)
                    val bookmarksCallback = callback as (AudioBookmark) -> Unit
                    val callbackChanged = composer.f(bookmarksCallback)
                    val bookmark = state as AudioBookmark
                    val changed = callbackChanged or composer.h(bookmark)
                    var remembered = composer.K()
                    if (changed || remembered === D0.k_2.a) {
                        remembered = ActionCallback(bookmarksCallback, bookmark, 0)
                        composer.e0(remembered)
                    }
                    // This local shadows the callback field, so callback later in this branch
                    // means the cached handler and not the constructor argument.
                    val callback = remembered as (Any?, Any?) -> Any?
                    composer.p(false)
                    // The time text comes from bookmark.timestampMs, and BookmarkItem receives
                    // action, the cached handler, extra, that text and the bookmark, in that
                    // order.
                    val timestamp = BookComposables.formatTimestamp(bookmark.timestampMs)
                    UiHelpers.BookmarkItem(
                        action as () -> Unit,
                        callback,
                        extra as (AudioBookmark) -> Unit,
                        timestamp,
                        bookmark,
                        composer,
                        0
                    )
                }
                return Unit
            }

            3 -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Kind 3 only casts and forwards: the book comes from extra, and callback,
                    // state and action become BookDetailsCard's three function parameters.
                    val book = extra as IBaseBook
                    BookComposables.BookDetailsCard(
                        callback as (String) -> Unit,
                        state as (IBaseBook?) -> Unit,
                        action as (IBaseBook?) -> Unit,
                        book,
                        composer,
                        0
                    )
                }
                return Unit
            }

            4 -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else if ((callback as UserRole).weight <= UserRole.Teacher.weight) {
                    // Reached when the role's weight is at most Teacher's, so equal weight counts;
                    // state must then be an Organization and action a no-argument lambda.
                    composer.U(-2137929368)
                    Organizations.OrganizationInfo(
                        state as Organization,
                        action as () -> Unit,
                        null,
                        composer,
                        0,
                        4
                    )
                    composer.p(false)
                } else {
                    // A role heavier than Teacher gets OrganizationPlaceholder with extra as its
                    // callback, and each branch brackets its call with its own U key and p(false).
                    composer.U(-2137796750)
                    Organizations.OrganizationPlaceholder(extra as () -> Unit, composer, 0)
                    composer.p(false)
                }
                return Unit
            }

            5 -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val modifierCompanion = Q0.m_2.a
                    // The outer row spans the full width and gets 25f through a_2.k before the row
                    // policy is created.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c.g(modifierCompanion, 1.0f),
                        25f
                    )
                    // Outer row node
                    val rowPolicy = o0.l0_2.b(o0.k_2.g, Q0.b_2.d0, composer, 54)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, paddedModifier)
                    val factory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = p1.j_2.g
                    D0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = p1.j_2.f
                    D0.d_2.Y(composer, localMap, setLocalMap)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != keyHash) {
                        g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = p1.j_2.d
                    D0.d_2.Y(composer, materialized, setModifier)
                    // weighted is built from 0.6f and true and is used only for the text, not for
                    // the inner row.
                    val weighted = o0.o0_2.a.a(modifierCompanion, 0.6f, true)
                    composer.U(1630466630)
                    // The text is assembled in five parts: a resource string, a space, a styled
                    // middle part, another space, and a closing resource string.
                    val builder = y1.b_2()
                    builder.b(com.bumptech.glide.d_2.w0(2131952233, composer))
                    builder.b(" ")
                    composer.U(1630472209)
                    val highlight = AppColors.accent
                    // builder.f returns an index that must be handed back to builder.e, and the
                    // try/finally makes sure e runs even if the middle lookup throws.
                    val styleIndex = builder.f(
                        y1.B_2(
                            highlight, 0L, D1.z_2.Y, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65530
                        )
                    )
                    val group = state as Group?
                    try {
                        // Uses 2131952647 when a group exists and hideStats is false, and
                        // 2131952646 otherwise, so a null group reads the same as hidden stats.
                        builder.b(
                            com.bumptech.glide.d_2.w0(
                                if (group != null && !group.hideStats) 2131952647 else 2131952646,
                                composer
                            )
                        )
                    } finally {
                        builder.e(styleIndex)
                    }
                    // This p(false) matches U(1630472209), and the one after builder.g() matches
                    // the earlier U(1630466630).
                    composer.p(false)
                    builder.b(" ")
                    builder.b(com.bumptech.glide.d_2.w0(2131953258, composer))
                    val text = builder.g()
                    composer.p(false)
                    // Draws the built text with the weighted modifier and the highlight colour,
                    // taking its last style argument from composer.k(B0.H4_2.b).
                    B0.F4_2.c(
                        text, weighted, highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, (composer.k(B0.H4_2.b) as B0.G4_2).h, composer, 384, 0, 131064
                    )
                    // Inner row node holding the stats toggle
                    val startPadded = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 40f, 0.0f, 0.0f, 0.0f, 14)
                    // The inner row is placed 40f in from the text through startPadded and uses
                    // o0.k_2.a and Q0.b_2.c0 in place of the outer row's values.
                    val innerRowPolicy = o0.l0_2.b(o0.k_2.a, Q0.b_2.c0, composer, 0)
                    val innerKeyHash = composer.P
                    val innerLocalMap = composer.m()
                    val innerMaterialized = Q0.a_2.d(composer, startPadded)
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, innerRowPolicy, setMeasurePolicy)
                    D0.d_2.Y(composer, innerLocalMap, setLocalMap)
                    if (composer.O || composer.K() != innerKeyHash) {
                        g3.u_2.v(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, innerMaterialized, setModifier)
                    composer.U(1388964477)
                    val scope = callback as Lc.e_2
                    val scopeChanged = composer.h(scope)
                    val viewModel = action as SetGroupDataCoroutine
                    // scope, viewModel and group are all compared, but loadingState is captured
                    // without a check, so a new state instance alone keeps the old
                    // ScreenActionLambda.
                    val changed = scopeChanged or composer.h(viewModel) or composer.h(group)
                    var remembered = composer.K()
                    val loadingState = extra as D0.a0_2
                    if (changed || remembered === D0.k_2.a) {
                        remembered = ScreenActionLambda(9, loadingState, scope, viewModel, group)
                        composer.e0(remembered)
                    }
                    val callback = remembered as (Boolean) -> Unit
                    composer.p(false)
                    // StatsSection receives the cached handler, whether stats are shown (a group
                    // is present and not hidden), and the negation of loadingState's Boolean
                    // value.
                    StatsComposables.StatsSection(
                        callback,
                        group != null && !group.hideStats,
                        !(loadingState.value as Boolean),
                        composer,
                        0,
                        0
                    )
                    // The two p(true) calls close the inner row and then the outer row, matching
                    // the two composer.Y() calls.
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }

            6 -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val modifierCompanion = Q0.m_2.a
                    // This column uses the bare modifierCompanion, with no width or padding, and
                    // the same setters as the other layouts.
                    val columnPolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.f0, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, modifierCompanion)
                    val factory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, columnPolicy, p1.j_2.g)
                    D0.d_2.Y(composer, localMap, p1.j_2.f)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != keyHash) {
                        g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, materialized, p1.j_2.d)
                    (callback as L0.a_2).invoke(composer, 6)
                    // callback is invoked with 6 just before this line, so it draws first; a null
                    // state value becomes an empty string before it is passed on.
                    val value = (state as D0.a0_2).value as String?
                    com.bumptech.glide.d_2.b(
                        value ?: "",
                        true,
                        true,
                        HelpWebViewClient(
                            action as Context,
                            extra as HelpFragment?,
                            0
                        ),
                        0,
                        composer,
                        432,
                        16
                    )
                    // A single p(true) closes the one column started above.
                    composer.p(true)
                }
                return Unit
            }

            else -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // ScreenHeader is drawn on every run, while the dialog follows only when state
                    // holds a non-null JoinCode.
                    ScreenWidgets.ScreenHeader(callback as ScreenModel, composer, 0)
                    val value = (state as D0.a0_2).value as JoinCode?
                    if (value != null) {
                        composer.U(-1537440930)
                        val viewModel = extra as GarraRioViewModel
                        // Only the viewModel is compared, and the cached value is the reference
                        // viewModel::createCode, so a new viewModel instance gives a new
                        // reference.
                        val changed = composer.h(viewModel)
                        var remembered = composer.K()
                        if (changed || remembered === D0.k_2.a) {
                            remembered = viewModel::createCode
                            composer.e0(remembered)
                        }
                        // The KFunction is cast again to suspend (String) -> Any? when it is
                        // passed on, and the dialog also receives action as its no-argument
                        // callback and true.
                        val function = remembered as KFunction<*>
                        composer.p(false)
                        JoinCodeComposables.JoinCodeDialog(
                            value,
                            action as () -> Unit,
                            function as suspend (String) -> Any?,
                            true,
                            composer,
                            3072
                        )
                    }
                }
                return Unit
            }
        }
    }
}
