/*
 * Renders one of several Compose screen fragments from three untyped captures and a branch number.
 * invoke casts first, second and third to the types the selected branch expects, so a capture of
 * the wrong type throws ClassCastException during composition, not at construction. Most branches
 * follow one pattern: skip when the changed flags and composer.B() allow it, or else emit layout
 * nodes, cache callback lambdas in the composer's slots and pass them to shared widgets in
 * YearSection, StatsViews, AppFilledButton and similar classes. Each branch gives the captures
 * different roles, so a caller must put every value in the slot that its branch reads.
 */
package app.library.screens

import app.account.ui.AccountLinkScreens
import app.main.LibraryUiCallback
import app.checkout.ui.ReaderStateSetter
import app.community.CommunityScreensKt
import app.community.StateSetter
import app.library.DrawLambda
import app.library.YearSection
import app.profile.ActionLambda
import app.profile.ProfileDimens
import app.profile.StateUpdater
import app.firebase.ProjectCountry
import app.project.ProjectCountryKt
import app.stats.StatsViews
import app.stats.state.ErrorState
import app.theme.ColorTokens
import app.theme.Dimens
import app.obderex.CheckoutSelectLambda
import app.ui.composables.AppFilledButton
import app.ui.screens.ActionCallback
import app.ui.screens.ActionInvoker
import app.ui.screens.LaunchTaskAction
import app.ui.screens.ScreenLambda3
import app.ui.sheets.SelectionSheet
import app.ui.state.MutableStateAction
import app.ui.support.ComposeInsert
import app.ui.util.LibraryScreens
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Stat
import com.dorbelia.core.models.StatsPeriod

/**
 * Bodies of several composable lambdas kept in one class; [branch] selects the one that runs.
 */
