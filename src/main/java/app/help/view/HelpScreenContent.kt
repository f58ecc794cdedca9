/*
 * Builds the help screen's composable content, with kind choosing the branch. Both branches call
 * only composer.O() when the low two bits of the second argument equal 2 and composer.B() is true.
 * Kind 0 builds a layout node around a spacer and an icon button whose click action is a
 * HelpFragmentAction of kind 1, which pops the fragment's child back stack. Any other kind passes
 * the repository's connectedState and the view model's fetchConfig through k0_2.u0, then hands
 * them to ScreenContent inside AppTheme.content.
 */
package app.help.view

import D0.o
import L0.f_2
import Q0.m_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.datastore.preferences.protobuf.k0_2
import app.avatar.ScreenContent
import app.theme.AppTheme
import app.ui.composables.ComposeHelpers
import com.dorbelia.library.help.HelpFragment
import g3.u_2
import o0.e_2
import o0.k_2
import o0.l0_2
import o0.o0_2
import p1.j_2
import androidx.navigation.Navigator

class HelpScreenContent(
    val fragment: HelpFragment,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = first as o
                // The mask keeps the low two bits, so 6 gives 2 and, with composer.B() true,
                // nothing is emitted, while 7 gives 3 and takes the emitting branch.
                if (((second as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Emits a padded column holding a weighted spacer and an icon button.
                    val modifier = m_2.a
                    // The padded modifier is used only for the outer node; the spacer below is
                    // built on the unpadded base modifier.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 10)
                    val measurePolicy = l0_2.b(k_2.a, Q0.b_2.c0, composer, 0)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = Q0.a_2.d(composer, paddedModifier)
                    val nodeFactory = j_2.b
                    composer.Y()
                    // When composer.O is true, a node is made from nodeFactory through l;
                    // otherwise h0 is called. The same flag also forces the key-hash write below.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    D0.d_2.Y(composer, measurePolicy, j_2.g)
                    D0.d_2.Y(composer, localMap, j_2.f)
                    val setKeyHash = j_2.i
                    if (composer.O || composer.K() != compoundKeyHash) {
                        u_2.v(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    D0.d_2.Y(composer, materializedModifier, j_2.d)
                    e_2.b(composer, o0_2.a.a(modifier, 2.0f, true))
                    // U(21604374) and p(false) are called around the lookup of the back action.
                    // p(true) is called after the icon button, closing the Y() call made before
                    // the node.
                    composer.U(21604374)
                    // The back action is stored in the composer. A new HelpFragmentAction of kind
                    // 1 is stored through e0 only when h(fragment) reports a change or K() returns
                    // D0.k_2.a. Otherwise the value returned by K() is reused.
                    val changed = composer.h(fragment)
                    var backButton = composer.K()
                    if (changed || backButton == D0.k_2.a) {
                        backButton = HelpFragmentAction(fragment, 1)
                        composer.e0(backButton)
                    }
                    composer.p(false)
                    // The cast relies on that slot holding the HelpFragmentAction stored above,
                    // which implements () -> Any.
                    ComposeHelpers.iconButton(
                        null,
                        backButton as () -> Any?,
                        0L,
                        false,
                        2131230923,
                        false,
                        null,
                        composer,
                        0,
                        109
                    )
                    composer.p(true)
                }
                Unit
            }
            else -> {
                val composer = first as o
                if (((second as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // vc.a_2.l gets an empty Navigator array along with the composer.
                    val navController = vc.a_2.l(emptyArray<Navigator<*>>(), composer)
                    val context = composer.k(
                        AndroidCompositionLocals_androidKt.b
                    ) as Context
                    val repository = fragment.factory
                    // The initial value given to k0_2.u0 is derived from the same connectedState
                    // source it observes.
                    val initialConnectionState =
                        android.support.v4.media.session.b_2.C(repository.connectedState)
                    val connectedState = k0_2.u0(
                        repository.connectedState,
                        initialConnectionState,
                        composer,
                        0
                    ) as D0.a0_2
                    // The config state is passed null where the connection state gets a value
                    // built from repository.connectedState.
                    val fetchedConfig = k0_2.u0(
                        fragment.viewModel.fetchConfig,
                        null,
                        composer,
                        48
                    ) as D0.a0_2

                    // ScreenContent receives the nav controller, the fragment, both values from
                    // k0_2.u0 and the context. f_2.c wraps it, and AppTheme.content receives the
                    // result with false.
                    AppTheme.content(
                        false,
                        f_2.c(
                            -2080392766,
                            ScreenContent(
                                navController,
                                fragment,
                                connectedState,
                                fetchedConfig,
                                context
                            ),
                            composer
                        ),
                        composer,
                        48
                    )
                }
                Unit
            }
        }
    }
}
