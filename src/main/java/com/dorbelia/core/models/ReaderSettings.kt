package com.dorbelia.core.models

import utils.toInteger

/**
 * Settings are persisted as a string-keyed map: the companion's toMap writes them out and fromMap
 * rebuilds them, with each enum stored by its string value rather than its name.
 */
data class ReaderSettings(
    override val id: String,
    val fontSize: Int?,
    val lineSpacing: LineSpacing?,
    val fontType: Font?,
    val backgroundColor: BackgroundColor?,
    val isMultiColumnEnabled: Boolean
) : Mappable {
    private val TAG = "ReaderSettings"

    companion object : Mapper {
        const val FONT_SIZE = "text_size"
        const val LINE_SPACING = "line_spacing"
        const val FONT_TYPE = "text_font"
        const val BACKGROUND_COLOR = "background_overlay_color"
        const val IS_MULTI_COLUMN_ENABLED = "is_multi_column_enabled"

        /**
         * The id is not written into the map, so fromMap must be given it again as its key
         * argument. Passing any Mappable other than ReaderSettings throws ClassCastException at
         * the cast. A null enum field is written as a null value.
         */
        override fun toMap(obj: Mappable): Map<String, Any?> {
            return (obj as ReaderSettings).run {
                mapOf(
                    FONT_SIZE to fontSize,
                    LINE_SPACING to lineSpacing?.spacing,
                    FONT_TYPE to fontType?.font,
                    BACKGROUND_COLOR to backgroundColor?.color,
                    IS_MULTI_COLUMN_ENABLED to isMultiColumnEnabled,
                )
            }
        }

        /**
         * A missing or non-string enum entry yields null, while a string that matches no entry
         * yields None. For example, "largeLineSpacing" gives Large and "huge" gives None. The
         * multi-column flag becomes true when it is absent or not a Boolean.
         */
        override fun fromMap(data: Map<String, Any?>, key: String): ReaderSettings {
            return ReaderSettings(
                id = key,
                fontSize = data[FONT_SIZE].toInteger(),
                lineSpacing = (data[LINE_SPACING] as? String)?.let { LineSpacing.from(it) },
                fontType = (data[FONT_TYPE] as? String)?.let { Font.from(it) },
                backgroundColor = (data[BACKGROUND_COLOR] as? String)?.let { BackgroundColor.from(it) },
                isMultiColumnEnabled = (data[IS_MULTI_COLUMN_ENABLED] as? Boolean ?: true)
            )
        }

        /**
         * Fallback settings with an empty id, a font size of zero and every enum set to None.
         */
        val default = ReaderSettings(
            id = "",
            fontSize = 0,
            lineSpacing = LineSpacing.None,
            fontType = Font.None,
            backgroundColor = BackgroundColor.None,
            isMultiColumnEnabled = true,
        )
    }

    enum class LineSpacing(val spacing: String) {
        None(""),
        Small("smallLineSpacing"),
        Medium("mediumLineSpacing"),
        Large("largeLineSpacing");

        companion object {
            /**
             * Matches on the stored spacing string, not on the enum name, and returns None when
             * nothing matches.
             */
            fun from(findValue: String): LineSpacing = entries.firstOrNull { it.spacing == findValue } ?: None
        }
    }

    enum class Font(val font: String) {
        None(""),
        Roboto("roboto"),
        OpenDyslexic("openDyslexic"),
        Georgia("georgia");

        companion object {
            /**
             * Same lookup as LineSpacing.from, matching on the font string: "georgia" gives
             * Georgia, and "Georgia" gives None because the comparison is case-sensitive.
             */
            fun from(findValue: String): Font = entries.firstOrNull { it.font == findValue } ?: None
        }
    }

    enum class BackgroundColor(val color: String) {
        Light("overlayWhite"),
        Sephia("overlaySephia"),
        Dark("overlayBlack"),
        Turquoise("overlayTurquoise"),
        Yellow("overlayYellow"),
        Peach("overlayPeach"),
        Aquamarine("overlayAquamarine"),
        PaleRose("overlayPaleRose"),
        Gray("overlayGray"),
        Pink("overlayPink"),
        Blue("overlayBlue"),
        Rose("overlayRose"),
        Gold("overlayGold"),
        Purple("overlayPurple"),
        LightPeach("overlayLightPeach"),
        RedOrange("overlayRedOrange"),
        PaleBlue("overlayPaleBlue"),
        LightBlue("overlayLightBlue"),
        MediumBlue("overlayMediumBlue"),
        DarkBlue("overlayDarkBlue"),
        DarkTurquoise("overlayDarkTurquoise"),
        DarkPink("overlayDarkPink"),
        MediumDarkBlue("overlayMediumDarkBlue"),
        LimeGreen("overlayLimeGreen"),
        DarkGray("overlayDarkGray"),
        TrueRed("overlayTrueRed"),
        DarkGreen("overlayDarkGreen"),
        None("");

        companion object {
            /**
             * Matches on the overlay string: "overlayGold" gives Gold, while an unlisted value
             * such as "overlayGreen" falls back to None.
             */
            fun from(findValue: String): BackgroundColor = entries.firstOrNull { it.color == findValue } ?: None
        }
    }
}
