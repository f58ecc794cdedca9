package app.account

/**
 * How the login screen ends after a sign-up; MainActivity reads the ordinal back from the
 * "SignUpFinished" bundle entry: Back pops the login screen, GoToLibrary opens the main graph.
 */
enum class SignUpResult {
    Back,
    GoToLibrary,
}
