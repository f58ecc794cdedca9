/*
 * Maps stored type strings to book kinds, matching case-insensitively so "EBOOK" gives Ebook; any
 * unmatched string yields Unknown.
 */
package com.dorbelia.core.models

enum class BookType(val type: String) {
    Unknown(type = "unknown"),
    Ebook(type = "ebook"),
    EvmeRia(type = "paper_book"),
    Audiobook(type = "audiobook");

    companion object {
        fun from(findValue: String): BookType = BookType.entries.find {
            it.type.equals(findValue, ignoreCase = true)
        } ?: BookType.Unknown
    }
}
