// Stand-in for the reader SDK's PageSpreadSlot (where a content document sits in a two-page spread), by its JSON name.
package model

enum class PageSpreadSlot {
    AUTO, CENTER, LEFT, RIGHT;

    companion object {
        /** The slots by their JSON name. */
        @JvmField val valuesByName: Lazy<Map<String, PageSpreadSlot>> = lazy { values().associateBy { it.name } }
    }
}
