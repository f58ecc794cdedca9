package app.ui.state

/**
 * The terms scaffold's fourth value as another version hands it (DelegatingLambda kind 3), where the
 * standing TermsScaffold takes a ScaffoldState; nothing shows its members, so it carries none.
 */
class Strings
