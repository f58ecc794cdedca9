package app.search2

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.BaseProfile

/**
 * The profile maps of the search view model: [profileState] tells whether a profile is signed in,
 * [selectedProfile] gives its selected organization's id ("" while none is chosen or signed out).
 */
class ProfileMappers private constructor(private val kind: Int) : Kb.f_2<Optional<BaseProfile>, Any> {

    override fun apply_2(profile: Optional<BaseProfile>): Any = when (kind) {
        0 -> profile.value != null
        else -> profile.value?.selectedOrg ?: ""
    }

    companion object {
        val profileState = ProfileMappers(0)
        val selectedProfile = ProfileMappers(1)
    }
}
