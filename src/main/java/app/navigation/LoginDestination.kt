package app.navigation

/** Where the login flow sends the user next; None when it sends nowhere. */
enum class LoginDestination {
    None,
    Login,
    SessionAlreadyActive,
    MaxDevicesReached,
}
