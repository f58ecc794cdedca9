package app.routes

/** Start destinations of the library card sign-up in the login graph ("startDestination" argument). */
object BiblioRoutes {
    const val THIRD_PARTY = "biblio_third_party"
    const val WHAT_IS_LIBRARY_CARD = "biblio_what_is_library_card"
}
