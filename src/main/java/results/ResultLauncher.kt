package results

/** The activity-result launcher a third-party sign-in opens its browser or account picker with. */
typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
