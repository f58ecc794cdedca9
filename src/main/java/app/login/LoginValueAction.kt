package app.login

import com.dorbelia.core.models.Country
import com.dorbelia.library.login.LoginFragment

/** The login screen's country choice: switches the app to the picked country. */
class LoginValueAction(private val fragment: LoginFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(country: Any?) {
        fragment.onCountrySelected(country as Country)
    }
}
