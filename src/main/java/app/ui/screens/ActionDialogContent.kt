/*
 * Renders four related pieces of UI from one two-argument function object, choosing the piece by
 * variant and using the D0.o given as first argument. Variant 2 passes a variant-1 instance to
 * B0.M0_2.m, and variant 1 draws its texts and passes a variant-0 instance to Panels.m, so one
 * outer call runs 2, then 1, then 0, with all fields passed on unchanged. Variant 3 shows either a
 * signed-in line or one login button per provider. Since context, compact and onAction hold
 * different types per variant and invoke casts them back, the constructor used decides which casts
 * succeed.
 */
package app.ui.screens

import android.content.Context
import app.account.LoginProvider
import app.login.LoginActionLambda
import app.main.WebViewAction
import app.ui.login.SignInButtons
import app.ui.state.ActionButtons as MenuItems
import K4.a_2 as Panels
import app.ui.theme.AppColors
import app.ui.theme.Dimens

/**
 * Composable content shared by the sync dialog.
 * [variant] selects the part: 0 = action rows, 1 = dialog body, 2 = dialog surface, 3 = login options.
 */
class ActionDialogContent : (Any?, Any?) -> Any? {
    /**
     * Selects the branch of invoke: 0, 1 and 2 have their own branches, and any other value, 3
     * included, runs the login branch. The first constructor fixes 0, the second fixes 3, and the
     * third takes it from the caller.
     */
    val variant: Int
    /**
     * Read through getValue. Variant 1 casts the value to Boolean and draws an extra
     * alert-coloured line when it is true. Variant 3 casts it to LoginProvider? and shows the
     * signed-in line when it is not null. Variant 0 casts the holder to D0.a0_2 and hands it to
     * WebViewAction.
     */
    val compact: D0.X0_2
    /**
     * Holds an android Context for variants 0 to 2 and the providers holder for variant 3, whose
     * branch casts it to D0.X0_2 and its value to a List of LoginProvider; a variant 3 built
     * through the third constructor would fail at that cast.
     */
    val context: Any?
    val onAction: Function<*>
    /**
     * Passed on to every nested instance. In variant 0, false adds the secondary button; in
     * variant 1 it picks one of two subtitle strings; in variant 3 it is passed as enabled to the
     * ordinal-3 and ordinal-6 buttons.
     */
    val state: Boolean

    constructor(compact: D0.a0_2, context: Context, state: Boolean, onAction: () -> Unit) {
        variant = 0
        this.compact = compact
        this.context = context
        this.state = state
        this.onAction = onAction
    }

    /**
     * Builds the variant-3 login options, storing providers in context and the one-argument
     * callback in onAction to match the casts in the else branch of invoke.
     */
    constructor(compact: D0.X0_2, providers: D0.X0_2, onAction: (LoginProvider) -> Unit, state: Boolean) {
        variant = 3
        this.compact = compact
        this.context = providers
        this.onAction = onAction
        this.state = state
    }

    /**
     * Takes variant from the caller, and variant 2 uses it with 1. It stores a Context and a
     * no-argument callback, so only 0, 1 and 2 suit it.
     */
    constructor(state: Boolean, compact: D0.a0_2, context: Context, onAction: () -> Unit, variant: Int) {
        this.variant = variant
        this.state = state
        this.compact = compact
        this.context = context
        this.onAction = onAction
    }

