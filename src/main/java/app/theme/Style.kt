package app.theme

/** The sign-up screens' spacing steps, under the name they read them by. */
object Style {
    val spacing = Dimens.spacing
}
