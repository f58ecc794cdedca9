package app.groupoverview.screen

import androidx.compose.runtime.LaunchedEffect
import app.groups.ui.GroupPlaceholderScreen
import app.ui.helpers.ContextHolder
import app.ui.screens.FragmentCallbackLambda
import com.dorbelia.core.models.Group
import groups.GroupOverviewViewModel

/**
 * The group overview under the name ScreenContentLambda6 (case 10) calls it by: the first commit's
 * GroupPlaceholderScreen (MultiModeLambda mode 2 restarts it with the same values), which shows the
 * group's stats, goals and bookcase; [setNavigationVisible] is its toggleBottomMenu. The view
 * model's stats, role and bookcase streams follow its groupSubject, which gets [group].
 */
@Suppress("UNCHECKED_CAST")
fun GroupOverviewScreen(
    viewModel: GroupOverviewViewModel,
    group: Group?,
    onFinish: () -> Unit,
    contextHolder: ContextHolder,
    setNavigationVisible: FragmentCallbackLambda,
    openElriDex: (String) -> Unit,
    composer: Any? = null,
    changed: Int = 0,
) {
    LaunchedEffect(group) { viewModel.groupSubject.onNext(group!!) }
    GroupPlaceholderScreen(viewModel, group!!, onFinish, contextHolder, setNavigationVisible as (Boolean) -> Unit, openElriDex, composer, changed)
}
