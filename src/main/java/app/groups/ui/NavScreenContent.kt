/*
 * Builds the content lambdas for navigation destinations and for the tutorial's animated steps.
 * Each function captures its states, view models and NavController and returns a composable lambda
 * that runs with an AnimatedContentScope receiver. The lambdas read the captured MutableState
 * values while composing, so they recompose when those values change. Their callbacks write back
 * into the same states, call the view model, or pop the back stack.
 */
package app.groups.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.auth.viewmodel.ProfileViewModel
import app.confirmation.ConfirmationViewModel
import app.devices.DevicesViewModel
import app.group.GroupViewModel
import app.groups.edit.EditGroupScreen
import app.profile.ProfileScaffold
import app.profile.ui.ProfileSections
import app.screens.ConfirmationScreen
import app.screens.DevicesScreen
import app.support.ValueHolder
import app.tutorial.TutorialStep
import com.dorbelia.core.models.Group

/** Content of the group editing destination; shows nothing while no group is loaded. */
fun Content(
    stateHolder: MutableState<ValueHolder<Group?>>,
    navController: NavController,
    viewModel: GroupViewModel,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val group = stateHolder.value.value
    if (group != null) {
        // The editor is composed only while the ValueHolder holds a group; if it turns null, the
        // screen leaves the composition on the next recomposition.
        EditGroupScreen(
            { navController.popBackStack() },
            group,
            viewModel.scheduledDeletion,
            viewModel::scheduleGroupDeletion,
        )
    }
}

/** Content of the profile destination. */
fun ProfileContent(
    state: MutableState<Boolean>,
    content: @Composable () -> Unit,
    profileViewModel: ProfileViewModel,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ProfileScaffold(state, content, profileViewModel, ProfileSections.footer)
}

/**
 * Animated content for the tutorial: steps 0..8 show a [TutorialStep],
 * any other step reports completion through [onFinished].
 */
fun TutorialContent(
    hintShownState: MutableState<Boolean>,
    stepState: MutableState<Int>,
    onFinished: (Boolean) -> Unit,
): @Composable AnimatedContentScope.(Int) -> Unit = { step ->
    when (step) {
        in 0..6 -> {
            // Steps 0..6 pass stepState.value rather than the branch's step, and hide the hint
            // once hintShownState is true.
            TutorialStep(
                !hintShownState.value,
                remember { { value: Int -> stepState.value = value } },
                remember { { value: Boolean -> hintShownState.value = value } },
                stepState.value,
                500L,
            )
        }
        // Each branch has its own remember slots, so moving between branches creates fresh setter
        // lambdas.
        7 -> {
            // Step 7 always shows the hint, whatever hintShownState holds.
            TutorialStep(
                true,
                remember { { value: Int -> stepState.value = value } },
                remember { { value: Boolean -> hintShownState.value = value } },
                7,
                500L,
            )
        }
        // Step 8 never shows the hint. It passes 1000L where every earlier step passes 500L.
        8 -> {
            // After step 8, setting stepState to 9 falls through to onFinished(true).
            TutorialStep(
                false,
                remember { { value: Int -> stepState.value = value } },
                remember { { value: Boolean -> hintShownState.value = value } },
                8,
                1000L,
            )
        }
        else -> onFinished(true)
    }
}

/** Content of the confirmation destination. */
fun ConfirmationContent(
    navController: NavController,
    viewModel: ConfirmationViewModel,
    confirmedState: MutableState<Boolean>,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ConfirmationScreen(
        {
            // Confirming pops the destination before calling the view model and then sets
            // confirmedState.
            navController.popBackStack()
            viewModel.confirm()
            confirmedState.value = true
        },
        {
            // Dismissing calls the view model before popping, the reverse order of the confirm
            // callback.
            viewModel.dismiss()
            navController.popBackStack()
        },
    )
}

/** Content of the devices destination. */
fun DevicesContent(
    viewModel: DevicesViewModel,
    navController: NavController,
    onClose: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val devices = viewModel.devices.value.collectAsState(null)
    val deviceLimit = viewModel.deviceLimit.collectAsState(6)
    val canRemoveDevices = viewModel.canRemoveDevices.collectAsState(true)
    val deviceName = produceState<String?>(null) { value = viewModel.loadDeviceName() }.value
    val accountName = viewModel.accountName.value

    fun close() {
        // close pops the destination first and then runs onClose. Until the flows emit, the screen
        // shows null devices, a limit of 6 and removal allowed, and deviceName stays null until
        // loadDeviceName returns.
        navController.popBackStack()
        onClose()
    }

    DevicesScreen(
        deviceName,
        accountName,
        devices.value,
        deviceLimit.value,
        canRemoveDevices.value,
        viewModel::removeDevices,
        ::close,
    )
}
