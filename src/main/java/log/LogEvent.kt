package log

/** Route names of the checkout graph that NavigationAction goes to. */
object LogEvent {
    const val HOME_ROUTE = "home"
    const val ROUTE_0 = "checkout_0"
    const val ROUTE_3 = "checkout_3"
    const val ROUTE_4 = "checkout_4"
    const val ROUTE_5 = "checkout_5"
    const val ROUTE_6 = "checkout_6"
    const val ROUTE_7 = "checkout_7"
    const val ROUTE_8 = "checkout_8"
    const val ROUTE_9 = "checkout_9"
    const val ROUTE_10 = "checkout_10"
    const val ROUTE_12 = "checkout_12"
    const val ROUTE_14 = "checkout_14"
    const val ROUTE_15 = "checkout_15"
    const val ROUTE_16 = "checkout_16"
}
