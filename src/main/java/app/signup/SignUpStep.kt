package app.signup

/**
 * The step the sign-up flow shows; SignUpStepContent renders each by its ordinal (0 the scaffold,
 * 1 the terms, 2 the organization search, 3 the help step).
 */
enum class SignUpStep { Default, Terms, FullscreenSearch, HelpCenter }
