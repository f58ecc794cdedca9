package app.repository

import app.firebase.FirebaseProject
import app.firebase.ProjectCountry
import app.functions.Mapper
import io.reactivex.rxjava3.core.Observable
import app.steps.IndexedStep
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.MergedMemberships

class MembershipProfileMapper(
    val repository: AccountRepository,
    val cont: Int,
) : Mapper {
    override fun apply(result: Any?): Any? = when (cont) {
        0 -> {
            val authState = result as FirebaseProject
            // Non-Danish users skip the membership check and always pass as true.
            if (ProjectCountry.isDanish(authState)) {
                repository.memberships.map(AccountMappers.membershipCheck)
            } else {
                Observable.just(true)
            }
        }
        1 -> {
            val hasAccount = result as BaseProfile
            // Anonymous profiles switch over to the auth stream instead of combining profile and
            // account details.
            if (hasAccount.isAnonymous) {
                repository.auth.switchMap(IndexedStep(repository, 7))
            } else {
                Observable.combineLatest(
                    repository.profileSubject,
                    repository.accountDetails,
                    AccountMappers.profileCombiner
                )
            }
        }
        else -> {
            val data = result as MergedMemberships
            // The else branch expects merged memberships and applies them to each profile value.
            repository.profileSubject.map(IndexedStep(data, 8))
        }
    }
}
