package app.auth2

/** The sign-up screens' colours, as ARGB longs like the theme's colours they stand next to. */
object ColorTokens {
    /** A field whose text matches nothing (the app's error red). */
    @JvmField val error: Long = 0xFFD32F2FL
}
