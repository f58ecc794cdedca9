package spotlight

import androidx.compose.runtime.Composable
import graph.GraphType
import ui.showStatChart

/**
 * The stats graph's popup for a [spot] of the graph (ui.showStatChart) in the named form the onboarding calls:
 * [onClose] is its dismissal, [isLastStep] its expanded form, [onDismiss] its edit action.
 */
@Composable
fun OnboardingSpotBar(onClose: (Boolean) -> Unit, spot: GraphType, isLastStep: Boolean, onDismiss: () -> Unit) =
    showStatChart(onClose, graphType = spot, expanded = isLastStep, onEditClick = onDismiss)
