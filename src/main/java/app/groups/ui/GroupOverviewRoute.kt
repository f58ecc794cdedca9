/*
 * Supplies the composable body of a group overview destination. On each composition it reads the
 * current values of the shared MutableStates, so a change to any of them recomposes the body. It
 * wraps the view model, navigation controller and state setters into remembered callback objects.
 * Those values and callbacks go to GroupOverviewContent inside a Box, and while showBannerState is
 * true a second element is drawn on top of it in the same Box. The states are owned by the caller;
 * this class only reads them and hands them on.
 */
package app.groups.ui

import android.support.v4.media.session.b_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.obderex.ClickAction
import app.firebase.FirebaseProject
import app.data.Resource
import app.group.GroupViewModel
import app.community.LoadingStateAction
import app.community.StateSetterCallback
import app.ui.screens.StateUpdateAction
import app.ui.state.BookDataStore
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.UserRole
import kotlinx.coroutines.CoroutineScope

class GroupOverviewRoute(
    private val repository: GroupViewModel,
    private val navigator: BookDataStore,
    private val scope: CoroutineScope,
    private val onItemClick: (String) -> Unit,
    private val onBack: () -> Unit,
    private val userRoleState: MutableState<UserRole?>,
    private val onNavigate: MutableState<() -> Unit?>,
    private val onSelect: (String) -> Unit,
    private val navController: NavHostController,
    private val isLoadingState: MutableState<Boolean>,
    private val groupState: MutableState<Resource<Group>>,
    private val organizationState: MutableState<Resource<Organization>>,
    private val roleState: MutableState<UserRole?>,
    private val membersState: MutableState<List<Any?>>,
    private val isAdminState: MutableState<Boolean>,
    private val checkoutState: MutableState<FirebaseProject>,
    private val isBusyState: MutableState<Boolean>,
    private val showBannerState: MutableState<Boolean>
) {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        Box {
            val capturedGroup = groupState.value.data
            val capturedOrg = organizationState.value.data
            // Remembered with repository as key, so the same function reference survives
            // recomposition and is replaced only when the view model changes.
            val getCoverUrl: (String?) -> String? = remember(repository) { repository::getCoverUrl }
            val capturedRole = roleState.value
            val capturedMembers = membersState.value
            val capturedIsAdmin = isAdminState.value
            val capturedCheckout = checkoutState.value
            val capturedIsBusy = isBusyState.value
            // The state objects passed in are fixed for the life of this instance, so only scope
            // and repository need to be keys here.
            val onRefresh = remember(scope, repository) { RefreshAction(scope, repository, isBusyState, 0) }
            val onBackClick = remember(navController) { ClickAction(navController as androidx.navigation.NavHostController, 7) }
            val onShowBanner = remember(onItemClick) { StateUpdateAction(5, showBannerState, onItemClick) }
            // This and onSecondAction differ only in their trailing integer argument.
            val onFirstAction = remember(navController, onItemClick) {
                LoadingStateAction(navController, onItemClick, 1)
            }
            val onLoadingChange = remember(isLoadingState) { StateSetterCallback(isLoadingState, 14) }
            val onSecondAction = remember(navController, onItemClick) {
                LoadingStateAction(navController, onItemClick, 2)
            }
            // Arguments are positional and several share a type, such as onItemClick and onSelect,
            // so a swapped order still compiles. Keep the order in step with
            // GroupOverviewContent's parameters.
            GroupOverviewContent(
                navigator,
                scope,
                onItemClick,
                capturedGroup,
                capturedOrg,
                onBack,
                userRoleState,
                onRefresh,
                onNavigate,
                getCoverUrl,
                onSelect,
                onBackClick,
                repository.uiState,
                capturedRole,
                onShowBanner,
                onFirstAction,
                capturedMembers,
                onLoadingChange,
                onSecondAction,
                capturedCheckout,
                capturedIsBusy,
                capturedIsAdmin
            )
            // Overlay shown above the overview while the banner flag is set
            if (showBannerState.value) {
                // Because it sits inside the if, this remembered value is dropped when the flag
                // clears and rebuilt the next time the overlay appears.
                val onDismiss = remember(onItemClick) { StateUpdateAction(6, showBannerState, onItemClick) }
                b_2.a(onDismiss)
            }
        }
    }
}
