/*
 * Emits the body of a constrained box in one of two modes, chosen by which constructor built the
 * instance. Mode 0 wraps a BaseProfile and its list in a stored ProfileListContent. Mode 1 lays
 * out a B4.c collection as a grid, an empty message or a progress row. Both constructors fill the
 * same fields, so item, source, extra and messageState hold different types per mode, and invoke
 * casts them back by mode. Content objects are read back with K and are rebuilt and stored with e0
 * only when a key reports a change or the read value is the D0.k_2.a sentinel.
 */
package app.filters

import app.layout.ResponsiveLayout
import app.profile.ProfileListContent
import app.theme.ThemeDimens
import app.ui.state.ErrorState
import app.ui.text.LinkText
import com.dorbelia.core.models.BaseProfile

/**
 * BoxWithConstraints content: a profile's list, or a collection list with loading and empty states.
 */
class ProfileBoxContent : (o0.t_2, D0.o, Int) -> Unit {
    // 0: profile list, 1: collection list
    val mode: Int
    /**
     * Holds a nullable B4.c collection in mode 1 and a BaseProfile in mode 0. invoke casts it to
     * the type that matches mode, so a mismatched pairing throws a ClassCastException.
     */
    val item: Any?
    val source: Any?
    val onItemClick: Function1<*, *>
    val onItemAction: Function1<*, *>
    val editMode: Boolean
    /**
     * In mode 1 this is the loading D0.X0_2, whose Boolean value selects the progress rows. In
     * mode 0 it is a Function0 passed to ProfileListContent as its last argument and also used as
     * a change key.
     */
    val extra: Any?
    val showAction: Boolean
    /**
     * Mode 1 reads its value as the String shown when the collection is empty. Mode 0 casts it to
     * ErrorState before passing it on.
     */
    val messageState: D0.a0_2
    /**
     * In mode 1 this is handed to LinkText.render under the empty message, and only when
     * showAction is true. In mode 0 it goes into ProfileListContent.
     */
    val onAction: Function0<*>

    /**
     * Builds the collection variant (mode 1). listState is stored in source and later given to the
     * grid, and loading is stored in extra. A null collection is allowed and leads to the progress
     * column in invoke.
     */
    constructor(
        collection: B4.c?,
        listState: p0.v_2,
        onItemClick: Function1<*, *>,
        onItemAction: Function1<*, *>,
        editMode: Boolean,
        loading: D0.X0_2,
        showAction: Boolean,
        messageState: D0.a0_2,
        onAction: Function0<*>
    ) {
        mode = 1
        item = collection
        source = listState
        this.onItemClick = onItemClick
        this.onItemAction = onItemAction
        this.editMode = editMode
        extra = loading
        this.showAction = showAction
        this.messageState = messageState
        this.onAction = onAction
    }

