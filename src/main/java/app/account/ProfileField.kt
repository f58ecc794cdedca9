package app.account

/** The steps of the account onboarding, each a field the profile still lacks or a stage of creating the user. */
enum class ProfileField {
    Email, Name, Birthday, Gender, Terms, AddAffiliations, PickPrimaryAffiliation, HistoryConsent,
    FindOrganization, CreateUserFromLibraryCard, FailedToCreateUser, Finished,
}
