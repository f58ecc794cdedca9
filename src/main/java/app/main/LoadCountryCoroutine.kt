package app.main

import com.dorbelia.core.models.Country
import com.dorbelia.library.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * Signs the user out, switches to [country] when one is given, then refreshes the login state.
 */
class LoadCountryCoroutine(
    private val activity: MainActivity,
    private val country: Country?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The order matters: sign-out is awaited before the country switch. A null country keeps the
     * current one, and the login state refreshes last.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.signOut().await()
        if (country != null) {
            activity.switchCountry(country)
        }
        activity.getViewModel().authService.refreshUser()
        activity.getViewModel().loginFlow.p(true)
    }
}
