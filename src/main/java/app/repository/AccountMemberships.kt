package app.repository

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.MergedMemberships
import io.reactivex.rxjava3.core.Observable

/** The signed-in profile's third-party (UNILogin, Skolon) profiles, found by ProviderIdentityLoader. */
@Suppress("UNCHECKED_CAST")
val AccountRepository.profiles: Hb.e_2<List<BaseProfile>>
    get() = Hb.e_2(
        currentProfile.filter { it.value != null }.map { it.value!! }
            .switchMap { ProviderIdentityLoader(this).apply_2(it) as Observable<List<BaseProfile>> },
    )

/** The third-party profiles (profiles), under the name MembershipProfileMapper combines them with the profile by. */
val AccountRepository.accountDetails: Hb.e_2<List<BaseProfile>>
    get() = profiles

/** The profile's memberships merged with those of its third-party profiles, again on each change of either. */
val AccountRepository.organizationsStream: Hb.e_2<MergedMemberships>
    get() = memberships

/** The merged memberships under the name ReaderViewModel and MembershipProfileMapper read them by. */
val AccountRepository.memberships: Hb.e_2<MergedMemberships>
    get() = Hb.e_2(
        Observable.combineLatest(currentProfile.filter { it.value != null }.map { it.value!! }, profiles) { profile, others ->
            // Any ResultMapper index but 13 merges memberships.
            ResultMapper(26).merge(profile, others) as MergedMemberships
        },
    )

/** The identity-provider profiles of [profile] (none without one), as ProviderIdentityLoader finds them. */
@Suppress("UNCHECKED_CAST")
fun AccountRepository.getDetails(profile: BaseProfile?): Observable<List<BaseProfile>> =
    if (profile == null) Observable.just(emptyList())
    else ProviderIdentityLoader(this).apply_2(profile) as Observable<List<BaseProfile>>
