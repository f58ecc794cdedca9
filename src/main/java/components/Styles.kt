package components

/** Filled (the main action) or outlined (a secondary one) button. */
enum class ButtonStyle {
    Filled,
    Outlined,
}

/** The action a reservation card offers: process it while online, or nothing while offline. */
enum class ReservationActionStyle {
    Process,
    Offline,
}
