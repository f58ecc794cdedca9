package app.user

/** Profile helpers as the profile section (app.ui.screens.ProfileSectionLambda) calls them, composer passed by hand. */
object UserHelpers {
    /** The line under a profile's avatar: its display name when that says more than [name], else none. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun profileLabel(name: String?, displayName: String?, flag: Boolean, composer: Any?): String? =
        displayName?.takeIf { it.isNotBlank() && it != name }
}
