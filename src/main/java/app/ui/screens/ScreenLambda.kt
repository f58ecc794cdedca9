/*
 * Renders one of three Compose screens through a single Function2 whose invoke takes a composer
 * and a changed-bits integer, picking the branch from kind. The primary constructor is private, so
 * kind always matches the slot layout of one of the three public constructors. Each of those
 * constructors fills the same seven generic slots with different meanings, and invoke casts each
 * slot back to the type its branch expects. Each branch either emits its UI or calls composer.O()
 * instead, then returns Unit. Click handlers and list content are read back with composer.K() and
 * replaced through e0 only when their inputs compare as changed.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.reader.ReaderMode
import app.reader.TtsPlayer
import app.ui.books.BookListLambda
import app.ui.common.ActionLambda
import app.ui.components.Buttons
import app.ui.theme.Dimens
import com.dorbelia.core.models.MigrationStage

/**
 * Composable content of three screens, selected by [kind]:
 * 0 shows the migration actions, 1 the reader mode picker, any other value the "my list" books.
 */
class ScreenLambda private constructor(
    val kind: Int,
    val flag: Boolean,
    val value: Any?,
    val callback: Any?,
    val context: Any?,
    val text: Any?,
    val action: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 0: flag holds isVisible, value the stage, callback the scope, context the Android
     * context, text the label and action navigateTo; branch 0 casts them back from those slots.
     */
    constructor(
        stage: MigrationStage,
        isVisible: Boolean,
        scope: Lc.e_2,
        context: Context,
        label: String,
        navigateTo: i0.P_2,
    ) : this(0, isVisible, stage, scope, context, label, navigateTo)

    /**
     * Kind 1: value holds the list of available modes and callback the TtsPlayer passed as
     * isNewOnly. context holds onShowTopBarChange, which is used as the mode-selection callback.
     * text holds onListToggle, the audio book row's click, and action holds onSetReadingPage, the
     * close button's click. flag is isVisible.
     */
    constructor(
        stage: List<*>,
        isNewOnly: TtsPlayer,
        onShowTopBarChange: Function1<*, *>,
        isVisible: Boolean,
        onListToggle: Function0<*>,
        onSetReadingPage: Function0<*>,
    ) : this(1, isVisible, stage, isNewOnly, onShowTopBarChange, onListToggle, onSetReadingPage)

    /**
     * Kind 2: flag holds query and value the books in showLibrary. callback, context and text hold
     * the three Function1 callbacks in order, and action holds the MutableState currentPage. All
     * six are handed to BookListLambda.
     */
    constructor(
        showLibrary: List<*>,
        sessionInfo: Function1<*, *>,
        openBook: Function1<*, *>,
        openBookFromLibrary: Function1<*, *>,
        query: Boolean,
        currentPage: MutableState<*>,
    ) : this(2, query, showLibrary, sessionInfo, openBook, openBookFromLibrary, currentPage)

    /**
     * rawComposer must be a D0.o and rawChanged a Number; both are cast unchecked in every branch,
     * so any other argument types throw before anything is emitted.
     */
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        // Kinds 0 and 1 are matched exactly, while 2 and any other integer fall into the else
        // branch.
        return when (kind) {
            0 -> {
                val composer = rawComposer as D0.o
                val changed = (rawChanged as Number).toInt()
                // The body runs unless the low two bits of changed equal 0b10 and composer.B()
                // returns true. For example, changed = 0 or 1 always runs it, while changed = 2
                // runs it only when B() is false; otherwise composer.O() is called instead.
                if ((changed and 0b11).let { it != 0b10 } || !composer.B()) {
                    val modifier = Q0.m_2.a
                    val fullWidth = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
                    val spacing = Dimens.spacing
                    val primaryModifier =
                        androidx.compose.foundation.layout.a_2.o(fullWidth, 0.0f, 0.0f, 0.0f, spacing.small, 7)
                    val stage = value as MigrationStage
                    // Two resource ids are possible. The first is used only when stage is
                    // MigrationStage.Force and flag is false; Force with flag true, or any other
                    // stage, gives the second.
                    val primaryLabel = com.bumptech.glide.d_2.w0(
                        if (stage == MigrationStage.Force && !flag) 2131952716 else 2131952845,
                        composer,
                    )
                    val primaryColor = (composer.k(B0.x0_2.a) as B0.v0_2).f()
                    composer.U(-1298605616)
                    val scope = callback as Lc.e_2
                    val ctx = context as Context
                    val label = text as String
                    val navigateTo = action as i0.P_2
                    // The five checks are joined with the non-short-circuit or, so every input is
                    // passed to the composer on each run, even after an earlier check already
                    // reports a change.
                    val inputsChanged = composer.h(scope) or composer.h(ctx) or composer.f(label) or
                        composer.f(stage) or composer.h(navigateTo)
                    // The click handler is remembered and only rebuilt when one of its inputs changes.
                    var onPrimaryClick = composer.K()
                    // A new ScopedActionLambda is built and stored via e0 when any input changed
                    // or when K() returns the sentinel D0.k_2.a; otherwise the previously stored
                    // handler is used as is.
                    if (inputsChanged || onPrimaryClick === D0.k_2.a) {
                        onPrimaryClick = ScopedActionLambda(scope, ctx, label, stage, navigateTo, 1)
                        composer.e0(onPrimaryClick)
                    }
                    // U(-1298605616) and this p(false) bracket the handler lookup. The same
                    // U/p(false) pairing wraps every cached lambda in this class, so adding or
                    // removing one side leaves the pairs unmatched.
                    composer.p(false)
                    // The last three integers go to Buttons.textButton unchanged; the close button
                    // in kind 1 passes the same 48, 0, 32632 triple.
                    Buttons.textButton(
                        primaryLabel, primaryModifier, primaryColor, null, false, null, null,
                        onPrimaryClick as Function0<*>, false, false, null, null, false, false, false,
                        composer, 48, 0, 32632,
                    )
                    // The secondary button builds its own full-width modifier from the plain
                    // modifier, with spacing.large in the argument position where the primary
                    // button used spacing.small.
                    val secondaryModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c.g(modifier, 1.0f),
                        0.0f, 0.0f, 0.0f, spacing.large, 7,
                    )
                    val secondaryLabel = com.bumptech.glide.d_2.w0(2131952398, composer)
                    composer.U(-1298573589)
                    val contextChanged = composer.h(ctx)
                    var onSecondaryClick = composer.K()
                    // The secondary handler depends only on the context, so a change of stage,
                    // label or navigateTo alone does not rebuild it.
                    if (contextChanged || onSecondaryClick === D0.k_2.a) {
                        onSecondaryClick = ContextActionLambda(ctx, 0)
                        composer.e0(onSecondaryClick)
                    }
                    composer.p(false)
                    Buttons.outlinedButton(
                        secondaryLabel, secondaryModifier, null, 0L, null, false, null, null,
                        onSecondaryClick as Function0<*>, false, false, null, null, null, false, false, false, null,
                        composer, 48, 0, 261884,
                    )
                } else {
                    // Reached only when the low bits equal 0b10 and B() is true; nothing else is
                    // emitted for this call.
                    composer.O()
                }
                Unit
            }

            1 -> {
                val composer = rawComposer as D0.o
                val changed = (rawChanged as Number).toInt()
                // Same gate as kind 0; a false result goes straight to composer.O() at the end of
                // this branch.
                if ((changed and 0b11).let { it != 0b10 } || !composer.B()) {
                    val modifier = Q0.m_2.a
                    val fullWidth = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
                    val centerHorizontally = Q0.b_2.g0
                    val columnPolicy = o0.u_2.a(o0.k_2.c, centerHorizontally, composer, 48)
                    // composer.P is read before the node is opened and later compared with K() to
                    // decide whether g3.u_2.v must run.
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = Q0.a_2.d(composer, fullWidth)
                    val createNode = p1.j_2.b
                    // Column node
                    composer.Y()
                    // Every node here repeats one fixed sequence. Y() comes first, then
                    // l(createNode) when composer.O is true or h0() otherwise. The measure policy,
                    // locals, hash and modifier setters follow in that order, and the matching
                    // p(true) after the children closes the node.
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = p1.j_2.g
                    D0.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = p1.j_2.f
                    D0.d_2.Y(composer, columnLocals, setLocals)
                    val setHash = p1.j_2.i
                    // g3.u_2.v runs when composer.O is true or when K() differs from the hash read
                    // before the node; otherwise the hash step is skipped.
                    if (composer.O || composer.K() != columnHash) {
                        g3.u_2.v(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = p1.j_2.d
                    D0.d_2.Y(composer, columnModifier, setModifier)

                    val headerBase = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
                    val spacing = Dimens.spacing
                    val headerModifier =
                        androidx.compose.foundation.layout.a_2.o(headerBase, 0.0f, 0.0f, 0.0f, spacing.medium, 7)
                    // The header box reuses createNode and the four setter references taken for
                    // the column, and so does every row node below.
                    val boxPolicy = o0.p_2.e(Q0.b_2.a, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = Q0.a_2.d(composer, headerModifier)
                    // Header box node
                    composer.Y()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, boxPolicy, setMeasurePolicy)
                    D0.d_2.Y(composer, boxLocals, setLocals)
                    if (composer.O || composer.K() != boxHash) {
                        g3.u_2.v(boxHash, composer, boxHash, setHash)
                    }
                    D0.d_2.Y(composer, boxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val title = com.bumptech.glide.d_2.w0(2131952690, composer)
                    val titleColor = B0.M0_2.B(composer).g()
                    val titleStyle = B0.M0_2.D(composer).b
                    B0.F4_2.b(
                        title,
                        androidx.compose.foundation.layout.a_2.o(
                            boxScope.a(modifier, Q0.b_2.e), 0.0f, spacing.large, 0.0f, 0.0f, 13,
                        ),
                        titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 0, 0, 65528,
                    )
                    // Closes the header box; the column stays open until the p(true) after the
                    // close button.
                    composer.p(true)

                    // U is called before the hasMediaOverlay check and its p(false) after it, so
                    // this pair runs whether or not the row is shown. The TTS and audio book
                    // sections follow the same pattern, each with its own key.
                    composer.U(2132790850)
                    val mediaOverlay = ReaderMode.MediaOverlay
                    val modes = value as List<*>
                    // Each mode row is emitted only when its ReaderMode is in the list, always in
                    // the fixed order media overlay, TTS, audio book, whatever the list order. An
                    // empty list leaves just the header and the close button.
                    val hasMediaOverlay = modes.contains(mediaOverlay)
                    val rowScope = o0.o0_2.a
                    val centerVertically = Q0.b_2.d0
                    val rowPadding = spacing.medium
                    val player = callback as TtsPlayer
                    val onModeSelected = context as Function1<*, *>
                    if (hasMediaOverlay) {
                        val rowBase = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
                        val enabled = Buttons.isModeEnabled(player, mediaOverlay, composer)
                        val role = A0.m_2.m(0, composer, 2132801899)
                        val callbackChanged = composer.f(onModeSelected)
                        var onRowClick = composer.K()
                        // CallbackActionLambda receives 22 here and 23 in the TTS row with the
                        // same onModeSelected, so the two rows share one callback but build
                        // separate handlers. Each handler is rebuilt only when onModeSelected
                        // compares as changed.
                        if (callbackChanged || onRowClick === D0.k_2.a) {
                            onRowClick = CallbackActionLambda(22, onModeSelected)
                            composer.e0(onRowClick)
                        }
                        composer.p(false)
                        // a_2.f wraps the full-width base with enabled, role and the cached
                        // handler, and a_2.k then applies rowPadding to that result.
                        val rowModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.f(rowBase, enabled, null, role, onRowClick as Function0<*>, 2),
                            rowPadding,
                        )
                        val rowPolicy = o0.l0_2.b(o0.k_2.g, centerVertically, composer, 54)
                        val rowHash = composer.P
                        val rowLocals = composer.m()
                        val rowNodeModifier = Q0.a_2.d(composer, rowModifier)
                        // Media overlay row node
                        composer.Y()
                        if (composer.O) {
                            composer.l(createNode)
                        } else {
                            composer.h0()
                        }
                        D0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                        D0.d_2.Y(composer, rowLocals, setLocals)
                        if (composer.O || composer.K() != rowHash) {
                            g3.u_2.v(rowHash, composer, rowHash, setHash)
                        }
                        D0.d_2.Y(composer, rowNodeModifier, setModifier)
                        val labelModifier = rowScope.a(modifier, 1.0f, true)
                        val rowLabel = com.bumptech.glide.d_2.w0(2131952958, composer)
                        val rowStyle = B0.M0_2.D(composer).h
                        B0.F4_2.b(
                            rowLabel, labelModifier, B0.M0_2.B(composer).g(), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, rowStyle, composer, 0, 0, 65528,
                        )
                        // The media overlay and TTS rows use the same drawable id after their
                        // label.
                        B0.E1_2.a(com.bumptech.glide.c.L(2131231239, composer, 0), null, null, 0L, composer, 48, 12)
                        composer.p(true)
                        // B0.M0_2.e is called after the row's p(true), so it belongs to the column
                        // rather than the row, and each shown row is followed by one such call.
                        B0.M0_2.e(
                            0.0f, 0.0f, 6, 14, 0L, composer,
                            androidx.compose.foundation.layout.a_2.m(modifier, rowPadding, 0.0f, 2),
                        )
                    }
                    composer.p(false)

                    composer.U(2132832310)
                    val tts = ReaderMode.TTS
                    if (modes.contains(tts)) {
                        val rowBase = androidx.compose.foundation.layout.c.g(modifier, 1.0f)
                        val enabled = Buttons.isModeEnabled(player, tts, composer)
                        val role = A0.m_2.m(0, composer, 2132842690)
                        val callbackChanged = composer.f(onModeSelected)
                        var onRowClick = composer.K()
                        if (callbackChanged || onRowClick === D0.k_2.a) {
                            onRowClick = CallbackActionLambda(23, onModeSelected)
                            composer.e0(onRowClick)
                        }
                        composer.p(false)
                        val rowModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.f(rowBase, enabled, null, role, onRowClick as Function0<*>, 2),
                            rowPadding,
                        )
                        val rowPolicy = o0.l0_2.b(o0.k_2.g, centerVertically, composer, 54)
                        val rowHash = composer.P
                        val rowLocals = composer.m()
                        val rowNodeModifier = Q0.a_2.d(composer, rowModifier)
                        // Text-to-speech row node
                        composer.Y()
                        if (composer.O) {
                            composer.l(createNode)
                        } else {
                            composer.h0()
                        }
                        D0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                        D0.d_2.Y(composer, rowLocals, setLocals)
                        if (composer.O || composer.K() != rowHash) {
                            g3.u_2.v(rowHash, composer, rowHash, setHash)
                        }
                        D0.d_2.Y(composer, rowNodeModifier, setModifier)
                        val labelModifier = rowScope.a(modifier, 1.0f, true)
                        // Unlike the other rows, the TTS label is formatted with x0, passing
                        // another resolved string resource as its single argument.
                        val rowLabel = com.bumptech.glide.d_2.x0(
                            2131952959,
                            arrayOf<Any>(com.bumptech.glide.d_2.w0(2131951660, composer)),
                            composer,
                        )
                        val rowStyle = B0.M0_2.D(composer).h
                        B0.F4_2.b(
                            rowLabel, labelModifier, B0.M0_2.B(composer).g(), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, rowStyle, composer, 0, 0, 65528,
                        )
                        B0.E1_2.a(com.bumptech.glide.c.L(2131231239, composer, 0), null, null, 0L, composer, 48, 12)
                        composer.p(true)
                        B0.M0_2.e(
                            0.0f, 0.0f, 6, 14, 0L, composer,
                            androidx.compose.foundation.layout.a_2.m(modifier, rowPadding, 0.0f, 2),
                        )
                    }
                    composer.p(false)

                    // The audio book row uses text directly as its click action instead of a
                    // cached wrapper, and passes w1.g_2(0) where the other rows pass a value from
                    // A0.m_2.m.
                    composer.U(2132876515)
                    if (modes.contains(ReaderMode.AudioBook)) {
                        // The audio book row is disabled while [flag] is set.
                        val rowModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.f(
                                androidx.compose.foundation.layout.c.g(modifier, 1.0f),
                                !flag, null, w1.g_2(0), text as Function0<*>, 2,
                            ),
                            rowPadding,
                        )
                        val rowPolicy = o0.l0_2.b(o0.k_2.g, centerVertically, composer, 54)
                        val rowHash = composer.P
                        val rowLocals = composer.m()
                        val rowNodeModifier = Q0.a_2.d(composer, rowModifier)
                        // Audio book row node
                        composer.Y()
                        if (composer.O) {
                            composer.l(createNode)
                        } else {
                            composer.h0()
                        }
                        D0.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                        D0.d_2.Y(composer, rowLocals, setLocals)
                        if (composer.O || composer.K() != rowHash) {
                            g3.u_2.v(rowHash, composer, rowHash, setHash)
                        }
                        D0.d_2.Y(composer, rowNodeModifier, setModifier)
                        val rowLabel = com.bumptech.glide.d_2.w0(2131952733, composer)
                        val rowStyle = B0.M0_2.D(composer).h
                        B0.F4_2.b(
                            rowLabel, null, B0.M0_2.B(composer).g(), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, rowStyle, composer, 0, 0, 65530,
                        )
                        // When flag is true, kc.F_2.o is emitted after the label in place of the
                        // drawable. Each case has its own U key and p(false), so the two outcomes
                        // use different keys.
                        if (flag) {
                            composer.U(1031043698)
                            kc.F_2.o(
                                24f, 0.0f, 54, 8, B0.M0_2.B(composer).g(), composer,
                                androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, spacing.extraSmall, 0.0f, 11),
                            )
                            composer.p(false)
                        } else {
                            composer.U(1031316870)
                            B0.E1_2.a(com.bumptech.glide.c.L(2131231144, composer, 0), null, null, 0L, composer, 48, 12)
                            composer.p(false)
                        }
                        composer.p(true)
                        B0.M0_2.e(
                            0.0f, 0.0f, 6, 14, 0L, composer,
                            androidx.compose.foundation.layout.a_2.m(modifier, rowPadding, 0.0f, 2),
                        )
                    }
                    composer.p(false)

                    // The close button is emitted after all mode rows and still inside the column;
                    // its modifier starts from c.x with 200f, followed by padding values 42f and
                    // 70f.
                    val closeLabel = com.bumptech.glide.d_2.w0(2131952244, composer)
                    val closeColor = B0.M0_2.B(composer).f()
                    val closeModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c.x(modifier, 200f, 0.0f, 2),
                        0.0f, 42f, 0.0f, 70f, 5,
                    )
                    composer.U(2132927192)
                    // action holds onSetReadingPage from the kind 1 constructor. It is wrapped in
                    // ActionLambda with 10 and rebuilt only when it compares as changed.
                    val onClose = action as Function0<*>
                    val closeChanged = composer.f(onClose)
                    var onCloseClick = composer.K()
                    if (closeChanged || onCloseClick === D0.k_2.a) {
                        onCloseClick = ActionLambda(onClose, 10)
                        composer.e0(onCloseClick)
                    }
                    composer.p(false)
                    Buttons.textButton(
                        closeLabel, closeModifier, closeColor, null, false, null, null,
                        onCloseClick as Function0<*>, false, false, null, null, false, false, false,
                        composer, 48, 0, 32632,
                    )
                    // Closes the column opened at the start of this branch; together with the box
                    // and row p(true) calls, this keeps every Y() matched.
                    composer.p(true)
                } else {
                    composer.O()
                }
                Unit
            }

            else -> {
                val composer = rawComposer as D0.o
                val changed = (rawChanged as Number).toInt()
                // Same gate as the other two branches.
                if ((changed and 0b11).let { it != 0b10 } || !composer.B()) {
                    val modifier = Q0.m_2.a
                    val spacing = Dimens.spacing
                    // o0.e_2.b runs before the emptiness check, so it is emitted even when books
                    // is empty, where it is then the only output.
                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(modifier, spacing.medium))
                    val books = value as List<*>
                    if (!books.isEmpty()) {
                        // The list modifier attaches the fixed string myListBooks on top of a
                        // padding that uses spacing.small.
                        val listModifier = androidx.compose.ui.platform.a_2.a(
                            androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, spacing.small, 7),
                            "myListBooks",
                        )
                        composer.U(992905112)
                        // Only books, the three callbacks and flag are compared. action is passed
                        // to BookListLambda below without being compared, so the stored lambda
                        // keeps the state object present when it was last built.
                        val inputsChanged = composer.h(books) or composer.f(callback as Function1<*, *>) or
                            composer.f(context as Function1<*, *>) or composer.f(text as Function1<*, *>) or
                            composer.g(flag)
                        var listContent = composer.K()
                        if (inputsChanged || listContent === D0.k_2.a) {
                            // BookListLambda receives the six slot values, with 0 as the last
                            // argument.
                            listContent = BookListLambda(
                                books,
                                callback as Function1<*, *>,
                                context as Function1<*, *>,
                                text as Function1<*, *>,
                                flag,
                                action as MutableState<*>,
                                0,
                            )
                            composer.e0(listContent)
                        }
                        composer.p(false)
                        fb.c.n(
                            listModifier, null, null, false, null, null, null, false,
                            listContent as Function1<*, *>, composer, 6, 254,
                        )
                    }
                } else {
                    composer.O()
                }
                Unit
            }
        }
    }
}
