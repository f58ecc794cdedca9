package repository

import com.dorbelia.core.models.BaseProfile
import io.reactivex.rxjava3.core.Observable

/** A repository whose data follows the signed-in session's profile. */
interface SessionRepository {
    val session: ProfileSession

    /** What this repository loads for the given profile. */
    fun loadFor(profile: BaseProfile): Observable<Any>
}

/** The signed-in session: its profile, again on every change. */
interface ProfileSession {
    val profile: Observable<BaseProfile>
}
