package signupui

/** The sign-up step's navigation (AuthenticatedContent passes its NavController, androidx.navigation.NavHostController). */
typealias SignUpStepViewResources = androidx.navigation.NavHostController
