/*
 * Draws one search suggestion as a full-width row. The suggestion's text, highlighted against the
 * query, is on the left, and book suggestions also get a caption naming the field they matched.
 * The lambda reads the composer from p2 and change flags from p3, and ignores p1. The caption
 * string is resolved first, inside its own replace group. Then the row node is emitted and the
 * highlighted text and optional caption are placed in it. The constructor's width is split so the
 * caption gets a fixed 100 and the text gets the rest.
 */
package app.ui.screens

import com.dorbelia.core.models.AutoCompleteItemBase
import com.dorbelia.core.models.AutoCompleteSearchBook
import com.dorbelia.core.models.SearchField
import layout.Arrangements
import layout.RowPolicies
import material.ColorLocals
import material.Colors
import material.Texts
import material.Typography
import material.TypographyLocals
import node.NodeSetters
import resources.StringGroups
import runtime.Composer
import runtime.Updaters
import search.Highlights
import style.TextAlignment
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import util.CompositeKeys
import java.util.Locale

class SearchSuggestionItem(
    val item: AutoCompleteItemBase,
    val query: String,
    val width: Float,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // Skips when bit 4 is set and bit 0 is clear, for example flags 16 while the composer is
        // skipping. Flags 17 or 0 always compose.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-765040073)
            // Field label shown next to the suggestion, only for book suggestions
            val sub: String? = if (item is AutoCompleteSearchBook) {
                composer.startReplaceGroup(-1415667272)
                val field = item.type
                // Each field reads its string resource under its own group key. Any other field
                // value gives an empty string, inside an empty group of its own.
                val text = when (field) {
                    SearchField.Author -> StringGroups.groupedStringResource(composer, 282779913, R.string.filter_book_authors, composer, false)
                    SearchField.Category -> StringGroups.groupedStringResource(composer, 282782219, R.string.stat_filter_categories, composer, false)
                    SearchField.Title -> StringGroups.groupedStringResource(composer, 282784488, R.string.title, composer, false)
                    SearchField.Publisher -> StringGroups.groupedStringResource(composer, 282786796, R.string.filter_publishers, composer, false)
                    SearchField.CollectionTitle -> StringGroups.groupedStringResource(composer, 282789425, R.string.filter_series, composer, false)
                    SearchField.Genre -> StringGroups.groupedStringResource(composer, 282791880, R.string.genre, composer, false)
                    SearchField.Editor -> StringGroups.groupedStringResource(composer, 282794089, 2131952424, composer, false)
                    SearchField.Translator -> StringGroups.groupedStringResource(composer, 282796461, R.string.translator, composer, false)
                    SearchField.Narrator -> StringGroups.groupedStringResource(composer, 282798891, R.string.reader, composer, false)
                    else -> {
                        composer.startReplaceGroup(176887356)
                        composer.endGroup(false)
                        ""
                    }
                }

                // Capitalises only the first character, title-casing it with US locale rules when
                // it is lower case. For example, "author" becomes "Author", "Genre" is unchanged
                // and an empty string stays empty.
                val label = if (text.isNotEmpty()) {
                    val first = text[0]
                    val cap = if (Character.isLowerCase(first)) {
                        first.titlecase(Locale.US)
                    } else first.toString()
                    cap + text.substring(1)
                } else text
                composer.endGroup(false)
                label
            } else null
            // Closes the group opened before the type check, on both the book and the non-book
            // paths.
            composer.endGroup(false)

            val row = EmptyModifier.INSTANCE
            val fill = androidx.compose.foundation.layout.c.g(row, 1.0f)
            val arrangement = Arrangements.SPACE_BETWEEN
            val alignment = Alignments.CENTER_VERTICALLY

            val cell = RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, 54)

            // Emits the row layout node
            val hash = composer.compoundKeyHash
            val locals = composer.currentLocalMap()
            val materialized = ComposedModifiers.materialize(composer, fill)
            val factory = NodeSetters.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, cell, NodeSetters.SET_MEASURE_POLICY)
            Updaters.set(composer, locals, NodeSetters.SET_LOCAL_MAP)
            val setHash = NodeSetters.SET_COMPOSITE_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != hash) {
                CompositeKeys.update(hash, composer, hash, setHash)
            }
            Updaters.set(composer, materialized, NodeSetters.SET_MODIFIER)

            val highlighted = Highlights.highlight(item.text, query)
            val colors = ColorLocals.LOCAL_COLORS
            val color = (composer.consume(colors) as Colors).textColor()
            val typography = TypographyLocals.LOCAL_TYPOGRAPHY
            val style = (composer.consume(typography) as Typography).titleStyle
            // The text's modifier gets width minus this value, and the caption's modifier gets the
            // value itself. With width 360, the text call receives 260.
            val labelWidth = 100f
            Texts.annotatedText(
                highlighted,
                androidx.compose.foundation.layout.c.q(row, width - labelWidth),
                color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                style,
                composer,
                48,
                0,
                131064,
            )

            // The caption has its own replace group, which is opened even when sub is null. A book
            // suggestion whose field is not listed still emits a caption text, because sub is then
            // an empty string rather than null.
            composer.startReplaceGroup(239760173)
            if (sub != null) {
                val subColor = (composer.consume(colors) as Colors).captionColor()
                val subStyle = (composer.consume(typography) as Typography).captionStyle
                Texts.text(
                    sub,
                    androidx.compose.foundation.layout.c.b(row, labelWidth, 0.0f, 2),
                    subColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignment(6),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    subStyle,
                    composer,
                    48,
                    0,
                    65016,
                )
            }

            // Closes the caption group first and then, on the next line, the row node opened by
            // startReusableNode, mirroring the order in which they were opened.
            composer.endGroup(false)
            composer.endGroup(true)
        }
        return Unit
    }
}
