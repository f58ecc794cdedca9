package app.groupoverview.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import app.ui.helpers.ContextHolder
import app.ui.screens.FragmentCallbackLambda
import com.dorbelia.core.models.Group
import groups.GroupOverviewViewModel

/**
 * A group's page (GroupOverviewFragment through ScreenContentLambda6 case 10): [group] goes to the
 * view model's group stream, the page hides the navigation bar ([setNavigationVisible], the
 * fragment's kind 16 callback) and shows the group's name and description; back leaves through
 * [onFinish].
 */
@Composable
fun GroupOverviewScreen(
    viewModel: GroupOverviewViewModel,
    group: Group?,
    onFinish: () -> Unit,
    @Suppress("UNUSED_PARAMETER") contextHolder: ContextHolder,
    setNavigationVisible: FragmentCallbackLambda,
    @Suppress("UNUSED_PARAMETER") openElriDex: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") composer: Composer? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
) {
    LaunchedEffect(group) {
        setNavigationVisible(false)
        group?.let { viewModel.groupSubject.onNext(it) }
    }
    Column {
        TextButton(onClick = onFinish) { Text("Back") }
        if (group != null) {
            Text(group.name)
            group.description?.let { Text(it) }
        }
    }
}
