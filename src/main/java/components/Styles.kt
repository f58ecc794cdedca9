package components

/** Filled (the main action) or outlined (a secondary one) button: the enum the Java restart lambda names OptionsSpec. */
typealias ButtonStyle = app.ui.screens.OptionsSpec

/** The action a reservation card offers: process it while online, or nothing while offline. */
enum class ReservationActionStyle {
    Process,
    Offline,
}
