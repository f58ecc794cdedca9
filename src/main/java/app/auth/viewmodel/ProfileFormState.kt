package app.auth.viewmodel

/** The profile form's fields that the view model checks as they change: the phone number, empty at first. */
class ProfileFormState(
    private val viewModel: ProfileViewModel,
) {
    val phoneState = bc.b_2.y("")
    /** Whether the last save of the first and last name went through (ProfileFetchCoroutine); none yet at first. */
    val nameResult = bc.b_2.x<Boolean>()
    /** The profile's selected organization and birth date as the form shows them (ProfileUpdateHandler kind 0 pushes the loaded profile's). */
    val selectedOrg = bc.b_2.y("")
    val birthDate = bc.b_2.y("")
}

/** The password change form's three fields (ProfileUpdateHandler kinds 2 to 4 push what is typed), empty at first. */
class PasswordFormState {
    val currentPassword = bc.b_2.y("")
    val newPassword = bc.b_2.y("")
    val confirmPassword = bc.b_2.y("")
}
