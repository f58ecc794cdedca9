package app.ui.screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import com.dorbelia.library.R
import kotlinx.coroutines.CoroutineScope

/**
 * The buttons of the library-card page of the sheet's pager (LibraryPagerPage, in ActionButtons.ActionButtonRow): retry
 * ([onRetry]) and the explore page (the page's name as its label, as the sheet labels its choices; ExploreLibraryAction).
 */
class LibraryEmptyActions(
    val scope: CoroutineScope, val pagerState: PagerState, val onRetry: () -> Unit, val tabs: List<BottomSheetContentType>, val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        TextButton(onClick = { onRetry() }) { Text(stringResource(R.string.empty_state_retry)) }
        TextButton(onClick = ExploreLibraryAction(scope, pagerState, tabs)) { Text(BottomSheetContentType.ExploreLibrary.name) }
        return Unit
    }
}
