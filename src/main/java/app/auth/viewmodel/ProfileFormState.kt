package app.auth.viewmodel

/** The profile form's fields that the view model checks as they change: the phone number, empty at first. */
class ProfileFormState(
    private val viewModel: ProfileViewModel,
) {
    val phoneState = bc.b_2.y("")
}
