/*
 * Maps stored shelf type strings to shelf kinds, so "GENRE" gives Genre. Null or unmatched input
 * returns Standard.
 */
package com.dorbelia.core.models

import java.util.Locale

enum class BookshelfType(val type: String) {
    Standard("standard"),
    Collection("collection"),
    Theme("theme"),
    Genre("genre");

    companion object {
        fun from(value: String?): BookshelfType {
            // Ensure, a default is specified
            return if (value == null) Standard
            else BookshelfType.entries.firstOrNull {
                // Lowercasing with a fixed Locale.US keeps the comparison stable on devices whose
                // locale has special case rules, such as the Turkish dotted and dotless i.
                it.type.lowercase(Locale.US) == value.lowercase(Locale.US)
            } ?: Standard
        }
    }
}