class ComposeLambda(
    @JvmField val third: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val branch: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The argument order differs from the stored order. first and second keep their slots, third
     * moves to the primary constructor's first parameter, and branch is fixed at 2. That body
     * reads first as the Lc.e_2 scope, second as the B0.h2_2 sheet state and third as the
     * selected-value state.
     */
    constructor(first: Lc.e_2, second: B0.h2_2, third: D0.a0_2) : this(third, first, second, 2)

    /**
     * Builds the password-field body. Branch 10 has no case of its own, so it runs the else body,
     * which reads first as the done action, second as the visibility state and third as the
     * password state.
     */
    constructor(first: () -> Unit, third: D0.a0_2, second: D0.a0_2) : this(third, first, second, 10)

    /**
     * Always returns Unit. Only branch 6 reads receiver, casting it to o0.t_2 for its width check;
     * every other branch ignores it.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
      // These are read once before dispatch and shared by the branches. shape and baseModifier
      // start the modifier chains, and empty is compared by identity with composer.K() to tell an
      // unfilled slot from a stored lambda.
      val shape = X0.S_2.a
      val baseModifier = Q0.m_2.a
      val empty = D0.k_2.a

      // Branches 0 to 9 have their own cases. Every other value, including the 10 set by the
      // second secondary constructor, runs the else body.
      when (branch) {
        0 -> {
          val composer = composerArg as D0.o
          val changed = (changedArg as Number).toInt()
          // When the changed flags masked by 0x11 equal 16 and composer.B() returns true, the
          // branch only calls composer.O() and emits nothing; any other combination runs the body.
          // Branches 1 to 5 and 7 to 9 open with the same test.
          if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
          } else {
            val selectedState = third as D0.a0_2
            // The state must hold a Number. Its int value becomes the index passed to
            // SelectionSheet.content as the current choice.
            val selectedIndex = (selectedState.value as Number).toInt()
            val label = com.bumptech.glide.d_2.w0(2131952287, composer)
            composer.U(-1575304312)
            val scope = first as Lc.e_2
            val scopeChanged = composer.h(scope)
            val sheetState = second as B0.f0_2
            val openInvalid = scopeChanged or composer.f(sheetState)
            var onOpen = composer.K()
            // The open callback is rebuilt only when scope or sheetState changed since the last
            // pass, or when the slot is still empty. Otherwise the stored lambda is reused, so
            // SelectionSheet receives the same instance.
            if (openInvalid || onOpen === empty) {
              onOpen = CheckoutSelectLambda(scope, sheetState, 2)
              composer.e0(onOpen)
            }
            val openAction = onOpen as () -> Unit
            val selectInvalid = AccountLinkScreens.changedInNewGroup(composer, false, -1575298218, scope) or
              composer.f(sheetState)
            var onSelect = composer.K()
            // The select callback follows the same rule and also captures selectedState so that a
            // choice can be written back. Its invalidation checks scope and sheetState, but not
            // selectedState.
            if (selectInvalid || onSelect === empty) {
              onSelect = LibraryUiCallback(selectedState, scope, sheetState, 12)
              composer.e0(onSelect)
            }
            val selectAction = onSelect as (Any?) -> Unit
            composer.p(false)
            SelectionSheet.content(openAction, selectAction, selectedIndex, label, composer, 0)
          }
        }
        1 -> {
          val composer = composerArg as D0.o
          val changed = (changedArg as Number).toInt()
          if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
          } else {
            val columnModifier = androidx.compose.foundation.layout.a_2.m(
              androidx.compose.foundation.layout.c.g(baseModifier, 1.0f), 0.0f, 20f, 1)
            val alignment = Q0.b_2.g0
            val columnPolicy = o0.u_2.a(o0.k_2.c, alignment, composer, 48)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = Q0.a_2.d(composer, columnModifier)
            val factory = p1.j_2.b
            // Emit the layout node, then set its measure policy, locals, key hash and modifier.
            composer.Y()
            if (composer.O) {
              composer.l(factory)
            } else {
              composer.h0()
            }
            D0.d_2.Y(composer, columnPolicy, p1.j_2.g)
            D0.d_2.Y(composer, locals, p1.j_2.f)
            val hashSetter = p1.j_2.i
            // The key hash is written when a new node is being inserted, or when the stored value
            // differs from the composer.P read before the node was opened.
            if (composer.O || composer.K() != keyHash) {
              ComposeInsert.applyKeyHash(keyHash, composer, keyHash, hashSetter)
            }
            D0.d_2.Y(composer, materialized, p1.j_2.d)
            // The click callback captures only the sheet state through MutableStateAction. It is
            // rebuilt only when that state object changes or the slot is empty.
            composer.U(-1670764148)
            val sheetState = third as D0.a0_2
            val stateChanged = composer.f(sheetState)
            var onClick = composer.K()
            if (stateChanged || onClick === empty) {
              onClick = MutableStateAction(sheetState, 28)
              composer.e0(onClick)
            }
            val clickAction = onClick as () -> Unit
            composer.p(false)
            CommunityScreensKt.iconButton(clickAction, composer, 0)
            o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(baseModifier, 15f))
            // The formatted count is first.size minus second.size. Lists of 12 and 9 items give 3,
            // and a longer second list gives a negative number. Both captures must be Lists, or
            // the cast throws.
            B0.F4_2.b(com.bumptech.glide.d_2.x0(2131951760,
              arrayOf<Any?>((first as List<*>).size - (second as List<*>).size), composer), null, 0L, X.e_2.P(14),
              null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062)
            // Closes the column node opened above, which makes the icon button and the text its
            // children.
            composer.p(true)
          }
        }
        2 -> {
          val composer = composerArg as D0.o
          val changed = (changedArg as Number).toInt()
          if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
          } else {
            composer.U(-1121071282)
            val scope = first as Lc.e_2
            val scopeChanged = composer.h(scope)
            val sheetState = second as B0.h2_2
            // The dismiss callback depends on both scope and sheetState and is rebuilt when either
            // one changes or the slot is empty.
            val dismissInvalid = scopeChanged or composer.h(sheetState)
            var onDismiss = composer.K()
            if (dismissInvalid || onDismiss === empty) {
              onDismiss = ActionInvoker(5, sheetState, scope)
              composer.e0(onDismiss)
            }
            val dismissAction = onDismiss as () -> Unit
            // The select callback is created only once, when the slot is empty, and is never
            // rebuilt on later passes. It keeps writing to whichever third state it captured on
            // the first composition.
            var onSelect = AccountLinkScreens.rememberedInNewGroup(-1121065844, composer, false)
            if (onSelect === empty) {
              val selectedState = third as D0.a0_2
              onSelect = StateSetter(selectedState, 3)
              composer.e0(onSelect)
            }
            val selectAction = onSelect as (Any?) -> Unit
            composer.p(false)
            LibraryScreens.sheetContent(dismissAction, selectAction, null, composer, 48, 4)
          }
        }
        3 -> {
          val composer = composerArg as D0.o
          val changed = (changedArg as Number).toInt()
          if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
          } else {
            // Branch 3 forwards directly: third is the state, and first and second are the two
            // callbacks YearSection.section takes, in that order.
            val onSecond = second as (Any?) -> Unit
            YearSection.section(third as D0.a0_2, first as (Any?) -> Unit, onSecond, composer, 0)
          }
        }
        4 -> {
          val composer = composerArg as D0.o
          val changed = (changedArg as Number).toInt()
          if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
          } else {
            // The captures are not used here. They go into a ScreenLambda3 with branch 9, which
            // L0.f_2.c wraps under key 100158812 and which is then passed to B0.M0_2.m. A null
            // list is passed on as null.
            val items = second as List<*>?
            val stats = third as ErrorState
            val otherStats = first as ErrorState
            B0.M0_2.m(null, null, 0L, 0L, null, 0.0f,
              L0.f_2.c(100158812, ScreenLambda3(stats, otherStats, items, 9), composer), composer,
              1572864, 63)
          }
        }
        5 -> {
          val composer = composerArg as D0.o
          val changed = (changedArg as Number).toInt()
          if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
          } else {
            // Full-width column holding two rows. The first row shows a list in statsCard; the
            // second shows a single Stat or a card with no stat.
            val columnModifier = androidx.compose.foundation.layout.c.g(baseModifier, 1.0f)
            val columnPolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.f0, composer, 0)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = Q0.a_2.d(composer, columnModifier)
            val factory = p1.j_2.b
            composer.Y()
            if (composer.O) {
              composer.l(factory)
            } else {
              composer.h0()
            }
            val policySetter = p1.j_2.g
            D0.d_2.Y(composer, columnPolicy, policySetter)
            val localsSetter = p1.j_2.f
            D0.d_2.Y(composer, locals, localsSetter)
            val hashSetter = p1.j_2.i
            if (composer.O || composer.K() != keyHash) {
              ComposeInsert.applyKeyHash(keyHash, composer, keyHash, hashSetter)
            }
            val modifierSetter = p1.j_2.d
            D0.d_2.Y(composer, materialized, modifierSetter)
            // The chart row's modifier takes X0.w_2.c_2 and shape. The stat row below takes
            // ColorTokens.statsBackground with the same shape, and both fill the width.
            val chartModifier = androidx.compose.foundation.layout.c.g(
              androidx.compose.foundation.a_2.c(baseModifier, X0.w_2.c_2, shape), 1.0f)
            val arrangement = o0.k_2.e
            val rowAlignment = Q0.b_2.c0
            // Both row policies reuse arrangement and rowAlignment. Each row node is configured
            // through the same four setters the column used.
            val chartPolicy = o0.l0_2.b(arrangement, rowAlignment, composer, 6)
            val chartKeyHash = composer.P
            val chartLocals = composer.m()
            val chartMaterialized = Q0.a_2.d(composer, chartModifier)
            composer.Y()
            if (composer.O) {
              composer.l(factory)
            } else {
              composer.h0()
            }
            D0.d_2.Y(composer, chartPolicy, policySetter)
            D0.d_2.Y(composer, chartLocals, localsSetter)
            if (composer.O || composer.K() != chartKeyHash) {
              ComposeInsert.applyKeyHash(chartKeyHash, composer, chartKeyHash, hashSetter)
            }
            D0.d_2.Y(composer, chartMaterialized, modifierSetter)
            // Reads the list from the third state and the period from first's selectedPeriod at
            // composition time. A null list or period is passed through unchanged.
            StatsViews.statsCard(false, (third as D0.a0_2).value as List<*>?, null,
              (first as ErrorState).selectedPeriod.value as StatsPeriod?, composer, 384, 1)
            // Closes the chart row before the stat row opens, so the two rows are siblings inside
            // the column.
            composer.p(true)
            val statModifier = androidx.compose.foundation.layout.c.g(
              androidx.compose.foundation.a_2.c(baseModifier, ColorTokens.statsBackground, shape), 1.0f)
            val statPolicy = o0.l0_2.b(arrangement, rowAlignment, composer, 6)
            val statKeyHash = composer.P
            val statLocals = composer.m()
            val statMaterialized = Q0.a_2.d(composer, statModifier)
            composer.Y()
            if (composer.O) {
              composer.l(factory)
            } else {
              composer.h0()
            }
            D0.d_2.Y(composer, statPolicy, policySetter)
            D0.d_2.Y(composer, statLocals, localsSetter)
            if (composer.O || composer.K() != statKeyHash) {
              ComposeInsert.applyKeyHash(statKeyHash, composer, statKeyHash, hashSetter)
            }
            D0.d_2.Y(composer, statMaterialized, modifierSetter)
            val statState: D0.X0_2 = second as D0.a0_2
            // Both cases call statsCard with a first argument of true. A present Stat is passed
            // with flags 6; a null one produces a card with no stat and flags 390. Each call sits
            // in its own group with a distinct key.
            if (statState.value as Stat? != null) {
              composer.U(2108401711)
              StatsViews.statsCard(true, null, statState.value as Stat?, null, composer, 6, 10)
              composer.p(false)
            } else {
              composer.U(2108601847)
              StatsViews.statsCard(true, null, null, null, composer, 390, 10)
              composer.p(false)
            }
            // The first p(true) closes the stat row and the second closes the outer column.
            composer.p(true)
            composer.p(true)
          }
        }
        6 -> {
          val constraints = receiver as o0.t_2
          val composer = composerArg as D0.o
          val changed = (changedArg as Number).toInt()
          // Branch 6 builds its own flags. When changed has none of the bits in 6, it adds 4 if
          // composer.f reports the constraints changed and 2 if not; otherwise changed is kept as
          // it is.
          val flags = if ((6 and changed) == 0) changed or (if (composer.f(constraints)) 4 else 2) else changed
          // The body is skipped only when flags masked by 0x13 equal 18 and composer.B() returns
          // true.
          if ((flags and 0x13) == 18 && composer.B()) {
            composer.O()
          } else {
            // isWide is true only when constraints.b() is strictly above 600f, so exactly 600f
            // counts as narrow. Only the action button below uses it.
            val isWide = constraints.b().compareTo(600f) > 0
            val backgroundModifier = androidx.compose.foundation.a_2.c(
              androidx.compose.foundation.layout.c.g(baseModifier, 1.0f), X0.w_2.c_2, shape)
            composer.U(941038891)
            // The draw lambda has no inputs. It is created once, when the slot is empty, and
            // reused after that.
            var onDraw = composer.K()
            if (onDraw === empty) {
              onDraw = DrawLambda(3)
              composer.e0(onDraw)
            }
            val drawAction = onDraw as (Any?) -> Unit
            composer.p(false)
            // The draw modifier wraps the full-width modifier built from X0.w_2.c_2 and shape, so
            // the drawing applies to the whole outer row.
            val drawModifier = androidx.compose.ui.draw.a_2.a(backgroundModifier, drawAction)
            val arrangement = o0.k_2.a
            val rowAlignment = Q0.b_2.c0
            val rowPolicy = o0.l0_2.b(arrangement, rowAlignment, composer, 0)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = Q0.a_2.d(composer, drawModifier)
            val factory = p1.j_2.b
            composer.Y()
            if (composer.O) {
              composer.l(factory)
            } else {
              composer.h0()
            }
            val policySetter = p1.j_2.g
            D0.d_2.Y(composer, rowPolicy, policySetter)
            val localsSetter = p1.j_2.f
            D0.d_2.Y(composer, locals, localsSetter)
            val hashSetter = p1.j_2.i
            if (composer.O || composer.K() != keyHash) {
              ComposeInsert.applyKeyHash(keyHash, composer, keyHash, hashSetter)
            }
            val modifierSetter = p1.j_2.d
            D0.d_2.Y(composer, materialized, modifierSetter)
            val project = third as ProjectCountry
            // When isDanish is true, the inner row gets 1.0f; otherwise it gets 0.86f, next to the
            // action button that follows it.
            val contentModifier = androidx.compose.foundation.layout.c.g(baseModifier,
              if (ProjectCountryKt.isDanish(project)) 1.0f else 0.86f)
            val contentPolicy = o0.l0_2.b(arrangement, rowAlignment, composer, 0)
            val contentKeyHash = composer.P
            val contentLocals = composer.m()
            val contentMaterialized = Q0.a_2.d(composer, contentModifier)
            composer.Y()
            if (composer.O) {
              composer.l(factory)
            } else {
              composer.h0()
            }
            D0.d_2.Y(composer, contentPolicy, policySetter)
            D0.d_2.Y(composer, contentLocals, localsSetter)
            if (composer.O || composer.K() != contentKeyHash) {
              ComposeInsert.applyKeyHash(contentKeyHash, composer, contentKeyHash, hashSetter)
            }
            D0.d_2.Y(composer, contentMaterialized, modifierSetter)
            // The link row's click handler is the second capture, cast to () -> Unit.
            YearSection.linkRow(com.bumptech.glide.d_2.w0(2131952239, composer), second as () -> Unit, composer, 0)
            YearSection.caption(com.bumptech.glide.d_2.w0(2131953183, composer), composer, 0)
            // Closes the inner row. The optional action button below is its sibling in the outer
            // row.
            composer.p(true)
            composer.U(304055539)
            // The button is added only when isDanish is false, which matches the 0.86f inner row.
            // It sits in its own group, so the conditional child does not disturb the siblings
            // around it.
            if (!ProjectCountryKt.isDanish(project)) {
              YearSection.actionButton(0, composer, first as () -> Unit, isWide)
            }
            composer.p(false)
            // Closes the outer row.
            composer.p(true)
          }
        }
        7 -> {
          val composer = composerArg as D0.o
          val changed = (changedArg as Number).toInt()
          if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
          } else {
            val columnModifier = androidx.compose.foundation.layout.a_2.o(
              androidx.compose.foundation.layout.c.g(baseModifier, 1.0f), 0.0f, Dimens.current.sectionSpacing,
              0.0f, 0.0f, 13)
            val alignment = Q0.b_2.g0
            val columnPolicy = o0.u_2.a(o0.k_2.d, alignment, composer, 54)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = Q0.a_2.d(composer, columnModifier)
            val factory = p1.j_2.b
            composer.Y()
            if (composer.O) {
              composer.l(factory)
            } else {
              composer.h0()
            }
            D0.d_2.Y(composer, columnPolicy, p1.j_2.g)
            D0.d_2.Y(composer, locals, p1.j_2.f)
            val hashSetter = p1.j_2.i
            if (composer.O || composer.K() != keyHash) {
              ComposeInsert.applyKeyHash(keyHash, composer, keyHash, hashSetter)
            }
            D0.d_2.Y(composer, materialized, p1.j_2.d)
            val profile = third as BaseProfile
            val label: String
            // Anonymous and other profiles get different labels. Each label is read in its own
            // group with a distinct key.
            if (profile.isAnonymous()) {
              composer.U(29443269)
              label = com.bumptech.glide.d_2.w0(2131952714, composer)
              composer.p(false)
            } else {
              composer.U(-1938709194)
              label = com.bumptech.glide.d_2.w0(2131952716, composer)
              composer.p(false)
            }
            // The button carries the tag settingsLogoutButton. Its width comes from c.g with 1.0f,
            // applied over a c.x call given 350f.
            val buttonModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c.g(
              androidx.compose.foundation.layout.c.x(baseModifier, 0.0f, 350f, 1), 1.0f), "settingsLogoutButton")
            // Label, icon and style all follow profile.isAnonymous(). An anonymous profile gets no
            // icon and the Filled style; any other profile gets the drawable and the Outlined
            // style.
            val icon: Int? = if (profile.isAnonymous()) null else 2131231169
            val style = if (profile.isAnonymous()) LaunchTaskAction.Filled else LaunchTaskAction.Outlined
            composer.U(-1938706736)
            val profileChanged = composer.h(profile)
            val primaryAction = first as () -> Unit
            // The click lambda is rebuilt when profile, first or second changes. ActionLambda
            // receives all three.
            val primaryChanged = profileChanged or composer.f(primaryAction)
            val secondaryAction = second as () -> Unit
            val clickInvalid = primaryChanged or composer.f(secondaryAction)
            var onClick = composer.K()
            if (clickInvalid || onClick === empty) {
              onClick = ActionLambda(profile, primaryAction, secondaryAction, 3)
              composer.e0(onClick)
            }
            val clickAction = onClick as () -> Unit
            composer.p(false)
            AppFilledButton.button(label, buttonModifier, style, 0L, null, false, null, icon, clickAction, false,
              false, null, null, null, false, false, false, null, composer, 48, 0, 261752)
            composer.p(true)
          }
        }
        8 -> {
          val composer = composerArg as D0.o
          val changed = (changedArg as Number).toInt()
          if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
          } else {
            val fillModifier = androidx.compose.foundation.layout.c.g(baseModifier, 1.0f)
            val spacing = ProfileDimens.itemSpacing
            // Branch 8 passes its captures unchanged into a ScreenLambda3 with branch 13, and a
            // null map or set is passed on as null. spacing is given twice to
            // AppFilledButton.section.
            val selections = third as Map<*, *>?
            val selected = first as Set<*>?
            val onToggle = second as (Any?) -> Unit
            AppFilledButton.section(fillModifier, null, null, spacing, null, spacing, null,
              L0.f_2.c(-242421515, ScreenLambda3(selections, selected, onToggle, 13), composer), composer,
              12782598, 86)
          }
        }
        9 -> {
          val composer = composerArg as D0.o
          val changed = (changedArg as Number).toInt()
          if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
          } else {
            // Same two-row layout as branch 5, but fed plain values instead of states: third is
            // the list itself and second is the Stat itself. The stat row also adds padding from
            // AppFilledButton.bottomPadding.
            val columnModifier = androidx.compose.foundation.layout.c.g(baseModifier, 1.0f)
            val columnPolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.f0, composer, 0)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = Q0.a_2.d(composer, columnModifier)
            val factory = p1.j_2.b
            composer.Y()
            if (composer.O) {
              composer.l(factory)
            } else {
              composer.h0()
            }
            val policySetter = p1.j_2.g
            D0.d_2.Y(composer, columnPolicy, policySetter)
            val localsSetter = p1.j_2.f
            D0.d_2.Y(composer, locals, localsSetter)
            val hashSetter = p1.j_2.i
            if (composer.O || composer.K() != keyHash) {
              ComposeInsert.applyKeyHash(keyHash, composer, keyHash, hashSetter)
            }
            val modifierSetter = p1.j_2.d
            D0.d_2.Y(composer, materialized, modifierSetter)
            val chartModifier = androidx.compose.foundation.layout.c.g(
              androidx.compose.foundation.a_2.c(baseModifier, X0.w_2.c_2, shape), 1.0f)
            val arrangement = o0.k_2.e
            val rowAlignment = Q0.b_2.c0
            val chartPolicy = o0.l0_2.b(arrangement, rowAlignment, composer, 6)
            val chartKeyHash = composer.P
            val chartLocals = composer.m()
            val chartMaterialized = Q0.a_2.d(composer, chartModifier)
            composer.Y()
            if (composer.O) {
              composer.l(factory)
            } else {
              composer.h0()
            }
            D0.d_2.Y(composer, chartPolicy, policySetter)
            D0.d_2.Y(composer, chartLocals, localsSetter)
            if (composer.O || composer.K() != chartKeyHash) {
              ComposeInsert.applyKeyHash(chartKeyHash, composer, chartKeyHash, hashSetter)
            }
            D0.d_2.Y(composer, chartMaterialized, modifierSetter)
            val statsPeriod = (first as ErrorState).selectedPeriod.value as StatsPeriod?
            StatsViews.statsCard(false, third as List<*>?, null, statsPeriod, composer, 384, 1)
            composer.p(true)
            val statModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c.g(
              androidx.compose.foundation.a_2.c(baseModifier, ColorTokens.statsBackground, shape), 1.0f),
              0.0f, 0.0f, 0.0f, AppFilledButton.bottomPadding(0, 3, composer, false), 7)
            val statPolicy = o0.l0_2.b(arrangement, rowAlignment, composer, 6)
            val statKeyHash = composer.P
            val statLocals = composer.m()
            val statMaterialized = Q0.a_2.d(composer, statModifier)
            composer.Y()
            if (composer.O) {
              composer.l(factory)
            } else {
              composer.h0()
            }
            D0.d_2.Y(composer, statPolicy, policySetter)
            D0.d_2.Y(composer, statLocals, localsSetter)
            if (composer.O || composer.K() != statKeyHash) {
              ComposeInsert.applyKeyHash(statKeyHash, composer, statKeyHash, hashSetter)
            }
            D0.d_2.Y(composer, statMaterialized, modifierSetter)
            // The stat card always gets flags 6 here, even when second is null. Branch 5 instead
            // switches to 390 for a missing Stat.
            StatsViews.statsCard(true, null, second as Stat?, null, composer, 6, 10)
            // The first p(true) closes the stat row and the second closes the column.
            composer.p(true)
            composer.p(true)
          }
        }
        else -> {
          // The else body has no skip test, so it runs on every pass that reaches it.
          val composer = composerArg as D0.o
          // The field modifier passes Dimens.current.fieldSpacing to a_2.o and carries the tag
          // signUpDorbeliaRepeatPasswordField.
          val fieldModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c.g(
            androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, 0.0f, 0.0f, Dimens.current.fieldSpacing, 7),
            1.0f), "signUpDorbeliaRepeatPasswordField")
          val passwordState = third as D0.a0_2
          // password may be null. visible is cast to a non-null Boolean, so the second state must
          // hold a Boolean or the cast fails.
          val password = passwordState.value as String?
          val placeholder = com.bumptech.glide.d_2.w0(2131953054, composer)
          val visibleState = second as D0.a0_2
          val visible = visibleState.value as Boolean
          val textColor = (composer.k(B0.x0_2.a) as B0.v0_2).f()
          // The icon drawable switches with the same flag as visible, so changing that state
          // changes both the visible argument and the icon on the next pass.
          val iconRes = if (visibleState.value as Boolean) 2131231036 else 2131231037
          val keyboardOptions = AccountLinkScreens.optionsInNewGroup(7, 6, 115, composer, 318898104)
          val onDone = first as () -> Unit
          val doneChanged = composer.f(onDone)
          var onDoneAction = composer.K()
          // The done callback is rebuilt only when first changes or the slot is empty.
          // keyboardActions receives it as its third argument.
          if (doneChanged || onDoneAction === empty) {
            onDoneAction = ActionCallback(onDone, 5)
            composer.e0(onDoneAction)
          }
          val doneCallback = onDoneAction as (Any?) -> Unit
          composer.p(false)
          val keyboardActions = w0.Z_2(null, null, doneCallback, null, null, 59)
          composer.U(318875444)
          val passwordChanged = composer.f(passwordState)
          var onValueChange = composer.K()
          // The value-change callback writes into passwordState through ReaderStateSetter. It is
          // rebuilt when that state object changes or the slot is empty.
          if (passwordChanged || onValueChange === empty) {
            onValueChange = ReaderStateSetter(passwordState, 25)
            composer.e0(onValueChange)
          }
          val valueChangeCallback = onValueChange as (Any?) -> Unit
          composer.p(false)
          val icon: Int? = iconRes
          composer.U(318887436)
          var onToggle = composer.K()
          // The toggle is created once, when the slot is empty. It is not rebuilt if second later
          // refers to a different state.
          if (onToggle === empty) {
            onToggle = StateUpdater(visibleState, 8)
            composer.e0(onToggle)
          }
          val toggleAction = onToggle as () -> Unit
          composer.p(false)
          com.google.gson.internal.sql.a_2.d(fieldModifier, password, valueChangeCallback, placeholder, false, 0,
            textColor, 0L, visible, false, keyboardOptions, keyboardActions, null, icon, null, toggleAction, false,
            composer, 6, 196614, 86704)
        }
      }
      // invoke produces no value beyond Unit; all its work is the composition emitted above.
      return Unit
    }

}
