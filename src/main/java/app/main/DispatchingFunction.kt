/*
 * Packs several unrelated two-argument callbacks into one function object, where caseId picks the
 * branch and fixes how target, p1 and p2 are cast. The branches cover launching country loading on
 * an activity, computing a popup's transform origin, building a size-animation spec, navigating to
 * a message route, applying a country choice on the login screen, starting sign-in from settings,
 * and building an Organization from a map. Only case 2 and the fallback return a real value; the
 * rest return Unit. A caller must pair each caseId with matching argument types, or the casts
 * throw ClassCastException.
 */
package app.main

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.dorbelia.core.models.AuthProvider
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.ProviderOrigin
import com.dorbelia.library.MainActivity
import com.dorbelia.library.login.LoginFragment
import com.dorbelia.library.profile.settings.SettingsFragment
import app.settings.SettingsFragmentConsumer
import app.ui.support.MessageKeys
import kotlinx.coroutines.launch

class DispatchingFunction(
    val target: Any?,
    val caseId: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                var country = p1 as Country
                var isAuthenticated = p2 as Boolean
                val host = target as MainActivity
                // Launched in the activity's lifecycle scope, so invoke returns at once and the
                // load is cancelled if that scope ends first.
                host.lifecycleScope.launch {
                    applyCountryCoroutine(host, country, isAuthenticated)
                }
                return Unit
            }
            // Sets the transform origin to the centre of the overlap between the parent and the
            // menu, as fractions of the menu's own size.
            1 -> {
                var parentBounds = p1 as IntRect
                var menuBounds = p2 as IntRect
                var xFraction = 1.0f
                // Horizontal: a menu lying entirely right of the parent gets 0, one entirely left
                // gets 1, and a zero width gets 0.
                if (menuBounds.left < parentBounds.right) {
                    if (menuBounds.right <= parentBounds.left) {
                        xFraction = 1.0f
                    } else if (menuBounds.width != 0) {
                        var l = if (parentBounds.left > menuBounds.left) parentBounds.left else menuBounds.left
                        var r = if (parentBounds.right < menuBounds.right) parentBounds.right else menuBounds.right
                        // Example: parent left 100 and right 200, menu left 50 and right 250. The
                        // overlap is 100..200, its centre is 150, and 150 minus 50 is 100. Divided
                        // by the width of 200 this gives 0.5. The midpoint uses integer division,
                        // so odd sums round down.
                        xFraction = ((l + r) / 2 - menuBounds.left).toFloat()
                        xFraction = xFraction / menuBounds.width
                    } else {
                        xFraction = 0.0f
                    }
                } else {
                    xFraction = 0.0f
                }

                var yFraction = 0.0f
                // Vertical works the same way: a menu lying entirely below the parent gets 0, one
                // entirely above gets 1, and a zero height gets 0.
                if (menuBounds.top < parentBounds.bottom) {
                    if (menuBounds.bottom > parentBounds.top) {
                        if (menuBounds.height != 0) {
                            var top = if (parentBounds.top > menuBounds.top) parentBounds.top else menuBounds.top
                            var bottom = if (parentBounds.bottom < menuBounds.bottom) parentBounds.bottom else menuBounds.bottom
                            yFraction = ((top + bottom) / 2 - menuBounds.top).toFloat()
                            yFraction = yFraction / menuBounds.height
                        } else {
                            yFraction = 0.0f
                        }
                    } else {
                        yFraction = 1.0f
                    }
                } else {
                    yFraction = 0.0f
                }

                val pivot = TransformOrigin(xFraction, yFraction)
                val transformOriginState = target as MutableState<TransformOrigin>
                // Writing the state lets any composition that reads it pick up the new pivot.
                transformOriginState.value = pivot
                return Unit
            }
            2 -> {
                var fullSize = p1 as IntSize
                var contentSize = p2 as IntSize
                // The target state chooses which axis changes first over the 300 ms transition.
                val isAbove = (target as AnimatedContentTransitionScope<Boolean>).targetState
                val spec = if (isAbove) {
                    keyframes<IntSize> {
                        durationMillis = 300
                        // At 150 ms the size is the content width at the full height, so the width
                        // settles before the height; the else branch reverses this.
                        IntSize(contentSize.width, fullSize.height) at 150
                    }
                } else {
                    keyframes<IntSize> {
                        durationMillis = 300
                        IntSize(fullSize.width, contentSize.height) at 150
                    }
                }
                return spec
            }
            3 -> {
                var key = p1 as String
                var uid = p2 as String

                // Argument order is uid first, then key, which is the reverse of how they arrive
                // in p1 and p2.
                val path = MessageKeys.instance.route(uid, key)
                (target as NavController).navigate(path)
                return Unit
            }
            4 -> {
                var country = p1 as Country
                var isChanging = p2 as Boolean
                val fragment = target as LoginFragment

                val autoVM = fragment.viewModel
                // The selected country is written into the UI state before onCountrySelected runs,
                // so that call already sees it.
                autoVM.uiState.value = fragment.viewModel.uiState.value.copy(selectedCountry = country)

                // When true, the call is deferred to the fragment's lifecycle scope and runs after
                // invoke returns; otherwise it runs synchronously.
                if (isChanging) {
                    fragment.lifecycleScope.launch {
                        fragment.onCountrySelected(country)
                    }
                } else {
                    fragment.onCountrySelected(country)
                }
                return Unit
            }
            5 -> {
                var provider = p1 as AuthProvider
                var token = p2 as String?
                val fragment3 = target as SettingsFragment

                // The branch depends on the enum's declaration order, so reordering AuthProvider
                // changes which path runs.
                when (provider.ordinal) {
                    0 -> {
                        // A null token is replaced with an empty string. The resulting single is
                        // subscribed with the fragment's error action and a consumer built with
                        // case 4.
                        val single = fragment3.viewModel.signIn(AuthProvider.Firebase, token ?: "")
                        fragment3.subscribeSingle(
                            single,
                            fragment3.errorAction,
                            SettingsFragmentConsumer(fragment3, 4)
                        )
                    }
                    // The remaining ordinals do nothing.
                    2 -> fragment3.startGoogleSignIn(false)
                    else -> {}
                }
                return Unit
            }
            else -> {
                // Every caseId outside 0..5, including negatives, lands here. The map cast is
                // unchecked at runtime, while casting a null fallbackId to String throws
                // NullPointerException.
                var attributes = p1 as Map<*, *>
                var fallbackId = p2 as String?
                val origin = target as ProviderOrigin
                return Organization.fromMapOrigin(origin)(attributes as Map<String, Any?>, fallbackId as String)
            }
        }
    }
}