    /**
     * Only mode 0 takes the first branch; any other value takes the collection path.
     */
    override fun invoke(scope: o0.t_2, composer: D0.o, changed: Int) {
        when (mode) {
            0 -> {
                // If neither bit of mask 6 is set in changed, 4 or 2 is ORed in depending on
                // composer.f(scope). The result is masked with 0x13, and emission is skipped only
                // when it equals 18 and B() is true. Example: changed = 16 with f false gives 18,
                // which skips. changed = 0 gives 2 or 4 and never skips.
                if (((if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.B()
                ) {
                    composer.O()
                } else {
                    Math.floor((scope.b() / 170).toDouble())
                    val listModifier = androidx.compose.foundation.layout.c.e(Q0.m_2.a, 1.0f)
                    // This U is closed by the p(false) after the content is read or stored. The
                    // two calls must stay paired when the lookup is edited.
                    composer.U(1403072950)
                    // Every constructor argument of ProfileListContent is also a key, so a change
                    // in any of them produces a new instance carrying the current data and
                    // callbacks.
                    val changed1 = composer.h(item as BaseProfile) or composer.h(source as List<*>) or
                        composer.f(onItemClick) or composer.f(onItemAction) or composer.g(editMode) or
                        composer.f(onAction) or composer.g(showAction)
                    val state = messageState as ErrorState
                    val changed2 = changed1 or composer.f(state) or composer.f(extra as Function0<*>)
                    var content = composer.K()
                    // An identity match with D0.k_2.a means no earlier instance was read back, so
                    // one is built even when no key changed.
                    if (changed2 || content === D0.k_2.a) {
                        content = ProfileListContent(
                            item as BaseProfile, source as List<*>, onItemClick, onItemAction, editMode,
                            onAction, showAction, state, extra as Function0<*>
                        )
                        composer.e0(content)
                    }
                    val listContent = content as Function1<*, *>
                    composer.p(false)
                    // The stored content goes to fb.c.m with null in the second position. The mode
                    // 1 grid passes source there instead.
                    fb.c.m(listModifier, null, null, false, null, null, null, false, listContent, composer, 6, 254)
                }
            }
            else -> {
                // Same skip test as mode 0: dirty must equal 18 and B() must return true for the
                // body to be bypassed.
                val dirty = (if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed) and 0x13
                if (dirty == 18 && composer.B()) {
                    composer.O()
                } else {
                    composer.U(-1839229104)
                    var rememberedWidth = composer.K()
                    val empty = D0.k_2.a
                    // The 340f width is built once and stored with e0, then read back on later
                    // passes. As a result, minCellWidth stays 340 for both the column count and
                    // the grid content.
                    if (rememberedWidth === empty) {
                        val width = L1.e_2(340.0f)
                        composer.e0(width)
                        rememberedWidth = width
                    }
                    val minCellWidth = (rememberedWidth as L1.e_2).a
                    composer.p(false)
                    // columns depends on the scope and minCellWidth. It is also a key of the grid
                    // content below, so a different count rebuilds CollectionGridContent.
                    val columns = ResponsiveLayout.columnCount(scope, minCellWidth, 0.0f, composer, 2)
                    composer.U(-1839222323)
                    val rowAlignment = Q0.b_2.c0
                    val columnAlignment = Q0.b_2.f0
                    val modifier = Q0.m_2.a
                    // A null collection leaves shown null, which routes to the progress column
                    // after this group closes. A non-null collection always yields Unit.
                    val collection = item as B4.c?
                    val shown: Unit? = if (collection == null) {
                        null
                    } else {
                        // The result of d() picks the branch. With 0 and loading true, the
                        // progress row is shown. With 0 and loading false, the message is shown.
                        // Any other value shows the grid.
                        val count = collection.d()
                        val loading = extra as D0.X0_2
                        if (count == 0) {
                            composer.U(1662519470)
                            if (loading.value as Boolean) {
                                // Empty and still loading: progress indicator
                                composer.U(1662518385)
                                val columnModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                                val columnPolicy = o0.u_2.a(o0.k_2.c, columnAlignment, composer, 0)
                                val columnKey = composer.P
                                val columnLocals = composer.m()
                                val columnMaterialized = Q0.a_2.d(composer, columnModifier)
                                val constructor = p1.j_2.b
                                // Each column and row here is emitted by the same sequence: Y,
                                // then l with p1.j_2.b when O is true or h0 otherwise, then policy
                                // and locals through D0.d_2.Y, a conditional key-hash write, and
                                // last the materialized modifier.
                                composer.Y()
                                if (composer.O) {
                                    composer.l(constructor)
                                } else {
                                    composer.h0()
                                }
                                val setMeasurePolicy = p1.j_2.g
                                D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                                val setLocals = p1.j_2.f
                                D0.d_2.Y(composer, columnLocals, setLocals)
                                val setKeyHash = p1.j_2.i
                                // The key hash is written only when O is true or the value read by
                                // K differs from composer.P. An unchanged node therefore skips the
                                // write.
                                if (composer.O || composer.K() != columnKey) {
                                    g3.u_2.v(columnKey, composer, columnKey, setKeyHash)
                                }
                                val setModifier = p1.j_2.d
                                D0.d_2.Y(composer, columnMaterialized, setModifier)
                                composer.U(506458905)
                                if (loading.value as Boolean) {
                                    // The indicator row spans the full width and is offset by
                                    // ThemeDimens.spacing.topPadding on one side only. The other
                                    // padding values are 0.
                                    val rowModifier = androidx.compose.foundation.layout.a_2.o(
                                        androidx.compose.foundation.layout.c.e(modifier, 1.0f),
                                        0.0f, ThemeDimens.spacing.topPadding, 0.0f, 0.0f, 13
                                    )
                                    val rowPolicy = o0.l0_2.b(o0.k_2.e, rowAlignment, composer, 6)
                                    val rowKey = composer.P
                                    val rowLocals = composer.m()
                                    val rowMaterialized = Q0.a_2.d(composer, rowModifier)
                                    composer.Y()
                                    if (composer.O) {
                                        composer.l(constructor)
                                    } else {
                                        composer.h0()
                                    }
                                    D0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                                    D0.d_2.Y(composer, rowLocals, setLocals)
                                    if (composer.O || composer.K() != rowKey) {
                                        g3.u_2.v(rowKey, composer, rowKey, setKeyHash)
                                    }
                                    D0.d_2.Y(composer, rowMaterialized, setModifier)
                                    // The indicator's color comes from the B0.v0_2 looked up with
                                    // B0.x0_2.a, the same lookup that colors the link in the
                                    // message branch.
                                    kc.F_2.o(0.0f, 0.0f, 0, 11, (composer.k(B0.x0_2.a) as B0.v0_2).f(), composer, null)
                                    composer.p(true)
                                }
                                // Ends the loading column after its optional row. The message
                                // branch finishes with the identical call.
                                A0.m_2.n(composer, false, true, false)
                            } else {
                                // Empty: message and an optional action link
                                composer.U(1663099480)
                                val columnModifier = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
                                val columnPolicy = o0.u_2.a(o0.k_2.c, columnAlignment, composer, 0)
                                val columnKey = composer.P
                                val columnLocals = composer.m()
                                val columnMaterialized = Q0.a_2.d(composer, columnModifier)
                                val constructor = p1.j_2.b
                                composer.Y()
                                if (composer.O) {
                                    composer.l(constructor)
                                } else {
                                    composer.h0()
                                }
                                val setMeasurePolicy = p1.j_2.g
                                D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                                val setLocals = p1.j_2.f
                                D0.d_2.Y(composer, columnLocals, setLocals)
                                val setKeyHash = p1.j_2.i
                                if (composer.O || composer.K() != columnKey) {
                                    g3.u_2.v(columnKey, composer, columnKey, setKeyHash)
                                }
                                val setModifier = p1.j_2.d
                                D0.d_2.Y(composer, columnMaterialized, setModifier)
                                // In mode 1, messageState.value must hold a String, or this cast
                                // throws.
                                val message = messageState.value as String
                                val showLink = showAction
                                // showLink is given to StatusMessage and also decides whether the
                                // link row follows.
                                ResponsiveLayout.StatusMessage(message, showLink, composer, 0)
                                composer.U(506483695)
                                if (showLink) {
                                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                                        androidx.compose.foundation.layout.c.g(modifier, 1.0f),
                                        ThemeDimens.spacing.contentPadding, 0.0f, 2
                                    )
                                    val rowPolicy = o0.l0_2.b(o0.k_2.e, rowAlignment, composer, 6)
                                    val rowKey = composer.P
                                    val rowLocals = composer.m()
                                    val rowMaterialized = Q0.a_2.d(composer, rowModifier)
                                    composer.Y()
                                    if (composer.O) {
                                        composer.l(constructor)
                                    } else {
                                        composer.h0()
                                    }
                                    D0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                                    D0.d_2.Y(composer, rowLocals, setLocals)
                                    if (composer.O || composer.K() != rowKey) {
                                        g3.u_2.v(rowKey, composer, rowKey, setKeyHash)
                                    }
                                    D0.d_2.Y(composer, rowMaterialized, setModifier)
                                    // The label comes from a resource ID through w0.
                                    // LinkText.render receives it together with the theme color
                                    // and onAction.
                                    val label = com.bumptech.glide.d_2.w0(2131953901, composer)
                                    val color = (composer.k(B0.x0_2.a) as B0.v0_2).f()
                                    LinkText.render(
                                        label, null, color, null, false, null, null, onAction, false, false, null,
                                        null, false, false, false, composer, 0, 0, 32634
                                    )
                                    composer.p(true)
                                }
                                A0.m_2.n(composer, false, true, false)
                            }
                            // Closes the group opened for the zero-count case. The grid branch
                            // closes its own groups at its end.
                            composer.p(false)
                        } else {
                            composer.U(1664174343)
                            val listModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                            composer.U(-223407884)
                            // The grid content is keyed on collection, columns, both item
                            // callbacks, editMode and loading. minCellWidth is not a key, but it
                            // comes from the width stored once above.
                            val changed1 = composer.h(collection) or composer.d(columns)
                            val changed2 = changed1 or composer.f(onItemClick)
                            val changed3 = changed2 or composer.f(onItemAction)
                            val changed4 = changed3 or composer.g(editMode) or composer.f(loading)
                            var content = composer.K()
                            if (changed4 || content === empty) {
                                content = CollectionGridContent(
                                    collection, columns, minCellWidth, onItemClick, onItemAction, editMode, loading
                                )
                                composer.e0(content)
                            }
                            val gridContent = content as Function1<*, *>
                            composer.p(false)
                            // source is cast to p0.v_2 here, so the grid uses the listState the
                            // caller supplied to the mode 1 constructor.
                            fb.c.m(
                                listModifier, source as p0.v_2, null, false, null, null, null, false, gridContent,
                                composer, 6, 252
                            )
                            composer.p(false)
                        }
                        Unit
                    }
                    // Closes the group opened before the collection check, so the null-collection
                    // column below is emitted outside it.
                    composer.p(false)
                    // Reached only for a null collection. The column holds a progress row while
                    // extra's value is true and is empty otherwise.
                    if (shown == null) {
                        // No collection yet: progress indicator while loading
                        val columnModifier = androidx.compose.foundation.layout.c.e(modifier, 1.0f)
                        val columnPolicy = o0.u_2.a(o0.k_2.c, columnAlignment, composer, 0)
                        val columnKey = composer.P
                        val columnLocals = composer.m()
                        val columnMaterialized = Q0.a_2.d(composer, columnModifier)
                        val constructor = p1.j_2.b
                        composer.Y()
                        if (composer.O) {
                            composer.l(constructor)
                        } else {
                            composer.h0()
                        }
                        val setMeasurePolicy = p1.j_2.g
                        D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                        val setLocals = p1.j_2.f
                        D0.d_2.Y(composer, columnLocals, setLocals)
                        val setKeyHash = p1.j_2.i
                        if (composer.O || composer.K() != columnKey) {
                            g3.u_2.v(columnKey, composer, columnKey, setKeyHash)
                        }
                        val setModifier = p1.j_2.d
                        D0.d_2.Y(composer, columnMaterialized, setModifier)
                        composer.U(506570385)
                        if ((extra as D0.X0_2).value as Boolean) {
                            val rowModifier = androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.c.e(modifier, 1.0f),
                                0.0f, ThemeDimens.spacing.topPadding, 0.0f, 0.0f, 13
                            )
                            val rowPolicy = o0.l0_2.b(o0.k_2.e, rowAlignment, composer, 6)
                            val rowKey = composer.P
                            val rowLocals = composer.m()
                            val rowMaterialized = Q0.a_2.d(composer, rowModifier)
                            composer.Y()
                            if (composer.O) {
                                composer.l(constructor)
                            } else {
                                composer.h0()
                            }
                            D0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                            D0.d_2.Y(composer, rowLocals, setLocals)
                            if (composer.O || composer.K() != rowKey) {
                                g3.u_2.v(rowKey, composer, rowKey, setKeyHash)
                            }
                            D0.d_2.Y(composer, rowMaterialized, setModifier)
                            kc.F_2.o(0.0f, 0.0f, 0, 11, (composer.k(B0.x0_2.a) as B0.v0_2).f(), composer, null)
                            composer.p(true)
                        }
                        // p(false) closes the U(506570385) group and p(true) ends the column. The
                        // non-null branches end their columns through A0.m_2.n instead.
                        composer.p(false)
                        composer.p(true)
                    }
                }
            }
        }
    }

    /**
     * Builds the profile-list variant (mode 0). callback is stored in extra and state in
     * messageState, and invoke casts them back to Function0 and ErrorState.
     */
    constructor(
        profile: BaseProfile,
        list: List<*>,
        onItemClick: Function1<*, *>,
        onItemAction: Function1<*, *>,
        editMode: Boolean,
        onAction: Function0<*>,
        showAction: Boolean,
        state: ErrorState,
        callback: Function0<*>
    ) {
        mode = 0
        item = profile
        source = list
        this.onItemClick = onItemClick
        this.onItemAction = onItemAction
        this.editMode = editMode
        this.onAction = onAction
        this.showAction = showAction
        messageState = state
        extra = callback
    }
}
