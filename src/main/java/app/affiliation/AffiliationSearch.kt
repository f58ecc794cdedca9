package app.affiliation

/** The sign-up pager's affiliation-search holder (SignUpScreenContent passes it as W5.f_2). */
typealias AffiliationSearch = W5.f_2
