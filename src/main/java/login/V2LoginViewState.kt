package login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The e-mail sign-up form: the address and password typed so far (the fields set them; the screen reads them). */
class V2LoginViewState(email: String = "", password: String = "") {
    var email by mutableStateOf(email)
    var password by mutableStateOf(password)
}
