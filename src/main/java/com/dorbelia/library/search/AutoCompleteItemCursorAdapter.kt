/*
 * Turns autocomplete suggestion rows from a Cursor into list items. Each row is either a
 * suggestion or one special row that shows only a search button. For a suggestion, the snippet's
 * <em>…</em> markers become black, bold, italic spans, and a label names the field the match came
 * from. newView only inflates the row layout; CursorAdapter then calls bindView to fill it from
 * the current cursor row.
 */
package com.dorbelia.library.search

import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.cursoradapter.widget.CursorAdapter
import com.dorbelia.core.models.SearchField
import com.dorbelia.library.R
import shared.common.app.ViewIds
import com.dorbelia.core.extensions.setOnClick

class AutoCompleteItemCursorAdapter(context: Context, c: Cursor?, flags: Int, private val handleSearchClick: () -> Unit) :
    CursorAdapter(context, c, flags) {

    /**
     * Looked up once per adapter and reused by every newView call.
     */
    private val inflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun bindView(view: View, context: Context, cursor: Cursor) {
        // The row with id Int.MAX_VALUE stands for the search button
        val showSearchBtn = cursor.getString(cursor.getColumnIndex("_id")) == Int.MAX_VALUE.toString()

        // Prefers the highlighted "snippet" column and falls back to the plain "text" column when
        // the snippet is null.
        var formattedSnippet = cursor.getString(cursor.getColumnIndex("snippet")) ?: cursor.getString(cursor.getColumnIndex("text"))
        var snippetParts = listOf<String>()

        // Split the snippet into alternating plain and <em> highlighted parts
        while (true) {
            // Each pass cuts the text before the next <em> and the text inside the tag, then
            // continues after </em>. For example, "a <em>b</em> c" gives parts ["a ", "b"] and
            // leaves " c". Parts are always added in pairs, so odd positions hold highlighted
            // text.
            if (!formattedSnippet.contains("<em>")) break
            val boldIndex = formattedSnippet.indexOf("<em>")
            val endBoldIndex = formattedSnippet.indexOf("</em>")
            snippetParts = snippetParts + formattedSnippet.substring(0, boldIndex)
            snippetParts = snippetParts + formattedSnippet.substring(boldIndex + 4, endBoldIndex)
            formattedSnippet = formattedSnippet.substring(endBoldIndex + 5)
        }

        // With no <em> markers, the snippet is shown as it is, with no spans.
        val text = if (snippetParts.isNotEmpty()) {
            val builder = SpannableStringBuilder()

            (snippetParts + formattedSnippet)
                .forEachIndexed { index, str ->
                    if (index % 2 == 1) {
                        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.black))
                        val startColor = builder.length
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        val startBold = builder.length
                        val italicSpan = StyleSpan(Typeface.ITALIC)
                        val startItalic = builder.length
                        // Odd indices are always below snippetParts.size, because the trailing
                        // remainder sits at the even index snippetParts.size, so this reads the
                        // same string as str.
                        builder.append(snippetParts[index])
                        // All three spans cover the same range that was just appended. Their
                        // starts are taken before the append, so each span covers exactly this
                        // highlighted piece.
                        builder.setSpan(italicSpan, startItalic, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder.setSpan(boldSpan, startBold, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder.setSpan(colorSpan, startColor, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    } else {
                        builder.append(str)
                    }
                }
            builder as CharSequence
        } else {
            formattedSnippet as CharSequence
        }

        val gridViewTextView = view.findViewById<TextView>(ViewIds.autocompleteItemText)
        gridViewTextView.text = text

        // Show which field the suggestion matched
        val gridViewTextView2 = view.findViewById<TextView>(ViewIds.autocompleteItemType)
        // Maps the row's "type" value to a localized field label. Any value not listed, including
        // null, shows an empty label.
        gridViewTextView2.text = when (cursor.getString(cursor.getColumnIndex("type"))) {
            SearchField.Author.value -> context.resources.getString(R.string.general_author)
            SearchField.Category.value -> context.resources.getString(R.string.general_category)
            SearchField.Title.value -> context.resources.getString(R.string.general_title)
            SearchField.Publisher.value -> context.resources.getString(R.string.general_publisher)
            SearchField.CollectionTitle.value -> context.resources.getString(R.string.general_part_of_series)
            SearchField.Genre.value -> context.resources.getString(R.string.general_genre)
            SearchField.Translator.value -> context.resources.getString(R.string.general_translator)
            SearchField.Narrator.value -> context.resources.getString(R.string.general_narrator)
            SearchField.Editor.value -> context.resources.getString(R.string.general_editor)
            else -> ""
        }.capitalize()

        val searchBtn = view.findViewById<Button>(ViewIds.autocompleteSearchBtn)
        searchBtn.visibility = if (showSearchBtn) View.VISIBLE else View.GONE

        // The search-button row hides both text views, and a suggestion row hides the button, so a
        // view reused for the other kind of row is reset.
        view.findViewById<TextView>(ViewIds.autocompleteItemText).visibility = if (showSearchBtn) View.GONE else View.VISIBLE
        view.findViewById<TextView>(ViewIds.autocompleteItemType).visibility = if (showSearchBtn) View.GONE else View.VISIBLE

        // The click handler is attached only while binding the search-button row.
        if (showSearchBtn) {
            val searchBtn = view.findViewById<Button>(ViewIds.autocompleteSearchBtn)
            searchBtn.setOnClick {
                handleSearchClick()
            }
        }
    }

    override fun newView(context: Context, cursor: Cursor?, parent: ViewGroup): View {
        // Passing false for attachToRoot leaves attaching the view to the list, which adds it to
        // the parent itself.
        return inflater.inflate(R.layout.item_autocomplete, parent, false)
    }
}
