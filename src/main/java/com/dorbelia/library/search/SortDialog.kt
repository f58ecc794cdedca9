/*
 * Shows a sort-order picker dialog with four sort buttons and a close button, and marks the chosen
 * option with green text, a grey background and a green checkmark. The layout is inflated once and
 * shared by the builder, create() and highlightSelectedButton, so all of them work on the same
 * views. create() wires each sort button to dismiss the dialog, move the highlight to that button
 * and then run the matching handler, and it starts with Relevance highlighted.
 */
package com.dorbelia.library.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.dorbelia.shared.utils.DisplayUtils.dpToPx
import app.shared.core.dialogs.BaseDialog
import app.shared.core.extensions.onClick
import com.dorbelia.library.R

class SortDialog(private val context: Context) : BaseDialog() {
    /**
     * Although lazy, this runs during construction, because the builder property below reads it in
     * its initializer.
     */
    private val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_sort, null)
    }
    private val builder: AlertDialog.Builder = AlertDialog.Builder(ContextThemeWrapper(context,  R.style.BB_Alert_NoPadding)).setView(dialogView)

    /**
     * Each handler starts as a no-op and receives the clicked button view; assign it before the
     * user can click, or the click only dismisses and re-highlights.
     */
    var handleLastPublishedBtnClick: (View) -> Unit = {}
    var handleAuthorBtnClick: (View) -> Unit = {}
    var handleTitleBtnClick: (View) -> Unit = {}
    var handleRelevanceBtnClick: (View) -> Unit = {}

    override fun create(): AlertDialog {
        val dlg = super.create()

        val dv = dialogView

        val lastPublishedButton = dv.findViewById<Button>(R.id.sortDialogLatestPublishedBtn)
        lastPublishedButton.onClick {
            dlg.dismiss()
            val b = dv.findViewById<Button>(R.id.sortDialogLatestPublishedBtn)
            highlightSelectedButton(b)
            handleLastPublishedBtnClick(it)
        }

        val authorButton = dv.findViewById<Button>(R.id.sortDialogAuthorBtn)
        authorButton.onClick {
            dlg.dismiss()
            val b = dv.findViewById<Button>(R.id.sortDialogAuthorBtn)
            highlightSelectedButton(b)
            handleAuthorBtnClick(it)
        }

        val titleButton = dv.findViewById<Button>(R.id.sortDialogTitleBtn)
        titleButton.onClick {
            dlg.dismiss()
            val b = dv.findViewById<Button>(R.id.sortDialogTitleBtn)
            highlightSelectedButton(b)
            handleTitleBtnClick(it)
        }

        val relevanceButton = dv.findViewById<Button>(R.id.sortDialogRelevanceBtn)
        relevanceButton.onClick {
            dlg.dismiss()
            val b = dv.findViewById<Button>(R.id.sortDialogRelevanceBtn)
            highlightSelectedButton(b)
            handleRelevanceBtnClick(it)
        }

        val closeButton = dv.findViewById<ImageButton>(R.id.sortDialogCloseBtn)
        closeButton.onClick {
            dlg.dismiss()
        }

        // Runs on every create() call, so each newly created dialog shows Relevance as selected,
        // whatever was picked before.
        val relevanceB = dv.findViewById<Button>(R.id.sortDialogRelevanceBtn)
        highlightSelectedButton(relevanceB)

        return dlg
    }

    override fun builder(): AlertDialog.Builder {
        return builder
    }

    override fun dialogView(): View {
        return dialogView
    }

    /**
     * Buttons are compared by identity, so a button that is not one of the four gets the selected
     * style while all four are reset.
     */
    fun highlightSelectedButton(button: Button) {
        val dv = dialogView

        val buttons: List<Button> = listOf(
            dv.findViewById<Button>(R.id.sortDialogLatestPublishedBtn),
            dv.findViewById<Button>(R.id.sortDialogAuthorBtn),
            dv.findViewById<Button>(R.id.sortDialogTitleBtn),
            dv.findViewById<Button>(R.id.sortDialogRelevanceBtn)
        )

        for (b in buttons) {
            if (b != button) {
                b.setTextColor(ContextCompat.getColor(b.context, R.color.bbBlack8))
                b.background = ContextCompat.getDrawable(b.context, R.color.transparent)
                // Clears the checkmark left by an earlier selection.
                b.setCompoundDrawables(null, null, null, null)
            }
        }
        button.setTextColor(ContextCompat.getColor(button.context, R.color.bbGreen))
        button.background = ContextCompat.getDrawable(button.context, R.color.bbGrayE)
        val checkmark = ContextCompat.getDrawable(button.context, R.drawable.checkmark_icon)
        checkmark?.run {
            DrawableCompat.setTint(this, ContextCompat.getColor(button.context, R.color.bbGreen))

            // setCompoundDrawables draws nothing without bounds; these make the checkmark 10dp
            // wide (10 to 20) and 8dp tall.
            setBounds(
                dpToPx(10),
                0,
                dpToPx(20),
                dpToPx(8)
            )
        }
        // If the drawable failed to load, checkmark is null and this call leaves the button
        // without an icon.
        button.setCompoundDrawables(checkmark, null, null, null)
    }
}
