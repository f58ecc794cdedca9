package signupui

/** The sign-up step's navigation (AuthenticatedContent passes its NavController, app.attrs.F_2). */
typealias SignUpStepViewResources = app.attrs.F_2
