/*
 * Holds a theme's id, AppTheme and three colours, taken either from hex strings through the d_2.d0
 * defaults or directly via the colour constructor. toColors lays the palette over a base
 * ContentColorHolder, and stringSet and fromStringSet round-trip the theme as five ordered
 * strings.
 */
package com.dorbelia.core.models

import com.bumptech.glide.d_2
import graphics.PackedColor
import app.ui.state.ContentColorHolder

data class AppThemeData(
    val id: String = AppTheme.Biblio.themeName,
    val name: AppTheme,
    private val primaryColorHex: String = "",
    private val secondaryColorHex: String = "",
    private val tertiaryColorHex: String = "",
    val primaryColor: PackedColor = d_2.d0(primaryColorHex),
    val secondaryColor: PackedColor = d_2.d0(secondaryColorHex),
    val tertiaryColor: PackedColor = d_2.d0(tertiaryColorHex),
) {
    /** A theme's palette of three colours (Color values or packed longs), as the theme picker builds it (app.profile applyTheme). */
    constructor(name: AppTheme, primary: Any, secondary: Any, third: Any) : this(
        id = name.themeName, name = name,
        primaryColor = packed(primary), secondaryColor = packed(secondary), tertiaryColor = packed(third),
    )

    /**
     * The Biblio theme returns base untouched; any other theme overrides primaryColor, primary,
     * secondary and tertiary, while onPrimary and onSecondary keep base's values.
     */
    fun toColors(base: ContentColorHolder) = if (name == AppTheme.Biblio) base else base.copy(
        primaryColor = primaryColor,
        primary = primaryColor,
        onPrimary = base.onPrimary,
        secondary = secondaryColor,
        onSecondary = base.onSecondary,
        tertiary = tertiaryColor,
    )

    /**
     * setOf keeps insertion order, which fromStringSet reads back positionally; a hex string left
     * empty, as with the colour constructor, is replaced by d_2.j0 of the stored colour.
     */
    val stringSet: Set<String>
        get() = setOf(
            "_id_$id",
            name.themeName,
            primaryColorHex.ifEmpty { d_2.j0(primaryColor) },
            secondaryColorHex.ifEmpty { d_2.j0(secondaryColor) },
            tertiaryColorHex.ifEmpty { d_2.j0(tertiaryColor) },
        )

    companion object {
        // An X0.w_2 yields its a field; anything else must be a Long, otherwise the cast throws
        // ClassCastException.
        private fun packed(color: Any): PackedColor = (color as? X0.w_2)?.a ?: color as Long

        // The id serves both as the id and as the AppTheme lookup; a colour key that is missing or
        // not a String makes its cast throw.
        fun fromMap(data: Map<String, Any>, id: String): AppThemeData {
            val theme = AppTheme.from(id)
            val primaryColorHex = data["primary_color"] as String
            val secondaryColorHex = data["secondary_color"] as String
            val tertiaryColorHex = data["tertiary_color"] as String
            return AppThemeData(
                id = id,
                name = theme,
                primaryColorHex = primaryColorHex,
                secondaryColorHex = secondaryColorHex,
                tertiaryColorHex = tertiaryColorHex,
            )
        }

        fun fromStringSet(data: Set<String>): AppThemeData {
            val (id, theme, primaryColorHex, secondaryColorHex, tertiaryColorHex) = data.toList()
            return AppThemeData(
                // The id entry carries the "_id_" prefix written by [stringSet].
                id = id.substring(id.indexOf("_id_") + "_id_".length),
                name = AppTheme.from(theme),
                primaryColorHex = primaryColorHex,
                secondaryColorHex = secondaryColorHex,
                tertiaryColorHex = tertiaryColorHex,
            )
        }
    }
}
