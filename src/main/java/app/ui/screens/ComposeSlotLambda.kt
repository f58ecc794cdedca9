/*
 * Renders one of four slot bodies chosen by caseIndex, each reading its inputs from the positional
 * arguments plus the tint and payload captured at construction. Every call casts the second
 * argument to the Composer. Case 0 and the last case read changed flags from the third argument to
 * decide whether to skip. Case 1 ignores those flags and returns a Modifier built from the first
 * argument, while the other cases return Unit. Each replaceable group and the case 2 layout node
 * is opened and closed within one call, so the composer's structure stays balanced whichever
 * branch runs.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.util.AppHelpers
import app.layout.LayoutValue
import app.media.MediaUtilsLambda
import app.theme.Fonts
import app.ui.support.UiUtils
import com.dorbelia.core.models.Country

/**
 * Composable slot lambdas invoked as `(scope, composer, changed)`, picked by [caseIndex]:
 *
 *  - case 0: `OutlinedButton` content showing the flag (when there is one) and the name of the
 *    [Country] in [payload], with the name drawn in [tint].
 *  - case 1: composed modifier that draws a moving linear gradient of [tint] at 0.8 and 0.5
 *    alpha in the shape held by [payload]; the offset runs from 0 to 400 in a 1500 ms tween.
 *  - case 2: `AnimatedVisibility` content showing the text in [payload] in [tint]; when the text
 *    equals a known string resource it is upper-cased, followed by "!" and drawn smaller.
 *  - else: `BoxWithConstraints` content that hands 0.37 of the scope's size and the value of the
 *    state in [payload] to [UiUtils.updateLayout].
 */
