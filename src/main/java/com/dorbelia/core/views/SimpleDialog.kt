/*
 * Builds an AlertDialog around the inflated dialog_simple layout, themed with dialog_theme, and
 * exposes its title, message and two buttons as views looked up lazily; create makes the negative
 * button cancel the dialog.
 */
package com.dorbelia.core.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.dorbelia.core.R
import com.dorbelia.core.common.BaseDialog
import com.dorbelia.core.extensions.onClick

class SimpleDialog(val context: Context) : BaseDialog() {

    override fun getDialogBuilder(): AlertDialog.Builder {
        return builder
    }

    override fun getView(): View {
        return dialogView
    }

    override fun create(): AlertDialog {
        return super.create().apply {
            negativeBtn.onClick { this@SimpleDialog.dialog?.cancel() }
        }
    }

    /**
     * Must stay declared above builder: builder's initializer calls getView(), and a lazy delegate
     * declared later would not exist yet when that runs.
     */
    private val dialogView: View by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.dialog_simple, null)
    }
    private val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.dialog_theme))
        .setView(getView())
    val dialogTitle by lazy { getView().findViewById<TextView>(R.id.dialog_title) }
    val dialogText by lazy { getView().findViewById<TextView>(R.id.dialog_message) }
    val positiveBtn by lazy { getView().findViewById<Button>(R.id.dialog_positive) }
    val negativeBtn by lazy { getView().findViewById<Button>(R.id.dialog_negative) }
}
