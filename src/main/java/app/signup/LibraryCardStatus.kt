package app.signup

/** How a sign-up with a library card goes: the method chosen, then the card check's progress. */
enum class LibraryCardStatus {
    Email,
    LibraryCard,
    ThirdPartyLogin,
    NoLibraryCard,
    Verifying,
    Submitting,
}
