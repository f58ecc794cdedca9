package app.ui.screens

/** Why signing in, linking an account or sending or verifying an e-mail link did not go through. */
enum class LinkResult {
    LoginFailed,
    LinkFailed,
    NotVerifiedYet,
    SendFailed,
}
