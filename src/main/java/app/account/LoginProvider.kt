package app.account

/**
 * A way to sign in that the login and settings screens offer. value is the provider id that the
 * remote config's "login_providers" list and Firebase Auth use. The screens dispatch on the
 * ordinal (0 e-mail, 1 phone, 3 Google, 4 library card, 6 Microsoft), so the order must stay.
 */
enum class LoginProvider(val value: String, val displayName: String?) {
    Email("password", "E-mail"),
    Phone("phone", "Phone"),
    Feide("feide", "Feide"),
    Google("google.com", "Google"),
    LibraryCard("library_card", "Library card"),
    Skolon("skolon", "Skolon"),
    Microsoft("microsoft.com", "Microsoft"),
    UNILogin("unilogin", "UNI-Login");

    companion object {
        /** The provider with this value, or null for a value no provider has. */
        fun fromValue(value: String?): LoginProvider? = entries.firstOrNull { it.value == value }
    }
}
