package app.ui.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorbelia.core.models.Gender

/** The picture of [gender] on the gender picker. */
@Composable
fun GenderIcon(gender: Gender) {
    val icon = when (gender) {
        Gender.Male -> 2131231177
        Gender.Female -> 2131231245
        else -> 2131231188
    }
    Icon(painterResource(icon), gender.value)
}
