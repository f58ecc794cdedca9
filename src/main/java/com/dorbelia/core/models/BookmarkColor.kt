/*
 * Maps hex codes to bookmark colors, comparing case-insensitively. It returns null only for null
 * input and falls back to Yellow for any unmatched string, such as "#000000".
 */
package com.dorbelia.core.models

enum class BookmarkColor(val hexCode: String) {
    Yellow(hexCode = "#FDC62F"),
    Green(hexCode = "#42B968"),
    Pink(hexCode = "#EB577C");

    companion object {
        fun from(value: String?): BookmarkColor? =
            if (value == null) null
            else BookmarkColor.entries.find {
                it.hexCode.uppercase() == value.uppercase()
            } ?: Default

        private val Default = Yellow
    }
}
