package screens

import androidx.compose.material3.Text
import com.dorbelia.core.models.BaseProfile

/** The UNI-Login card's body: the account's name and e-mail. */
class ProfileCardContent(private val profile: BaseProfile, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        Text(profile.displayName)
        if (profile.email.isNotEmpty()) Text(profile.email)
        return Unit
    }
}
