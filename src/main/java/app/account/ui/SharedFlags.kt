package app.account.ui

/** Flags shared between the account screens; ProfileFunctions.trueAccepter reads them on each book event. */
object SharedFlags {
    val items: MutableList<Boolean> = mutableListOf()
}