    /**
     * The first argument must be a D0.o and the second a Number, or the casts in each branch throw
     * ClassCastException; the result is always Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val empty = D0.k_2.a
        val companion = Q0.m_2.a
        when (variant) {
            0 -> {
                val composer = composerArg as D0.o
                // The same guard opens every branch: composer.O() is called and nothing is drawn
                // only when the low two bits of changedArg equal 2 and composer.B() returns true.
                // For example, 6 and 3 is 2, so B() decides; 7 and 3 is 3, so the rows are always
                // drawn.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val verticalSpacing = Dimens.spacing.small
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(companion, 0.0f, verticalSpacing, 1)
                    val title = com.bumptech.glide.d_2.w0(2131953323, composer)
                    val colorScheme = B0.x0_2.a
                    val titleColor = (composer.k(colorScheme) as B0.v0_2).h()
                    val icon: Int? = 2131231241
                    composer.U(1293554931)
                    val mutableState = compact as D0.a0_2
                    val stateChanged = composer.f(mutableState)
                    val androidContext = context as Context
                    // Kotlin's or does not short-circuit, so composer.h(androidContext) is called
                    // even when stateChanged is already true; with || that call would be skipped
                    // on some runs.
                    val invalid = stateChanged or composer.h(androidContext)
                    var onClick = composer.K()
                    // A new WebViewAction is built and passed to composer.e0 only when either
                    // check returned true or composer.K() returned the same object as empty;
                    // otherwise the object from composer.K() is used as onClick as it is.
                    if (invalid || onClick === empty) {
                        onClick = WebViewAction(androidContext, mutableState, 1)
                        composer.e0(onClick)
                    }
                    // Each composer.U in this class is matched by a later composer.p(false) on the
                    // same path, and each composer.Y by a composer.p(true), closed innermost
                    // first. Changes to a branch have to keep that pairing.
                    composer.p(false)
                    MenuItems.PrimaryButton(
                        title, rowModifier, null, titleColor, null, false, null, icon, onClick as () -> Unit,
                        false, false, null, null, null, false, false, false, null, composer, 48, 0, 261748
                    )
                    // When state is false, the secondary button runs onAction. When it is true,
                    // o0.e_2.b is called instead, with a modifier built from verticalSpacing. Each
                    // path opens and closes its own U block with a distinct key.
                    if (!state) {
                        composer.U(1445924534)
                        MenuItems.SecondaryButton(
                            com.bumptech.glide.d_2.w0(2131952847, composer), null,
                            (composer.k(colorScheme) as B0.v0_2).f(), null, false, null, null,
                            onAction as () -> Unit, false, false, null, null, false, false, false, composer, 0, 0, 32634
                        )
                        composer.p(false)
                    } else {
                        composer.U(1446219747)
                        o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(companion, verticalSpacing))
                        composer.p(false)
                    }
                }
            }
            1 -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val spacing = Dimens.spacing
                    val columnModifier = androidx.compose.foundation.layout.c.g(
                        androidx.compose.foundation.layout.a_2.m(companion, 0.0f, spacing.extraLarge, 1), 1.0f
                    )
                    val horizontalAlignment = Q0.b_2.g0
                    val measurePolicy = o0.u_2.a(o0.k_2.c, horizontalAlignment, composer, 48)
                    // keyHash is read from composer.P before composer.Y(). After the measure
                    // policy and local map are set, g3.u_2.v runs only if composer.O is true or
                    // composer.K() differs from keyHash. The same sequence is repeated for every
                    // layout node in this class and in ConfirmationContent.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, columnModifier)
                    val nodeConstructor = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
                    D0.d_2.Y(composer, localMap, p1.j_2.f)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != keyHash) {
                        g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, materialized, p1.j_2.d)
                    val horizontalSpacing = spacing.medium
                    val titleModifier = androidx.compose.foundation.layout.a_2.m(companion, horizontalSpacing, 0.0f, 2)
                    // The title is formatted by x0 with one argument, the string from resource
                    // 2131951660; the signed-in line in variant 3 formats with that same string.
                    val title = com.bumptech.glide.d_2.x0(
                        2131951652,
                        arrayOf<Any?>(com.bumptech.glide.d_2.w0(2131951660, composer)), composer
                    )
                    val colorScheme = B0.x0_2.a
                    val titleColor = (composer.k(colorScheme) as B0.v0_2).f()
                    val typography = B0.H4_2.b
                    val titleStyle = (composer.k(typography) as B0.G4_2).b
                    B0.F4_2.b(
                        title, titleModifier, titleColor, 0L, null, null, null, 0L, null, J1.i_2(3), 0L, 0, false,
                        0, 0, null, titleStyle, composer, 48, 0, 65016
                    )
                    val subtitleModifier = androidx.compose.foundation.layout.a_2.l(companion, horizontalSpacing, spacing.small)
                    val subtitle = com.bumptech.glide.d_2.w0(if (state) 2131951655 else 2131951656, composer)
                    val subtitleColor = (composer.k(colorScheme) as B0.v0_2).f()
                    val subtitleStyle = (composer.k(typography) as B0.G4_2).i
                    B0.F4_2.b(
                        subtitle, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null, J1.i_2(3), 0L, 0,
                        false, 0, 0, null, subtitleStyle, composer, 0, 0, 65016
                    )
                    composer.U(2131308766)
                    val mutableState = compact as D0.a0_2
                    // compact must hold a Boolean here, or the cast throws. The extra line is
                    // drawn only while it is true, between the subtitle and the Panels.m content.
                    if (mutableState.getValue() as Boolean) {
                        B0.F4_2.b(
                            com.bumptech.glide.d_2.w0(2131951891, composer), null, AppColors.alert, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(typography) as B0.G4_2).i,
                            composer, 384, 0, 65530
                        )
                    }
                    composer.p(false)
                    // Panels.m gets the variant-0 instance wrapped by L0.f_2.c, built from
                    // mutableState, context, state and onAction unchanged, so the button rows are
                    // drawn inside it.
                    Panels.m(
                        androidx.compose.foundation.layout.c.x(companion, 200f, 0.0f, 2), 0.0f,
                        L0.f_2.c(
                            39673144,
                            ActionDialogContent(mutableState, context as Context, state, onAction as () -> Unit),
                            composer
                        ),
                        composer, 390, 2
                    )
                    composer.p(true)
                }
            }
            2 -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val surfaceModifier = androidx.compose.foundation.layout.c.x(companion, 0.0f, 380f, 1)
                    val containerColor = X0.w_2.c_2
                    val shape = (composer.k(B0.R2_2.a) as B0.Q2_2).b
                    val androidContext = context as Context
                    val action = onAction as () -> Unit
                    // Wraps the variant-1 instance, built through the third constructor with
                    // variant 1, in L0.f_2.c and passes it as content; this branch draws no text
                    // of its own.
                    B0.M0_2.m(
                        surfaceModifier, shape, containerColor, 0L, null, 0.0f,
                        L0.f_2.c(
                            -1298934599,
                            ActionDialogContent(state, compact as D0.a0_2, androidContext, action, 1),
                            composer
                        ),
                        composer, 1573254, 56
                    )
                }
            }
            else -> {
                val composer = composerArg as D0.o
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val horizontalAlignment = Q0.b_2.g0
                    val fillWidth = androidx.compose.foundation.layout.c.g(companion, 1.0f)
                    val spacing = Dimens.spacing
                    val columnModifier = androidx.compose.foundation.layout.a_2.o(fillWidth, 0.0f, spacing.extraSmall, 0.0f, 0.0f, 13)
                    val measurePolicy = o0.u_2.a(o0.k_2.c, horizontalAlignment, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = Q0.a_2.d(composer, columnModifier)
                    val nodeConstructor = p1.j_2.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = p1.j_2.g
                    D0.d_2.Y(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = p1.j_2.f
                    D0.d_2.Y(composer, localMap, setLocalMap)
                    val setKeyHash = p1.j_2.i
                    if (composer.O || composer.K() != keyHash) {
                        g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = p1.j_2.d
                    D0.d_2.Y(composer, materialized, setModifier)
                    // compact.getValue() must be a LoginProvider or null. A provider leads to the
                    // signed-in line and no buttons, while null leaves shown null, so the buttons
                    // below are drawn.
                    val provider = compact.getValue() as LoginProvider?
                    composer.U(2134136865)
                    // Non-null once the signed-in provider has been shown
                    val shown: Unit?
                    if (provider == null) {
                        shown = null
                    } else {
                        val name = provider.displayName
                        // A null displayName becomes an empty string, so x0 always gets two format
                        // arguments.
                        val signedInText = com.bumptech.glide.d_2.x0(
                            2131953316,
                            arrayOf<Any?>(name ?: "", com.bumptech.glide.d_2.w0(2131951660, composer)), composer
                        )
                        val style = (composer.k(B0.H4_2.b) as B0.G4_2).h
                        B0.F4_2.b(
                            signedInText, null, 0L, 0L, null, null, null, 0L, null, J1.i_2(1), 0L, 0, false, 0, 0,
                            null, style, composer, 0, 0, 65022
                        )
                        shown = Unit
                    }
                    composer.p(false)
                    composer.U(2134137820)
                    // Buttons are drawn only when no provider was found. With an empty providers
                    // list, the row node is still opened and closed but holds no buttons.
                    if (shown == null) {
                        val buttonsPolicy = o0.u_2.a(o0.k_2.h(spacing.extraSmall), Q0.b_2.f0, composer, 6)
                        val buttonsKeyHash = composer.P
                        val buttonsLocalMap = composer.m()
                        val buttonsModifier = Q0.a_2.d(composer, companion)
                        composer.Y()
                        if (composer.O) {
                            composer.l(nodeConstructor)
                        } else {
                            composer.h0()
                        }
                        D0.d_2.Y(composer, buttonsPolicy, setMeasurePolicy)
                        D0.d_2.Y(composer, buttonsLocalMap, setLocalMap)
                        if (composer.O || composer.K() != buttonsKeyHash) {
                            g3.u_2.v(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash)
                        }
                        D0.d_2.Y(composer, buttonsModifier, setModifier)
                        composer.U(-678019722)
                        // context must hold a List whose items are all LoginProvider, or the casts
                        // throw. Entries are not deduplicated, so a provider listed twice gets two
                        // buttons.
                        val iterator = ((context as D0.X0_2).getValue() as List<*>).iterator()
                        while (iterator.hasNext()) {
                            val ordinal = (iterator.next() as LoginProvider).ordinal
                            val onLogin = onAction as (LoginProvider) -> Unit
                            val enabled = state
                            // Branching on ordinal ties this code to the declaration order of
                            // LoginProvider: inserting or reordering constants sends providers to
                            // other branches. Ordinals other than 3, 4 and 6 draw nothing but
                            // still open and close a U block.
                            when (ordinal) {
                                3 -> {
                                    composer.U(1313350823)
                                    composer.U(-511821539)
                                    // The LoginActionLambda is rebuilt and passed to composer.e0
                                    // only when composer.f(onLogin) returns true or composer.K()
                                    // returns empty. Ordinals 4 and 6 follow the same pattern with
                                    // their own numbers.
                                    val loginChanged = composer.f(onLogin)
                                    var onClick = composer.K()
                                    if (loginChanged || onClick === empty) {
                                        onClick = LoginActionLambda(12, onLogin)
                                        composer.e0(onClick)
                                    }
                                    composer.p(false)
                                    com.google.gson.internal.sql.a_2.k(null, onClick as () -> Unit, null, enabled, false, composer, 0, 21)
                                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(companion, Dimens.spacing.extraSmall))
                                    composer.p(false)
                                }
                                4 -> {
                                    composer.U(1313025726)
                                    composer.U(-511832003)
                                    val loginChanged = composer.f(onLogin)
                                    var onClick = composer.K()
                                    if (loginChanged || onClick === empty) {
                                        onClick = LoginActionLambda(11, onLogin)
                                        composer.e0(onClick)
                                    }
                                    composer.p(false)
                                    android.support.v4.media.session.b_2.i(null, onClick as () -> Unit, null, false, composer, 0, 13)
                                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(companion, Dimens.spacing.extraSmall))
                                    composer.p(false)
                                }
                                6 -> {
                                    composer.U(1313704719)
                                    composer.U(-511808952)
                                    val loginChanged = composer.f(onLogin)
                                    var onClick = composer.K()
                                    if (loginChanged || onClick === empty) {
                                        onClick = LoginActionLambda(13, onLogin)
                                        composer.e0(onClick)
                                    }
                                    composer.p(false)
                                    SignInButtons.SignInButton(null, onClick as () -> Unit, null, enabled, false, composer, 0, 21)
                                    o0.e_2.b(composer, androidx.compose.foundation.layout.c.i(companion, Dimens.spacing.extraSmall))
                                    composer.p(false)
                                }
                                else -> {
                                    composer.U(1314142253)
                                    composer.p(false)
                                }
                            }
                        }
                        // Closes the U block around the loop and then the row node; the two calls
                        // after the closing brace close the outer U block and the column.
                        composer.p(false)
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
        }
        return Unit
    }
}
