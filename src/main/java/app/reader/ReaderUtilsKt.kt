/*
 * Pure helpers for the reader screen: they flatten a navigation tree, find the vertical extent of
 * the visible content rectangles, read the first locator text, and turn a background color setting
 * into a style palette. buildStylePalette relies on isDarkBackground to choose black or white
 * text, so the two must be kept in step whenever the color enum changes.
 */
@file:JvmName("ReaderUtilsKt")
package app.reader

import app.geometry.ContentRect
import com.dorbelia.core.models.ReaderSettingsV2
import com.colibrio.readingsystem.base.PublicationStylePalette
import com.colibrio.readingsystem.base.ReaderPublicationNavigationItemData
import com.colibrio.readingsystem.base.VisibleContentRectData

/**
 * Example: A, with children B (which has child C) and D, recurses into [B, D]; no child of B has
 * children, so B and then C are added, then D, giving [B, C, D] without A.
 */
fun flattenNavigationItems(
    items: List<ReaderPublicationNavigationItemData>
): List<ReaderPublicationNavigationItemData> {
    var result: List<ReaderPublicationNavigationItemData> = emptyList()
    for (item in items) {
        val children = item.children
        // An item is kept only when none of its children have children; otherwise it is replaced
        // by its flattened children.
        if (children.any { it.children.isNotEmpty() }) {
            result = result + flattenNavigationItems(item.children)
        } else {
            result = result + item
            result = result + item.children
        }
    }
    return result
}

fun getRectBottom(rect: ContentRect): Double = rect.top + rect.height

fun getLocatorText(content: PageStatsData): String = content.locatorData?.texts?.firstOrNull() ?: ""

fun getContentRectRange(contentRects: List<VisibleContentRectData>): Pair<Double, Double> {
    val heights = contentRects.flatMap { (rect) -> listOf(rect.top, getRectBottom(rect)) }
    // Rects at top 10 with height 20 and top 50 with height 5 give (10.0, 55.0); an empty list
    // gives (0.0, 0.0).
    return (heights.minOrNull() ?: 0.0) to (heights.maxOrNull() ?: 0.0)
}

// Light backgrounds, matched by enum ordinal
fun isDarkBackground(color: ReaderSettingsV2.BackgroundColor): Boolean = when (color.ordinal) {
    // Only the ordinals listed here count as light. Any other ordinal, including a new enum entry,
    // counts as dark, and reordering the enum changes the result.
    10, 0, 1, 27 -> false
    3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16, 17, 18 -> false
    else -> true
}

fun buildStylePalette(color: ReaderSettingsV2.BackgroundColor): PublicationStylePalette? {

    val hex = when (color) {
        ReaderSettingsV2.BackgroundColor.Light -> "#F8F8F8"
        ReaderSettingsV2.BackgroundColor.Gray -> "#E5EBEB"
        ReaderSettingsV2.BackgroundColor.Sephia -> "#E1E1D7"
        ReaderSettingsV2.BackgroundColor.Dark -> "#222222"
        ReaderSettingsV2.BackgroundColor.Pink -> "#EB839E"
        ReaderSettingsV2.BackgroundColor.Turquoise -> "#4ebcc9"
        ReaderSettingsV2.BackgroundColor.Yellow -> "#ffec6c"
        ReaderSettingsV2.BackgroundColor.Peach -> "#faaa8f"
        ReaderSettingsV2.BackgroundColor.Rose -> "#EAA9AD"
        ReaderSettingsV2.BackgroundColor.Gold -> "#E3BF69"
        ReaderSettingsV2.BackgroundColor.Purple -> "#B09ACB"
        ReaderSettingsV2.BackgroundColor.LightPeach -> "#fed0b8"
        ReaderSettingsV2.BackgroundColor.PaleBlue -> "#C0DCF4"
        ReaderSettingsV2.BackgroundColor.Aquamarine -> "#76C9B7"
        ReaderSettingsV2.BackgroundColor.PaleRose -> "#FFEAE9"
        ReaderSettingsV2.BackgroundColor.RedOrange -> "#F37161"
        ReaderSettingsV2.BackgroundColor.LightBlue -> "#9FD5DF"
        ReaderSettingsV2.BackgroundColor.MediumBlue -> "#87CCEB"
        ReaderSettingsV2.BackgroundColor.DarkBlue -> "#006cb7"
        ReaderSettingsV2.BackgroundColor.Blue -> "#78C1EA"
        ReaderSettingsV2.BackgroundColor.DarkTurquoise -> "#00B2C0"
        ReaderSettingsV2.BackgroundColor.DarkPink -> "#EF4C9B"
        ReaderSettingsV2.BackgroundColor.MediumDarkBlue -> "#0096D1"
        ReaderSettingsV2.BackgroundColor.LimeGreen -> "#6AC17C"
        ReaderSettingsV2.BackgroundColor.DarkGray -> "#959D9F"
        ReaderSettingsV2.BackgroundColor.TrueRed -> "#D3152F"
        ReaderSettingsV2.BackgroundColor.DarkGreen -> "#00af62"
        ReaderSettingsV2.BackgroundColor.None -> ""
        else -> "#f8f8f8"
    }
    // None maps to no palette, so the caller gets null instead of a style.
    if (hex.isEmpty()) return null
    val textColor = if (isDarkBackground(color)) "#ffffff" else "#000000"
    return PublicationStylePalette(
        textColor,
        hex,
        hex,
        textColor,
        textColor
    )
}
