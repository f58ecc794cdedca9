package W5

/**
 * The screens' error state under its R8 name (the sign-up pager hands it on to its organization-search page as
 * app.affiliation.AffiliationSearch; the auth screens keep their login and sheet states in it).
 */
typealias f_2 = app.ui.state.ErrorState
