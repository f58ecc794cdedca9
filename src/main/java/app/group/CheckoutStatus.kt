package app.group

/**
 * Where saving a checkout's reading progress stands: Waiting until the user submits it, Loading
 * while it is saved, Finished once the save has ended (whether it worked or not).
 */
enum class CheckoutStatus {
    Waiting,
    Loading,
    Finished
}
