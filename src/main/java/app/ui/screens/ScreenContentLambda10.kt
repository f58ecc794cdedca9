/*
 * Builds one of several Compose UI fragments from a single function object, using firstCapture,
 * secondCapture and caseIndex, which are set at construction and never change. caseIndex picks one
 * of twelve branches; the else branch takes every value outside 0 through 10, negatives included.
 * Each branch casts the two captures to the types it expects, so a capture of the wrong type fails
 * with a ClassCastException at that cast. Branches that build callbacks store them through
 * composer and reuse them on later calls. They rebuild a callback only when the slot still holds
 * emptyValue or when the change checks listed beside it report true.
 */
package app.ui.screens

import buttons.AppButtons
import app.ui.BookComposables
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.MaterialCollection
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.RtdbGroupStatsPerson
import com.dorbelia.core.models.StandardBookshelf
import com.dorbelia.core.models.ThemeBookshelf
import download.DownloadClickLambda
import download.DownloadStateWhenMappings
import downloadrow.DownloadRowLambdas
import flavor.AppFlavor
import flavor.AppFlavors
import gradient.GradientBrushes
import groups.ItemClickLambda
import groups.SelectionChangeLambda
import login.LoginActionLambda
import loginui.LoginLambdas
import offsets.ConstraintOffsetLambda
import playback.PlaybackViewModel
import progress.ProgressIndicators
import theme.Dimens
import themeshelf.ThemeShelfLambdas

