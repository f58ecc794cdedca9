package app.repository

import app.firebase.FirebaseProject
import app.firebase.ProjectCountry
import app.functions.Consumer
import app.functions.Mapper
import io.reactivex.rxjava3.core.Observable
import com.dorbelia.core.models.BaseProfile

class ProfileDisplayHandler(
    val repository: AccountRepository,
    val cont: Int,
) : Mapper, Consumer {
    override fun apply(p1: Any?): Any? {
        val state = p1 as FirebaseProject
        return when (cont) {
            // Non-Danish users get false without reading memberships.
            0 -> if (ProjectCountry.isDanish(state)) {
                repository.memberships.map(AccountMappers.membershipStatus)
            } else {
                Observable.just(false)
            }

            else -> if (ProjectCountry.isDanish(state)) {
                // Danish users switch to the profile stream combined with merged memberships
                // (MembershipProfileMapper kind 2).
                repository.memberships.switchMap(MembershipProfileMapper(repository, 2))
            } else {
                Observable.just(false)
            }
        }
    }

    override fun consume(p1: Any?) {
        val display = p1 as BaseProfile
        // The values are read but not used.
        repository.logTag
        display.displayName
        display.name
    }
}
