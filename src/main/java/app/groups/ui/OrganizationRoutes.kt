package app.groups.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.ui.theme.BarColors
import app.ui.viewmodel.OrganizationViewModel
import com.dorbelia.core.models.Organization
import kotlinx.coroutines.CoroutineScope

/**
 * The organization list route: the signed-in profile's organizations, where [organizationId]'s is
 * the current one; a tap on another puts it in [selectedState] and closes the list ([onClose]).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun OrganizationsListRoute(
    onClose: () -> Unit,
    scope: CoroutineScope,
    viewModel: OrganizationViewModel,
    navController: NavHostController,
    barColors: BarColors,
    organizationId: String,
    selectedState: MutableState<*>,
    stateTwo: MutableState<*>,
) {
    val organizations = viewModel.organizations.subscribeAsState(emptyList<Organization>()).value
    Column {
        organizations.forEach { organization ->
            TextButton(
                onClick = {
                    (selectedState as MutableState<Any?>).value = organization
                    onClose()
                },
                enabled = organization.id != organizationId,
            ) { Text(organization.name) }
        }
    }
}

/** The profile's organization [organizationId]: its name, with back ([onBack]) and close ([onClose]). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun displayShelfOrg(
    stateOne: MutableState<*>,
    stateTwo: MutableState<*>,
    scope: CoroutineScope,
    barColors: BarColors,
    viewModel: OrganizationViewModel,
    organizationId: String,
    navController: NavHostController,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    val organizations = viewModel.organizations.subscribeAsState(emptyList<Organization>()).value
    Column {
        organizations.firstOrNull { it.id == organizationId }?.let { Text(it.name) }
        TextButton(onClick = onBack) { Text("Back") }
        TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
    }
}
