package app.history

import com.dorbelia.core.models.BaseProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The signed-in user's profile as the profile screen reads it, and the ids of the user's groups. */
class ProfileSource(val profile: Flow<BaseProfile>) {
    val groups: Flow<List<String>> = profile.map { it.groups }
    /** [profile] under the profile screen's name. */
    val profileFlow get() = profile
}