// Several composable content lambdas merged into one class; caseIndex picks the body.
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda10(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val caseIndex: Int
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Arguments are swapped on purpose: settingsState becomes firstCapture and statsState becomes
     * secondCapture, with caseIndex fixed at 5. Case 5 reads secondCapture's value as a List and
     * firstCapture's value as CommunitySettings, so this order keeps those casts matching.
     */
    constructor(statsState: D0.a0_2, settingsState: D0.a0_2) : this(settingsState, statsState, 5)

    /**
     * Only case 7 and later, including the else branch, read receiver, and they cast it to o0.t_2.
     * Case 0 reads neither receiver nor changedArg. Cases 1 through 6 cast changedArg to Number
     * and use only its Int value.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        // These three values are read once, before the branch, so every case works from the same
        // instances. boxScope is used only by cases 7 to 10.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // Each cached-callback step compares the value from composer.K() with emptyValue by
        // identity (===), not with equals.
        val emptyValue = D0.k_2.a
        val baseModifier = Q0.m_2.a
        when (caseIndex) {
            0 -> {
                // Case 0 has no skip test on changedArg, so its whole body runs on every invoke
                // call.
                val composer = composerArg as D0.o
                // The scrim colour is the g() value of the colour scheme read through
                // composer.k(B0.x0_2.a), passed to X0.w_2.b with 0.4f.
                val scrimModifier = androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.c.e(baseModifier, 1.0f),
                    X0.w_2.b(0.4f, (composer.k(B0.x0_2.a) as B0.v0_2).g()), X0.S_2.a
                )
                val orientation = l0.v0_2.Vertical
                composer.U(-1368858891)
                var dragStopped = composer.K()
                // The stop callback is built only while the slot holds emptyValue, and no input is
                // compared. Later calls therefore reuse the stored DragStopLambda, still holding
                // the secondCapture it was first built with.
                if (dragStopped === emptyValue) {
                    dragStopped = DragStopLambda(secondCapture as D0.a0_2, null, 0)
                    composer.e0(dragStopped)
                }
                val onDragStopped = dragStopped as (Any?, Any?, Any?) -> Any?
                composer.p(false)
                // The scrim modifier, firstCapture cast to l0.q0_2, the Vertical orientation and
                // the cached onDragStopped all go through l0.l0_2.a. The result is the only
                // modifier given to o0.p_2.a.
                o0.p_2.a(
                    l0.l0_2.a(scrimModifier, firstCapture as l0.q0_2, orientation, true, null, false, onDragStopped, false, 184),
                    composer, 0
                )
            }
            1 -> {
                val composer = composerArg as D0.o
                val changed = (changedArg as Number).toInt()
                // This skip test keeps only bits 0 and 4 of changed. For example, changed = 16
                // gives 16 and 0x11 = 16, so the body is skipped when composer.B() is true.
                // changed = 17 gives 17, which does not match, so the body renders.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c.g(baseModifier, 1.0f), 0.0f, Dimens.Default.spacingMedium, 1
                    )
                    val horizontal = Q0.b_2.g0
                    val columnPolicy = o0.u_2.a(o0.k_2.c, horizontal, composer, 48)
                    // keyHash and localMap are read before composer.Y(), and materialized is built
                    // from paddedModifier, all so they can be written back right after the node
                    // branch below.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, paddedModifier)
                    val nodeFactory = p1.j_2.b
                    composer.Y()
                    // composer.O chooses composer.l(nodeFactory) or composer.h0(). The same flag
                    // also forces the keyHash write further down, so that write is never skipped
                    // on the composer.O path.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, columnPolicy, p1.j_2.g)
                    D0.d_2.Y(composer, localMap, p1.j_2.f)
                    val setKeyHash = p1.j_2.i
                    // Outside the composer.O path, keyHash is written only when the stored value
                    // from composer.K() differs from it.
                    if (composer.O || composer.K() != keyHash) {
                        g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, materialized, p1.j_2.d)
                    // The card uses 150f, the collection's title and posterImage, and
                    // secondCapture cast to a one-argument callback.
                    val collection = firstCapture as MaterialCollection
                    BookComposables.CollectionCard(
                        null, 150f, collection.title, collection.posterImage, secondCapture as (Any?) -> Any?, false,
                        false, 0L, composer, 1572912, 161
                    )
                    composer.p(true)
                }
            }
            2 -> {
                val composer = composerArg as D0.o
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c.g(baseModifier, 1.0f)
                    // A null status gives a null currentState, and null != Downloading, so the row
                    // stays clickable. Only a non-null status in the Downloading state disables
                    // the click.
                    val status = firstCapture as AudioBookDownloadStatus?
                    val currentState = status?.state
                    val downloading = DownloadState.Downloading
                    val clickEnabled = currentState != downloading
                    composer.U(-1480303775)
                    val onDownloadClick = secondCapture as (Any?) -> Any?
                    val invalid = composer.f(onDownloadClick) or composer.h(status)
                    var clickAction = composer.K()
                    if (invalid || clickAction === emptyValue) {
                        // DownloadClickLambda captures both onDownloadClick and the current
                        // status. A rebuild is needed whenever either check reports true, or the
                        // click would act on a stale status.
                        clickAction = DownloadClickLambda(onDownloadClick, status, 0)
                        composer.e0(clickAction)
                    }
                    val onClick = clickAction as () -> Any?
                    composer.p(false)
                    // clickEnabled feeds the clickable modifier, so while downloading the row
                    // still draws but onClick is passed with enabled false.
                    val clickableModifier = androidx.compose.foundation.a_2.f(rowModifier, clickEnabled, null, null, onClick, 6)
                    // The row's measure policy is built with composer and the flag 54. Its node
                    // then goes through the same keyHash, localMap and materialized sequence as
                    // the other containers.
                    val rowPolicy = o0.l0_2.b(o0.k_2.g, Q0.b_2.d0, composer, 54)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, clickableModifier)
                    val nodeFactory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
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
                    val labelState = status?.state
                    // The state's ordinal indexes DownloadStateWhenMappings, and a null state
                    // becomes -1. Index 1 picks 2131953037 and index 2 picks 2131952408. Every
                    // other index, -1 included, picks 2131952395.
                    val labelIndex = if (labelState == null) -1 else DownloadStateWhenMappings.`$EnumSwitchMapping$0`[labelState.ordinal]
                    val label = com.bumptech.glide.d_2.w0(
                        if (labelIndex != 1) (if (labelIndex != 2) 2131952395 else 2131952408) else 2131953037,
                        composer
                    )
                    // The label style comes from B0.H4_2.b, and the colour is the g() value of the
                    // same colour scheme local that the icon reads f() from below.
                    val labelStyle = (composer.k(B0.H4_2.b) as B0.G4_2).h
                    val colorSchemeLocal = B0.x0_2.a
                    B0.F4_2.b(
                        label, null, (composer.k(colorSchemeLocal) as B0.v0_2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, labelStyle, composer, 0, 0, 65530
                    )
                    // The same 10f is passed twice to a_2.l, giving the icon box equal values on
                    // both parameters.
                    val iconPadding = 10f
                    val iconBoxModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, iconPadding, iconPadding)
                    val boxPolicy = o0.p_2.e(Q0.b_2.a, false)
                    val boxKeyHash = composer.P
                    val boxLocalMap = composer.m()
                    val boxMaterialized = Q0.a_2.d(composer, iconBoxModifier)
                    composer.Y()
                    // nodeFactory, setMeasurePolicy, setLocalMap, setKeyHash and setModifier from
                    // the row are reused for the nested icon box. The box has its own boxKeyHash,
                    // boxLocalMap and boxMaterialized.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
                    D0.d_2.Y(composer, boxLocalMap, setLocalMap)
                    if (composer.O || composer.K() != boxKeyHash) {
                        g3.u_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, boxMaterialized, setModifier)
                    val iconState = status?.state
                    // The icon follows a second lookup in the same table. Index 1 selects
                    // 2131231472, and any other index, including -1 for a null status, selects
                    // 2131231094.
                    B0.E1_2.a(
                        com.bumptech.glide.c.L(
                            if ((if (iconState != null) DownloadStateWhenMappings.`$EnumSwitchMapping$0`[iconState.ordinal] else -1) == 1)
                                2131231472 else 2131231094,
                            composer, 0
                        ),
                        null, null, (composer.k(colorSchemeLocal) as B0.v0_2).f(), composer, 48, 4
                    )
                    composer.U(-487549263)
                    // Progress is drawn only for a non-null status whose state is Downloading.
                    // status.progress is converted to Float and passed with 44f and 2f. With a
                    // null status nothing extra is emitted here.
                    if (status != null && status.state == downloading) {
                        ProgressIndicators.CircularProgress(null, status.progress.toFloat(), 44f, 2f, 0L, 0L, composer, 3456, 49)
                    }
                    // A0.m_2.n runs on both paths through the progress check, after the optional
                    // indicator and before the trailing content.
                    A0.m_2.n(composer, false, true, true)
                    // The trailing content always comes from the shared
                    // DownloadRowLambdas.instance, so every row uses the same lambda object.
                    B0.M0_2.e(0.0f, 0.0f, 48, 13, DownloadRowLambdas.instance.trailingContent, composer, null)
                }
            }
            3 -> {
                val composer = composerArg as D0.o
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The icon is chosen in a fixed order. isLoading true wins with 2131231207.
                    // Otherwise, a true value in secondCapture picks 2131231198, and false picks
                    // 2131231201. Both values are cast to Boolean, so a non-Boolean value throws.
                    B0.E1_2.a(
                        com.bumptech.glide.c.L(
                            if ((firstCapture as PlaybackViewModel).isLoading.value as Boolean) 2131231207
                            else if ((secondCapture as D0.h0_2).value as Boolean) 2131231198 else 2131231201,
                            composer, 0
                        ),
                        null, null, X0.w_2.c_2, composer, 3120, 4
                    )
                }
            }
            4 -> {
                val composer = composerArg as D0.o
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // A null person shows 0 stars. The second argument is secondCapture's value
                    // cast to Number, then truncated to Int.
                    val person = firstCapture as RtdbGroupStatsPerson?
                    BookComposables.StarsProgress(
                        person?.stars ?: 0, ((secondCapture as D0.a0_2).value as Number).toInt(),
                        0, composer
                    )
                }
            }
            5 -> {
                val composer = composerArg as D0.o
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.c.g(baseModifier, 1.0f)
                    val horizontal = Q0.b_2.g0
                    val columnPolicy = o0.u_2.a(o0.k_2.c, horizontal, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, fullWidth)
                    val nodeFactory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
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
                    // The stats list and the interval are read fresh from their two state objects
                    // on each render, not cached here. A value of the wrong type fails at the
                    // cast.
                    BookComposables.CommunityStats(
                        (secondCapture as D0.a0_2).value as List<*>,
                        ((firstCapture as D0.a0_2).value as CommunitySettings).interval, composer, 0
                    )
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(baseModifier, 20f))
                    composer.p(true)
                }
            }
            6 -> {
                val composer = composerArg as D0.o
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The selected value comes from selectedState.j() on every render, so
                    // TabSelector always gets the current selection even though its callback is
                    // cached.
                    val selectedState = firstCapture as D0.e0_2
                    val selected = selectedState.j()
                    composer.U(-2022239078)
                    var changeAction = composer.K()
                    // The change callback is built only when the slot holds emptyValue. It keeps
                    // the selectedState and secondCapture it was built with, because no input
                    // check triggers a rebuild.
                    if (changeAction === emptyValue) {
                        changeAction = SelectionChangeLambda(selectedState, secondCapture as D0.a0_2, 0)
                        composer.e0(changeAction)
                    }
                    val onSelectionChange = changeAction as (Any?, Any?) -> Any?
                    composer.p(false)
                    BookComposables.TabSelector(selected, onSelectionChange, composer, 48, 0)
                }
            }
            7 -> {
                val constraintsScope = receiver as o0.t_2
                val composer = composerArg as D0.o
                val changed = (changedArg as Number).toInt()
                // If bits 1 and 2 of changed are both clear, 4 is OR-ed in when
                // composer.f(constraintsScope) is true, otherwise 2. The result is then masked
                // with 0x13 and compared with 18. For example, changed = 16 with f false gives 18,
                // which skips when composer.B() is true. With f true it gives 20, and 20 and 0x13
                // = 16, so the body renders.
                if ((((if ((changed and 6) == 0) changed or (if (composer.f(constraintsScope)) 4 else 2) else changed) and 0x13) == 18) && composer.B()) {
                    composer.O()
                } else {
                    val maxWidth = constraintsScope.b()
                    composer.U(-145570268)
                    val widthChanged = composer.c(maxWidth)
                    var horizontalOffsetState = composer.K()
                    // The horizontal offset state is rebuilt when composer.c(maxWidth) returns
                    // true or the slot is empty. The state comes from D0.d_2.G around
                    // ConstraintOffsetLambda with index 0. The vertical one below uses index 1 and
                    // maxHeight.
                    if (widthChanged || horizontalOffsetState === emptyValue) {
                        horizontalOffsetState = D0.d_2.G(ConstraintOffsetLambda(constraintsScope, 0))
                        composer.e0(horizontalOffsetState)
                    }
                    val horizontalOffset = horizontalOffsetState as D0.X0_2
                    composer.p(false)
                    val maxHeight = constraintsScope.a()
                    composer.U(-145560048)
                    val heightChanged = composer.c(maxHeight)
                    var verticalOffsetState = composer.K()
                    if (heightChanged || verticalOffsetState === emptyValue) {
                        verticalOffsetState = D0.d_2.G(ConstraintOffsetLambda(constraintsScope, 1))
                        composer.e0(verticalOffsetState)
                    }
                    val verticalOffset = verticalOffsetState as D0.X0_2
                    composer.p(false)
                    val topStart = Q0.b_2.a
                    // The left image is offset by the negated .a of horizontalOffset, and the
                    // right image below by the positive .a. The two are therefore mirrored about
                    // the same distance.
                    val leftImageModifier = androidx.compose.foundation.layout.a_2.i(
                        boxScope.a(baseModifier, topStart), -(horizontalOffset.value as L1.e_2).a,
                        0.0f, 2
                    )
                    X.e_2.g(com.bumptech.glide.c.L(2131231235, composer, 0), null, leftImageModifier, null, null, 0.0f, null, composer, 48, 120)
                    val rightImageModifier = androidx.compose.foundation.layout.a_2.i(
                        boxScope.a(baseModifier, Q0.b_2.c),
                        (horizontalOffset.value as L1.e_2).a, 0.0f, 2
                    )
                    X.e_2.g(com.bumptech.glide.c.L(2131231236, composer, 0), null, rightImageModifier, null, null, 0.0f, null, composer, 48, 120)
                    // The centre image gets 384 * 0.5 = 192 and 450 * 0.5 = 225 for its two size
                    // values. It is then offset by 225 * 0.2 = 45 on the second axis before being
                    // aligned with Q0.b_2.Y.
                    val imageHeight = 450 * 0.5f
                    val centerImageModifier = boxScope.a(
                        androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.layout.c.s(baseModifier, 384 * 0.5f, imageHeight), 0.0f, imageHeight * 0.2f, 1
                        ),
                        Q0.b_2.Y
                    )
                    X.e_2.g(com.bumptech.glide.c.L(2131231243, composer, 0), null, centerImageModifier, null, null, 0.0f, null, composer, 48, 120)
                    // firstCapture's content is invoked inside this full-width box at topStart. It
                    // is emitted after the three images, and before the column that holds
                    // secondCapture.
                    val topBoxModifier = boxScope.a(androidx.compose.foundation.layout.c.g(baseModifier, 1.0f), topStart)
                    val boxPolicy = o0.p_2.e(topStart, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, topBoxModifier)
                    val nodeFactory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = p1.j_2.g
                    D0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = p1.j_2.f
                    D0.d_2.Y(composer, localMap, setLocalMap)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != keyHash) {
                        g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = p1.j_2.d
                    D0.d_2.Y(composer, materialized, setModifier)
                    (firstCapture as L0.a_2).invoke(composer, 0)
                    composer.p(true)
                    // The column is offset by verticalOffset's .a on the second axis, and
                    // secondCapture's content is invoked inside it. A change in maxHeight rebuilds
                    // that offset state.
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(
                        boxScope.a(androidx.compose.foundation.layout.c.g(baseModifier, 1.0f), topStart),
                        0.0f, (verticalOffset.value as L1.e_2).a, 1
                    )
                    val columnPolicy = o0.u_2.a(o0.k_2.c, Q0.b_2.f0, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocalMap = composer.m()
                    val columnMaterialized = Q0.a_2.d(composer, columnModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    D0.d_2.Y(composer, columnLocalMap, setLocalMap)
                    if (composer.O || composer.K() != columnKeyHash) {
                        g3.u_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, columnMaterialized, setModifier)
                    (secondCapture as L0.a_2).invoke(composer, 0)
                    composer.p(true)
                }
            }
            8 -> {
                val constraintsScope = receiver as o0.t_2
                val composer = composerArg as D0.o
                val changed = (changedArg as Number).toInt()
                if ((((if ((changed and 6) == 0) changed or (if (composer.f(constraintsScope)) 4 else 2) else changed) and 0x13) == 18) && composer.B()) {
                    composer.O()
                } else {
                    // The group opened here with composer.U(818143062) is closed by the
                    // composer.p(false) at the end of this branch. The cached-callback group
                    // inside it has its own U and p pair.
                    composer.U(818143062)
                    // The title's width value is maxWidth minus 120. For example, maxWidth 360
                    // leaves 240, and the remainder is left for the button aligned with Q0.b_2.f.
                    val titleModifier = boxScope.a(androidx.compose.foundation.layout.c.v(baseModifier, constraintsScope.b() - 120f), Q0.b_2.d)
                    val bookshelf = secondCapture as StandardBookshelf
                    B0.F4_2.b(
                        bookshelf.title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                        0, null, (composer.k(B0.H4_2.b) as B0.G4_2).d, composer, 0, 3120, 55292
                    )
                    val buttonText = com.bumptech.glide.d_2.w0(2131952068, composer)
                    // The button modifier passes 100f through c.q, aligns with Q0.b_2.f, and is
                    // tagged with the string "bookshelfAllButton".
                    val buttonModifier = androidx.compose.ui.platform.a_2.a(
                        boxScope.a(androidx.compose.foundation.layout.c.q(baseModifier, 100f), Q0.b_2.f), "bookshelfAllButton"
                    )
                    val iconRes: Int? = 2131231118
                    composer.U(442046788)
                    val onBookshelfClick = firstCapture as (Any?) -> Any?
                    val invalid = composer.f(onBookshelfClick) or composer.h(bookshelf)
                    var clickAction = composer.K()
                    if (invalid || clickAction === emptyValue) {
                        clickAction = ItemClickLambda(onBookshelfClick, bookshelf, 18)
                        composer.e0(clickAction)
                    }
                    val onClick = clickAction as () -> Any?
                    composer.p(false)
                    AppButtons.IconTextButton(
                        buttonText, buttonModifier, 0L, null, false, null, iconRes, onClick, false, false, null, null, false, false,
                        false, composer, 805306368, 0, 32060
                    )
                    composer.p(false)
                }
            }
            9 -> {
                val constraintsScope = receiver as o0.t_2
                val composer = composerArg as D0.o
                val changed = (changedArg as Number).toInt()
                if ((((if ((changed and 6) == 0) changed or (if (composer.f(constraintsScope)) 4 else 2) else changed) and 0x13) == 18) && composer.B()) {
                    composer.O()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.c.e(baseModifier, 1.0f)
                    val densityLocal = q1.e0_2.f
                    // size combines maxWidth and maxHeight, each passed through M on the Density
                    // read from q1.e0_2.f. The gradient is then sized from the constraints of this
                    // scope, not from a fixed value.
                    val size = com.bumptech.glide.d_2.L(
                        (composer.k(densityLocal) as L1.b_2).M(constraintsScope.b()),
                        (composer.k(densityLocal) as L1.b_2).M(constraintsScope.a())
                    )
                    val bookshelf = firstCapture as ThemeBookshelf
                    val angle = bookshelf.background.angle
                    // Both colours come from d0 on the background's start and end values. Each is
                    // wrapped in X0.w_2 before going into the list, start first and end second,
                    // which is the order given to angledGradient.
                    val startColor = X0.w_2(com.bumptech.glide.d_2.d0(bookshelf.background.start))
                    val endColor = com.bumptech.glide.d_2.d0(bookshelf.background.end)
                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        fillModifier,
                        GradientBrushes.angledGradient(size, angle, listOf(startColor, X0.w_2(endColor))), null, 6
                    )
                    val boxPolicy = o0.p_2.e(Q0.b_2.a, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, backgroundModifier)
                    val nodeFactory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, boxPolicy, p1.j_2.g)
                    D0.d_2.Y(composer, localMap, p1.j_2.f)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != keyHash) {
                        g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, materialized, p1.j_2.d)
                    val topEndModifier = boxScope.a(baseModifier, Q0.b_2.X)
                    val inset = Dimens.Default.spacingLarge
                    // The same spacingLarge inset is passed as the second and fifth arguments of
                    // a_2.o, on a modifier already aligned with Q0.b_2.X.
                    val buttonModifier = androidx.compose.foundation.layout.a_2.o(topEndModifier, inset, 0.0f, 0.0f, inset, 6)
                    val iconContent = ThemeShelfLambdas.iconContent
                    // secondCapture is cast to a no-argument callback and passed together with the
                    // shared ThemeShelfLambdas.iconContent. Any other capture type throws here.
                    B0.B1_2.a(secondCapture as () -> Any?, buttonModifier, false, null, iconContent, composer, 24576, 12)
                    composer.p(true)
                }
            }
            10 -> {
                val constraintsScope = receiver as o0.t_2
                val composer = composerArg as D0.o
                val changed = (changedArg as Number).toInt()
                if ((((if ((changed and 6) == 0) changed or (if (composer.f(constraintsScope)) 4 else 2) else changed) and 0x13) == 18) && composer.B()) {
                    composer.O()
                } else {
                    val maxHeight = constraintsScope.a()
                    val maxWidth = constraintsScope.b()
                    // isCompact is true when maxHeight is at most 700, tested with compareTo on
                    // a() again. For example, 640 is compact and 800 is not.
                    val isCompact = constraintsScope.a().compareTo(700f) <= 0
                    val spacing = 20f
                    // The logo gets 20f on the first inset parameter and is then offset by -20f on
                    // the second axis, both from the same spacing value.
                    val logoModifier = androidx.compose.foundation.layout.a_2.i(
                        boxScope.a(
                            androidx.compose.foundation.layout.a_2.o(baseModifier, spacing, 0.0f, 0.0f, 0.0f, 14), Q0.b_2.a
                        ),
                        0.0f, -spacing, 1
                    )
                    X.e_2.g(
                        com.bumptech.glide.c.L(2131231171, composer, 0), "Storyleaf logo", logoModifier, null, null, 0.0f, null,
                        composer, 48, 120
                    )
                    val fullWidth = Q0.a_2.e(androidx.compose.foundation.layout.c.g(baseModifier, 1.0f), 0.0f)
                    val center = Q0.b_2.e
                    val largeShapeModifier = AppButtons.scaled(boxScope.a(fullWidth, center), 1.3f)
                    // horizontalShift is 7.5% of maxWidth, for example 30 when maxWidth is 400.
                    // The large shape, scaled 1.3, moves by -30 and by -10% of maxHeight. The
                    // small shape, scaled 0.7, moves by +30 and by -22% of maxHeight.
                    val horizontalShift = maxWidth * 0.075f
                    val largeShapeOffset = androidx.compose.foundation.layout.a_2.h(largeShapeModifier, -horizontalShift, -(maxHeight * 0.1f))
                    X.e_2.g(com.bumptech.glide.c.L(2131231244, composer, 0), null, largeShapeOffset, null, null, 0.0f, null, composer, 48, 120)
                    val smallShapeOffset = androidx.compose.foundation.layout.a_2.h(
                        AppButtons.scaled(boxScope.a(androidx.compose.foundation.layout.c.g(baseModifier, 1.0f), center), 0.7f),
                        horizontalShift, -(0.22f * maxHeight)
                    )
                    X.e_2.g(com.bumptech.glide.c.L(2131231243, composer, 0), null, smallShapeOffset, null, null, 0.0f, null, composer, 48, 120)
                    // The button column is offset by 30% of maxHeight when compact, otherwise 20%.
                    // For example, a height of 640 gives 192 and a height of 800 gives 160.
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(
                        boxScope.a(androidx.compose.foundation.layout.c.g(baseModifier, 1.0f), Q0.b_2.d),
                        0.0f, maxHeight * (if (isCompact) 0.3f else 0.2f), 1
                    )
                    val horizontal = Q0.b_2.g0
                    val columnPolicy = o0.u_2.a(o0.k_2.d, horizontal, composer, 54)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, columnModifier)
                    val nodeFactory = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = p1.j_2.g
                    D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = p1.j_2.f
                    D0.d_2.Y(composer, localMap, setLocalMap)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != keyHash) {
                        g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = p1.j_2.d
                    D0.d_2.Y(composer, materialized, setModifier)
                    // Non-Danish flavors get a sign-up button plus a row with text and a login
                    // button. The Danish flavor gets a single button. Each action is a
                    // LoginActionLambda holding navigator, with a distinct second argument: 27, 28
                    // or 29.
                    val danish = AppFlavors.isDanish(firstCapture as AppFlavor)
                    val navigator = secondCapture as androidx.navigation.NavHostController
                    if (!danish) {
                        composer.U(-226347686)
                        val signUpModifier = androidx.compose.ui.platform.a_2.a(
                            androidx.compose.foundation.layout.c.b(baseModifier, 200f, 0.0f, 2), "loginSignUpButton"
                        )
                        val signUpText = com.bumptech.glide.d_2.w0(2131953966, composer)
                        val colorSchemeLocal = B0.x0_2.a
                        val signUpColor = (composer.k(colorSchemeLocal) as B0.v0_2).h()
                        composer.U(-1808416148)
                        // Each navigator callback is rebuilt when composer.h(navigator) is true or
                        // its slot is empty. The three callbacks use separate U and p pairs, so
                        // they keep separate slots.
                        val signUpInvalid = composer.h(navigator)
                        var signUpAction = composer.K()
                        if (signUpInvalid || signUpAction === emptyValue) {
                            signUpAction = LoginActionLambda(navigator, 27)
                            composer.e0(signUpAction)
                        }
                        val onSignUp = signUpAction as () -> Any?
                        composer.p(false)
                        AppButtons.FilledButton(
                            signUpText, signUpModifier, null, signUpColor, null, false, null, null, onSignUp, false, false, null, null, null,
                            false, false, false, null, composer, 48, 0, 261876
                        )
                        o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(baseModifier, spacing))
                        val centerVertically = Q0.b_2.d0
                        val rowPolicy = o0.l0_2.b(o0.k_2.a, centerVertically, composer, 48)
                        val rowKeyHash = composer.P
                        val rowLocalMap = composer.m()
                        val rowMaterialized = Q0.a_2.d(composer, baseModifier)
                        composer.Y()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.h0()
                        }
                        D0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                        D0.d_2.Y(composer, rowLocalMap, setLocalMap)
                        if (composer.O || composer.K() != rowKeyHash) {
                            g3.u_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        D0.d_2.Y(composer, rowMaterialized, setModifier)
                        B0.F4_2.b(
                            com.bumptech.glide.d_2.w0(2131952082, composer), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                        )
                        o0.e_2.b(composer, androidx.compose.foundation.layout.c.v(baseModifier, 10f))
                        val loginModifier = androidx.compose.ui.platform.a_2.a(baseModifier, "loginLoginButtonNonDK")
                        // The login button colours come from B0.l0_2.d applied to the f() colour
                        // of the scheme, and the button content is the shared
                        // LoginLambdas.loginButtonContent.
                        val loginColors = B0.l0_2.d((composer.k(colorSchemeLocal) as B0.v0_2).f(), composer, 5)
                        composer.U(-1733134759)
                        val loginInvalid = composer.h(navigator)
                        var loginAction = composer.K()
                        if (loginInvalid || loginAction === emptyValue) {
                            loginAction = LoginActionLambda(navigator, 28)
                            composer.e0(loginAction)
                        }
                        val onLogin = loginAction as () -> Any?
                        composer.p(false)
                        B0.M0_2.o(onLogin, loginModifier, false, loginColors, LoginLambdas.loginButtonContent, composer, 805306416, 380)
                        // composer.p(true) here ends the row begun with composer.Y() above. The
                        // composer.p(false) that follows closes the group opened by
                        // composer.U(-226347686).
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.U(-225158402)
                        val buttonModifier = androidx.compose.foundation.layout.c.b(baseModifier, 200f, 0.0f, 2)
                        val buttonText = com.bumptech.glide.d_2.w0(2131953733, composer)
                        composer.U(-1808377497)
                        val invalid = composer.h(navigator)
                        var clickAction = composer.K()
                        if (invalid || clickAction === emptyValue) {
                            clickAction = LoginActionLambda(navigator, 29)
                            composer.e0(clickAction)
                        }
                        val onClick = clickAction as () -> Any?
                        composer.p(false)
                        AppButtons.FilledButton(
                            buttonText, buttonModifier, null, 0L, null, false, null, null, onClick, false, false, null, null, null,
                            false, false, false, null, composer, 48, 0, 261884
                        )
                        composer.p(false)
                    }
                    // This call runs after either flavor branch, so both layouts end with the same
                    // spacing item before the column's composer.p(true).
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(baseModifier, spacing))
                    composer.p(true)
                }
            }
            else -> {
                // The else branch takes every caseIndex outside 0 through 10, including negatives,
                // and expects firstCapture to be an EvmeRiaCheckout.
                val constraintsScope = receiver as o0.t_2
                val composer = composerArg as D0.o
                val changed = (changedArg as Number).toInt()
                if ((((if ((changed and 6) == 0) changed or (if (composer.f(constraintsScope)) 4 else 2) else changed) and 0x13) == 18) && composer.B()) {
                    composer.O()
                } else {
                    val checkout = firstCapture as EvmeRiaCheckout
                    // The cover size comes from maxHeight. For example, maxHeight 600 gives 600 *
                    // 0.2 = 120 for the height value and 120 * 0.66 = 79.2 for the width value.
                    BookComposables.BookCover(
                        null, checkout.materialId, checkout.title, BookType.EvmeRia, 0.0f,
                        constraintsScope.a() * 0.2f * 0.66f, constraintsScope.a() * 0.2f, null, secondCapture as (Any?) -> Any?, false, 0.0f, null, null, true,
                        false, false, composer, 3072, 3072, 56977
                    )
                }
            }
        }
    }
}
