package app.termsmodel

/** The terms screen's view model (the terms, the profile, the repository recording acceptance). */
typealias TermsViewModel = events.EventLogger
