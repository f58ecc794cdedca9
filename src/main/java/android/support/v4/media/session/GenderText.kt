package android.support.v4.media.session

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Gender
import com.dorbelia.library.R

/**
 * The profile's gender as the profile details show it: male or female by name, a custom gender by
 * the name the user gave it, anything else as unknown.
 */
@Composable
fun genderText(profile: BaseProfile): String {
    val gender = profile.gender
    return when (gender.genderType) {
        Gender.Male -> stringResource(R.string.general_gender_male)
        Gender.Female -> stringResource(R.string.general_gender_female)
        Gender.Other -> gender.genderCustomName ?: stringResource(R.string.general_gender_unknown)
        else -> stringResource(R.string.general_gender_unknown)
    }
}
