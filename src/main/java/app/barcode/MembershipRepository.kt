package app.barcode

import app.repository.AccountRepository
import app.repository.FavoriteGroupsRepository
import app.repository.GroupRepository
import app.repository.ProfileOrganizationRepository
import app.repository.ProviderIdentityLoader
import app.repository.ResultMapper
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.MergedMemberships
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable

/**
 * The signed-in user's memberships, read by the community tab, the book page and the audiobook
 * player: the user's own profile with the profiles of the identity providers the user has logged
 * in with (ProviderIdentityLoader), and the organizations, roles and groups merged from them.
 */
class MembershipRepository(
    val profileRepository: AccountRepository,
    val groupRepository: GroupRepository,
    val organizationRepository: ProfileOrganizationRepository,
    val favoriteGroupsRepository: FavoriteGroupsRepository
) {
    /** The user's profile first, then its third-party profiles; nothing while signed out. */
    @Suppress("UNCHECKED_CAST")
    val profiles: Flowable<List<BaseProfile>> = profileRepository.profileSubject
        .switchMap { optional ->
            val profile = optional.value
            if (profile == null) {
                Observable.empty()
            } else {
                (ProviderIdentityLoader(profileRepository).apply_2(profile) as Observable<List<BaseProfile>>)
                    .map { listOf(profile) + it }
            }
        }
        .toFlowable(BackpressureStrategy.LATEST)

    /** The profiles' memberships merged as ResultMapper.merge does (the own profile's first). */
    val memberships: Flowable<MergedMemberships> = profiles.map {
        ResultMapper(MERGE).merge(it.first(), it.drop(1)) as MergedMemberships
    }

    private companion object {
        /** Any ResultMapper index but 13 merges memberships. */
        const val MERGE = 26
    }
}
