package navigation

/** The navigation controller the screens' content navigates with (search header, sign-in, code entry). */
typealias Navigator = androidx.navigation.NavController
