package app.listing

/** How a selectable list names its items. */
interface ListingModel {
    /** The text shown for [item]. */
    fun label(item: Any?): String
}
