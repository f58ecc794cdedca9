/*
 * Lists languages as buttons in a RecyclerView, with one row per map entry in the map's iteration
 * order. Each row shows the capitalized display name. The row whose code matches the current
 * locale's string form switches to a second button on a gray background. Tapping the plain button
 * passes the language code to onClick.
 */
package com.dorbelia.library.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.library.R
import com.dorbelia.common.ui.CardViewHelper
import java.util.Locale

class LanguageAdapter(private val languages: Map<String, String>, private val currentLocale: Locale, private val onClick: (language: String) -> Unit) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
    /**
     * Snapshot of the map's keys, so a position resolves to a code; index order follows the map's
     * iteration order, e.g. position 0 is the first key.
     */
    private val languageCodes : List<String> = this.languages.keys.toList()

    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = languageCodes[position]
        val languageDisplayName = languages[language] ?: ""
        holder.bind(language, languageDisplayName, onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_language,
            parent,
            false
        )
        return ViewHolder(inflatedView)
    }

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(
            language: String,
            languageDisplayName: String,
            onClick: (language: String) -> Unit) {

            view.findViewById<Button>(R.id.languageBtn).text =
                languageDisplayName.capitalize()
            // Only languageBtn gets the click handler, and it is hidden on the current-locale row,
            // so that row does not trigger onClick through it.
            CardViewHelper.setOnClick(
                view.findViewById<Button>(R.id.languageBtn)
            ) {
                onClick(language)
            }

            // Rows are recycled, so both branches set the background and both buttons' visibility,
            // or a reused row could keep the highlight. The match compares Locale.toString(), e.g.
            // "nb" or "en_US", with the code.
            if (currentLocale.toString() == language) {
                view.findViewById<Button>(R.id.selectedLanguageBtn).text =
                    languageDisplayName.capitalize()
                view.setBackgroundColor(
                    view.resources.getColor(
                        R.color.bbGrayE
                    )
                )
                view.findViewById<Button>(R.id.languageBtn).visibility =
                    View.GONE
                view.findViewById<Button>(R.id.selectedLanguageBtn).visibility =
                    View.VISIBLE
            } else {
                view.setBackgroundColor(
                    view.resources.getColor(
                        R.color.transparent
                    )
                )
                view.findViewById<Button>(R.id.languageBtn).visibility =
                    View.VISIBLE
                view.findViewById<Button>(R.id.selectedLanguageBtn).visibility =
                    View.GONE
            }
        }
    }
}