class ComposeSlotLambda(
    private val tint: Long,
    private val payload: Any?,
    private val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Only reorders the arguments into the primary constructor; the two overloads are told apart
     * by the types of their first two parameters.
     */
    constructor(payload: Any?, tint: Long, caseIndex: Int) : this(tint, payload, caseIndex)

    @OptIn(InternalComposeApi::class)
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        val composer = second as Composer
        return when (caseIndex) {
            0 -> {
                val changed = (third as Number).toInt()
                // Skips only when the masked flags equal 16 and the composer reports skipping:
                // changed = 16 gives 16 and 0x11 = 16, so recomposition may be skipped, while
                // changed = 17 gives 17 and forces the body to run.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val country = payload as Country
                    val countryFlagRes = AppHelpers.getCountryFlagRes(country, composer)
                    // The group wraps the optional flag so the slot table holds the same group
                    // here whether getCountryFlagRes returns a resource or null.
                    composer.startReplaceableGroup(396668714)
                    if (countryFlagRes != null) {
                        X.e_2.g(
                            com.bumptech.glide.c.L(countryFlagRes.toInt(), composer, 0),
                            null,
                            androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.c.r(Modifier, 30f),
                                0.0f,
                                0.0f,
                                4f,
                                0.0f,
                                11,
                            ),
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            432,
                            120,
                        )
                    }
                    composer.endReplaceableGroup()
                    val countryName = AppHelpers.getCountryName(country, composer)
                    val textStyle = (composer.consume(B0.H4_2.b) as B0.G4_2).e
                    B0.F4_2.b(
                        countryName, null, tint, 0L, null, D1.z_2.f, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, textStyle, composer, 0, 0, 65498,
                    )
                }
                Unit
            }

            1 -> {
                val modifier = first as Modifier
                composer.startReplaceableGroup(1129208726)
                val animation = i0.f_2.g(
                    i0.f_2.q(null, composer, 1),
                    0.0f,
                    400.0f,
                    i0.f_2.p(i0.f_2.s(1500, 0, i0.C_2.b, 2), 1, 4),
                    null,
                    composer,
                    4536,
                    8,
                )
                // The 0.8-alpha copy of tint comes first in the color list and the 0.5-alpha copy
                // second, so the gradient runs from the stronger to the weaker color.
                val strongColor = X0.w_2.b(0.8f, tint)
                val strong = X0.w_2(strongColor)
                val weakColor = X0.w_2.b(0.5f, tint)
                val colors = listOf(*arrayOf(strong, X0.w_2(weakColor)))
                // Both coordinates come from the same animated value and the end pair adds 100 to
                // each, so at a value of 250 the pairs are (250, 250) and (350, 350), keeping
                // start and end on one diagonal a fixed 100 apart in each axis.
                val start = a.a_2.r(
                    (animation.d.value as Number).toFloat(),
                    (animation.d.value as Number).toFloat(),
                )
                val end = a.a_2.r(
                    (animation.d.value as Number).toFloat() + 100.0f,
                    (animation.d.value as Number).toFloat() + 100.0f,
                )
                // The incoming modifier is both the receiver of then and the first argument of the
                // gradient call; payload must hold the shape, or the cast throws.
                val then = modifier.then(
                    androidx.compose.foundation.a_2.b(
                        modifier,
                        X0.K_2(colors, null, start, end, 2),
                        payload as X0.X_2,
                        4,
                    ),
                )
                composer.endReplaceableGroup()
                then
            }

            2 -> {
                // Box layout node holding the text
                val measurePolicy = o0.p_2.e(Q0.b_2.e, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = Q0.a_2.d(composer, Modifier)
                val factory = p1.j_2.b
                composer.startReusableNode()
                // On first composition the node is created from factory; on later compositions the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                D0.d_2.Y(composer, measurePolicy, p1.j_2.g)
                D0.d_2.Y(composer, localMap, p1.j_2.f)
                val setCompositeKeyHash = p1.j_2.i
                // The key-hash step runs on insertion, or when the remembered value differs from
                // the current compound key hash, and is skipped otherwise.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    g3.u_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                D0.d_2.Y(composer, materialized, p1.j_2.d)
                // Only exact equality between payload and resource 2131952955 selects the
                // highlighted branch; a differently cased or trimmed text takes the plain branch.
                val highlighted = com.bumptech.glide.d_2.w0(2131952955, composer)
                val text = payload as String
                if (text == highlighted) {
                    // Each branch has its own group key, so switching between them replaces the
                    // group instead of reusing the other branch's slots; the two calls differ only
                    // in the text and the value passed to X.e_2.P, 50 versus 80.
                    composer.startReplaceableGroup(-1031033875)
                    val upperCased = text.uppercase(F1.d_2.a.x().b().a)
                    B0.F4_2.b(
                        upperCased + "!", null, tint, X.e_2.P(50), D1.v_2(1), D1.z_2.d0, Fonts.display, 0L,
                        null, J1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 1772544, 0, 130434,
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1030634161)
                    B0.F4_2.b(
                        text, null, tint, X.e_2.P(80), D1.v_2(1), D1.z_2.d0, Fonts.display, 0L,
                        null, J1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 1772544, 0, 130434,
                    )
                    composer.endReplaceableGroup()
                }
                composer.endNode()
                Unit
            }

            else -> {
                val scope = first as o0.t_2
                val changed = (third as Number).toInt()
                // When neither bit in mask 6 is set, the scope's state is added: 4 if
                // composer.changed(scope) reports a change, else 2. With changed = 16 and an
                // unchanged scope, dirty = 18, and 18 and 0x13 = 18 allows a skip; a changed scope
                // gives 20, and 20 and 0x13 = 16 forces the body to run.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // For scope.a() = 300, this passes 111 to updateLayout.
                    val scaledSize = scope.a() * 0.37f
                    val state = payload as MutableState<*>
                    val layoutValue = state.value as LayoutValue
                    composer.startReplaceableGroup(-1645913303)
                    // The callback is rebuilt only when a different state instance arrives or
                    // nothing is remembered yet, so updateLayout receives the same
                    // MediaUtilsLambda across recompositions with the same state.
                    val stateChanged = composer.changed(state)
                    var rememberedValue = composer.rememberedValue()
                    if (stateChanged || rememberedValue === Composer.Empty) {
                        rememberedValue = MediaUtilsLambda(state, 6)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onChange = rememberedValue as Function1<*, *>
                    composer.endReplaceableGroup()
                    UiUtils.updateLayout(scaledSize, tint, layoutValue, onChange, composer, 0)
                }
                Unit
            }
        }
    }
}
