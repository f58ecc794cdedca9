/*
 * Private composable that, for layoutMode 0, shows a 44 dp icon whose drawable depends on two
 * Boolean flags, and otherwise shows OnboardingSpotBar at the bottom of a 40 dp column. density
 * and enabledState are typed Any and cast where they are used, so their expected types depend on
 * the branch: MutableState<Boolean> in mode 0, and a (Boolean) -> Unit and a () -> Unit otherwise.
 * A mismatched type throws ClassCastException when its cast runs.
 */
package app.reader.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.reader.R
import model.SpotBar
import modifiers.fillRemaining
import spotlight.OnboardingSpotBar

@Suppress("UNCHECKED_CAST")
@Composable
private fun OnboardingIcon(
    layoutMode: Int,
    items: Boolean,
    selectedIndex: Boolean,
    density: Any,
    enabledState: Any,
) {
    if (layoutMode == 0) {
        val checkedState = density as MutableState<Boolean>
        Icon(
            painter = painterResource(
                when {
                    // The first match wins: items together with checked gives the foreground
                    // drawable; checked alone, or enabledState true, gives the header; anything
                    // else gives the launcher icon. enabledState is read only when checkedState is
                    // false.
                    items && checkedState.value -> R.drawable.ic_launcher_foreground
                    checkedState.value || (enabledState as MutableState<Boolean>).value -> R.drawable.ic_onboarding_header
                    else -> R.drawable.ic_launcher
                },
            ),
            contentDescription = if (selectedIndex) {
                stringResource(R.string.done)
            } else {
                stringResource(R.string.apps_listing_skip)
            },
            modifier = Modifier.size(44.dp),
            tint = Color.Unspecified,
        )
    } else {
        Column(
            modifier = Modifier
                .padding(bottom = 5.dp)
                .width(40.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.fillRemaining(1f))
            Column {
                // When items is false the inner Column stays empty, and only the spacer takes
                // space.
                if (items) {
                    OnboardingSpotBar(
                        density as (Boolean) -> Unit,
                        spot = SpotBar.EmptyGraphSpotBar,
                        isLastStep = selectedIndex,
                        onDismiss = enabledState as () -> Unit,
                    )
                }
            }
        }
    }
}
