/*
 * Maps an Optional signed-in User to a profile source. An anonymous user gets
 * Profile.anonymousProfile with their uid. Other users get their user document through
 * combineFlowWithFilter with SuspendTaskLambda. An empty Optional gets a profile parsed from an
 * empty map with an empty id.
 */
package app.repository

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Profile
import com.dorbelia.core.models.User

class UserProfileLoader(val owner: AccountRepository) : Kb.f_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? {
        val optional = value as Optional<*>
        val firebaseUser = optional.value as User?
        return if (firebaseUser != null) {
            if (firebaseUser.isAnonymous) Hb.e_2.m<Profile>(Profile.anonymousProfile(firebaseUser.uid))
            else
                owner.firestoreRefs
                    .userDocument(firebaseUser.uid)
                    .combineFlowWithFilter(SuspendTaskLambda(owner, null, 8))
                    .dispatcherOf()
                    as Any
        } else Hb.e_2.m<BaseProfile>(Profile.fromMap(emptyMap(), "") as BaseProfile)
    }
}
