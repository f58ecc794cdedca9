package app.auth.viewmodel

import com.dorbelia.core.models.BaseProfile
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The signed-in account's values that the settings screens read: the [profile], whether a phone
 * number is on record, the user's organization memberships (affiliations) and the birthday.
 */
class SettingsAccount(val profile: Flow<BaseProfile>, val isPhoneVerified: Observable<Boolean>, memberships: Observable<*>) {
    val affiliations: Observable<List<Any?>> = memberships.map { (it as? List<*>)?.toList() ?: listOf(it) }
    val birthday: Flow<String?> = profile.map { it.birthDate }
}
