/*
 * Decides how a Feide sign-in goes on for one profile. It waits for the first emission of library
 * cards, keeps the ids of cards typed "feide" that are also among the profile's organizations, and
 * then either falls back or awaits a provider request.
 */
package app.main

import app.collections.LazyListHelper
import app.requests.ProviderRequest
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.ThirdPartyAuthProvider
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitFirst

class FeideAuthCoroutine(
    private val viewModel: LibraryRepository,
    private val profile: BaseProfile,
    private val onFallback: () -> Unit,
) : suspend (ThirdPartyAuthProvider) -> Unit {
    override suspend fun invoke(provider: ThirdPartyAuthProvider) {
        val availableCards =
            viewModel.libraryCards.awaitFirst().filter { it.type == "feide" }.map { it.libraryId }
                .intersect(profile.organizations)
        // With no shared id, the fallback runs and no provider request is sent.
        if (availableCards.isEmpty()) {
            onFallback()
        } else {
            val repository = viewModel.accountRepository
            val params = LazyListHelper.singletonMap("provider", ThirdPartyAuthProvider.Feide.id)
            io.reactivex.rxjava3.internal.operators.completable.CompletableCreate(ProviderRequest(repository, params, 16)).await()
        }
    }
}
