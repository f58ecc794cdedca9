package app.firebase

/**
 * The Firebase project the app talks to: one per country ("dorbelia-prod-<country code>"), or
 * Default (the app's default Firebase app) until a country is chosen.
 */
enum class FirebaseProject(val projectId: String, val code: String) : filtering.FilterConfig {
    Default("[DEFAULT]", ""),
    Dk("dorbelia-prod-dk", "dk"),
    No("dorbelia-prod-no", "no"),
    Fi("dorbelia-prod-fi", "fi"),
    De("dorbelia-prod-de", "de"),
    Se("dorbelia-prod-se", "se");

    /** The project id, as stored in the preferences ("project_id"). */
    val id: String get() = projectId

    /** The project's region: its country code ("se" for Sweden). */
    override val region: String get() = code

    companion object {
        /** Null for an id of no project. */
        fun fromId(id: String): FirebaseProject? = entries.firstOrNull { it.projectId == id }
    }
}
