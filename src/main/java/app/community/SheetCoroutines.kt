package app.community

import B0.h2_2
import kotlinx.coroutines.CoroutineScope

/**
 * app.ui.screens.LaunchTaskAction kind 4 over the sheet state it is handed: hides the sheet (its one
 * caller, the organization picker's sheet in ConfirmBookContentLambda, takes it as the sheet's onDismiss).
 */
@Suppress("UNUSED_PARAMETER")
class OrganizationRefreshContinuation(private val sheet: h2_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}

/** LaunchTaskAction kind 5, the show of the same open/close pair (kinds 6-13 go in such pairs): shows the sheet. */
@Suppress("UNUSED_PARAMETER")
class LoadGroupsAction(private val sheet: h2_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.show()
}
