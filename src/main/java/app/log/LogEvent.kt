package app.log

/** Start destination of the settings screen that the home page's settings actions open. */
object LogEvent {
    @JvmField
    val settingsStartDestination: String = "settings"
}
