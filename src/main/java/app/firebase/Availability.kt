package app.firebase

/** Whether [state] is a country's project, i.e. a country has been chosen (not the Default app). */
fun isAvailable(state: FirebaseProject): Boolean = state != FirebaseProject.Default
