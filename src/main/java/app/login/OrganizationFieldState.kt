package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The organization field of the login form: the text typed so far. */
class OrganizationFieldState(val text: MutableState<String> = mutableStateOf(""))
