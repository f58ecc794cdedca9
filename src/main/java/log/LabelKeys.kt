package log

/** The route NavigationAction goes to for kind 19 and any kind it does not list. */
object LabelKeys {
    const val FALLBACK_ROUTE = "checkout_19"
}
