package app.config

/** The app's settings for the current project that the onboarding reads. */
class AppConfig(val supportsAffiliations: Boolean)

/** Whether users of the project add affiliations (schools, libraries) and pick a primary one. */
fun supportsAffiliations(config: AppConfig): Boolean = config.supportsAffiliations
