package profilecards

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.composableLambdaInstance

/** Headers of the profile cards. */
object ProfileCardParts {
    /** The header of the UNI-Login card: the service's name. */
    @JvmField
    val UNI_LOGIN_HEADER = composableLambdaInstance(-1, false, { Text("UNI-Login") })
}
