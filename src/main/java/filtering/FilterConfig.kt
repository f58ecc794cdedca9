package filtering

/** What the filter sheet's offer depends on: the Firebase project (country) whose filters it shows (app.firebase.FirebaseProject). */
interface FilterConfig {
    /** The project's region: its country code. */
    val region: String
}
