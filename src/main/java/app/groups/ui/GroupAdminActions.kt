package app.groups.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.group.GroupViewModel
import app.join.LeaveGroupAction
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.JoinCode
import com.dorbelia.library.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import org.joda.time.Instant

/**
 * Under the group's settings: its join code and its students (the overview's "joinCode" and "students" routes, the
 * first commit's GroupScreenContent3; the students once their stats are in), and leaving the group, after which
 * [onLeft] runs.
 */
@Composable
fun GroupAdminActions(navController: NavController, viewModel: GroupViewModel, group: Group?, hasStats: Boolean, onLeft: () -> Unit) {
    val scope = rememberCoroutineScope()
    val leaving = remember { mutableStateOf(false) }
    Column {
        TextButton(onClick = { navController.navigate("joinCode") }) { Text("Join code") }
        if (hasStats) TextButton(onClick = { navController.navigate("students") }) { Text("Students") }
        if (group != null) {
            TextButton(onClick = {
                scope.launch {
                    // LeaveGroupAction leaves the group that a join code names: here the group shown.
                    val code = JoinCode("", Instant(), Instant(), group.id, group.name, groupOwner = group.owners.firstOrNull().orEmpty())
                    LeaveGroupAction({ id -> viewModel.garraRioRepository.leaveGroup(id).await(); null }, code, leaving)
                    onLeft()
                }
            }, enabled = !leaving.value) { Text(stringResource(R.string.community_group_leave)) }
        }
    }
}
