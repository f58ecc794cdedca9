/*
 * Lays out onboarding content in one of two arrangements chosen by layoutMode. Mode 0 is a sheet
 * with a drag-handle pill at the top, OnboardingSheetBody, and a dismiss icon in the top-end
 * corner. Any other value fills the screen with a close icon, a header and a footer row pushed to
 * the end. onClose, onDismiss and onContinue are passed unchanged to the body or footer, together
 * with the state and both option flags.
 */
package app.reader.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import onboarding.OnboardingFooter
import onboarding.OnboardingHeader
import onboarding.OnboardingSheetBody
import state.OnboardingState
import theme.AppColors
import theme.AppDimens
import theme.AppShapes

@Composable
internal fun OnboardingContent(
    layoutMode: Int,
    onClose: () -> Unit,
    state: OnboardingState,
    firstOption: Boolean,
    secondOption: Boolean,
    onDismiss: () -> Unit,
    onContinue: () -> Unit,
) {
    val spacing = AppDimens.spacing
    // Only exactly 0 selects the sheet; for example, 1 or -1 both take the full-screen branch.
    if (layoutMode == 0) {
        // Children of this Box stack in declaration order, so the dismiss button, declared last,
        // is drawn above both the body and the handle.
        Box {
            // Drag handle
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .height(16.dp)
                    .fillMaxWidth(),
            ) {
                // A 32 by 4 dp pill centred in a 16 dp tall strip that spans the top edge.
                Surface(
                    modifier = Modifier
                        .width(32.dp)
                        .height(4.dp)
                        .align(Alignment.Center),
                    shape = AppShapes.handle,
                    color = AppColors.handle,
                    content = OnboardingSingletons.handleContent,
                )
            }
            OnboardingSheetBody(state, onClose, onDismiss, onContinue, firstOption, secondOption)
            // In the sheet the corner button calls onDismiss, while in the full-screen branch the
            // same corner calls onClose.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = spacing.iconInset, end = spacing.iconInset),
                content = OnboardingSingletons.dismissIcon,
            )
        }
    } else {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = spacing.iconInset, end = spacing.iconInset),
                content = OnboardingSingletons.closeIcon,
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                OnboardingHeader(
                    true,
                    Modifier.padding(start = 54.dp, top = 64.dp, end = 54.dp),
                    state,
                )
                // height(IntrinsicSize.Max) makes the row as tall as the greatest maximum
                // intrinsic height among its children.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                        .padding(
                            start = spacing.horizontal,
                            top = spacing.top,
                            end = spacing.horizontal,
                            bottom = spacing.horizontal,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(spacing.itemGap),
                ) {
                    // The weighted spacer takes all the width left after the footer is measured,
                    // which pushes the footer to the end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    OnboardingFooter(firstOption, state, secondOption, onDismiss, onContinue, onClose, true)
                }
            }
        }
    }
}
