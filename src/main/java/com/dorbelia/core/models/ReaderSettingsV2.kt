/*
 * Holds the reader's display, reading-aid, speech and page-turn preferences as an immutable value,
 * derives a font-size multiplier, and converts to and from a string-keyed map. toMap reduces each
 * enum to its string and writes seven fields. fromMap reads those keys plus the reading-aid line
 * count, and uses defaults for keys that are missing or have the wrong type. The swipe,
 * reading-aid toggle, reading-aid speed and volume-button fields are never written or read, so a
 * map round trip leaves them at their constructor defaults.
 */
package com.dorbelia.core.models

import utils.toInteger

data class ReaderSettingsV2(
    val fontSize: Int = 0, // from 0-9
    val lineSpacing: LineSpacing = LineSpacing.None,
    val fontType: Font = Font.None,
    val backgroundColor: BackgroundColor = BackgroundColor.None,
    val isMultiColumnEnabled: Boolean = true,
    val isSwipeEnabled: Boolean = true,
    val isReadingAidEnabled: Boolean = false,
    val isAutoReadingAidEnabled: Boolean = false,
    val readingAidSpeed: Long = 150,
    val readingAidLines: Int = 1,
    val ttsSpeed: Float = 1.0f,
    val pageProgressMode: PageProgressMode = PageProgressMode.Count,
    val isVolumeButtonsToTurnPages: Boolean = false,
    val isVolumeButtonsPageTurnReversed: Boolean = false
) {
    private val TAG = "ReaderSettingsV2"

    /**
     * This is an initializer, not a getter, so it is set once per instance; copy() builds a new
     * instance and so recomputes it. It is true only for Count mode.
     */
    val forceCompleteRendition = pageProgressMode == PageProgressMode.Count

    /**
     * Maps the 0-9 setting to a multiplier, e.g. fontSize 5 gives 1.3. Both 0 and 3 give 1.0, and
     * 1 (0.8) is smaller than 2 (0.9). Any value outside 0-9 also falls back to 1.0.
     */
    val fontSizeScaleFactor: Double
        get() = when(fontSize) {
            0 -> 1.0
            1 -> .8
            2 -> .9
            3 -> 1.0
            4 -> 1.15
            5 -> 1.3
            6 -> 1.45
            7 -> 1.6
            8 -> 1.75
            9 -> 1.9
            else -> 1.0
        }

    fun toMap(): Map<String, Any> {
        // Writes fixed names rather than the enum's scaleFactor. None becomes an empty string,
        // which the else branch in fromMap turns back into None.
        val lineSpacing = when(lineSpacing) {
            LineSpacing.None -> ""
            LineSpacing.Small -> "smallLineSpacing"
            LineSpacing.Medium -> "mediumLineSpacing"
            LineSpacing.Large -> "largeLineSpacing"
        }

        return mapOf(
            FONT_SIZE to fontSize,
            LINE_SPACING to lineSpacing,
            FONT_TYPE to fontType.font,
            BACKGROUND_COLOR to backgroundColor.color,
            IS_MULTI_COLUMN_ENABLED to isMultiColumnEnabled,
            TTS_SPEED to ttsSpeed,
            PAGE_PROGRESS_MODE to pageProgressMode.mode
        )
    }

    companion object {
        const val FONT_SIZE = "text_size"
        const val FONT_TYPE = "text_font"
        const val LINE_SPACING = "line_spacing"
        const val IS_MULTI_COLUMN_ENABLED = "is_multi_column_enabled"
        const val BACKGROUND_COLOR = "background_overlay_color"
        /**
         * fromMap reads this key, but toMap does not write it.
         */
        const val READING_AID_LINES = "reading_aid_lines"
        const val TTS_SPEED = "tts_speed"
        const val PAGE_PROGRESS_MODE = "page_progress_mode"

        /**
         * Every read uses a safe cast, so a value of the wrong type acts like a missing one and
         * gets its default. Unknown strings also fall back, through each enum's from().
         */
        fun fromMap(data: Map<String, Any?>): ReaderSettingsV2 {
            val fontSize = data[FONT_SIZE].toInteger() ?: 0
            val lineSpacing = when(data[LINE_SPACING] as? String) {
                "smallLineSpacing" -> LineSpacing.Small
                "mediumLineSpacing" -> LineSpacing.Medium
                "largeLineSpacing" -> LineSpacing.Large
                else -> LineSpacing.None
            }
            val fontType = (data[FONT_TYPE] as? String)?.let { Font.from(it) } ?: Font.None
            val backgroundColor = (data[BACKGROUND_COLOR] as? String)?.let { BackgroundColor.from(it) } ?: BackgroundColor.None
            val isMultiColumnEnabled = data[IS_MULTI_COLUMN_ENABLED] as? Boolean ?: true
            // Only a boxed Int passes this cast; a Long or Double stored here gives 1.
            val readingAidLines = data[READING_AID_LINES] as? Int ?: 1
            // Only a Double is accepted, e.g. 1.5 becomes 1.5f; a Float or Int stored under this
            // key gives 1.0f.
            val ttsSpeed = (data[TTS_SPEED] as? Double)?.toFloat() ?: 1.0f
            val pageProgressMode = (data[PAGE_PROGRESS_MODE] as? String)?.let { PageProgressMode.from(it) } ?: PageProgressMode.Count

            return ReaderSettingsV2(
                    fontSize = fontSize,
                    lineSpacing = lineSpacing,
                    fontType = fontType,
                    backgroundColor = backgroundColor,
                    isMultiColumnEnabled = isMultiColumnEnabled,
                    readingAidLines = readingAidLines,
                    ttsSpeed = ttsSpeed,
                    pageProgressMode = pageProgressMode
            )
        }
    }

    /**
     * The color string is the form stored in the map. None's empty string stands for no overlay.
     */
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
             * Returns the first entry whose string matches exactly, so matching is case-sensitive;
             * anything else gives None.
             */
            fun from(findValue: String): BackgroundColor =
                entries.firstOrNull { it.color == findValue } ?: None
        }
    }

    enum class Font(val font: String) {
        None(""),
        Roboto("roboto"),
        OpenDyslexic("openDyslexic"),
        Georgia("georgia");

        companion object {
            fun from(findValue: String): Font =
                entries.firstOrNull { it.font == findValue } ?: None
        }
    }

    /**
     * None and Medium share 1.0, so from(1.0) always returns None, because firstOrNull picks the
     * earlier declared entry.
     */
    enum class LineSpacing(val scaleFactor: Double) {
        None(1.0),
        Small(0.7),
        Medium(1.0),
        Large(1.5);

        companion object {
            fun from(findValue: Double): LineSpacing =
                entries.firstOrNull { it.scaleFactor == findValue } ?: None
        }
    }

    enum class PageProgressMode(val mode: String) {
        Count("count"),
        Percentage("percentage");

        companion object {
            /**
             * Unknown modes fall back to Count, which also makes forceCompleteRendition true.
             */
            fun from(value: String): PageProgressMode =
                entries.firstOrNull { it.mode == value } ?: Count
        }
    }
}
