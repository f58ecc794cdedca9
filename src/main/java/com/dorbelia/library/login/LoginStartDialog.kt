/*
 * A sign-in dialog that the user cannot cancel, offering Facebook, Google, email, login and Feide
 * choices. Callers assign the five callback properties, and createDialog wires each button to
 * close the dialog and then run its callback. The builder is created when the object is
 * constructed, and it reads dialogView, so the layout is inflated at that point.
 */
package com.dorbelia.library.login

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import app.shared.core.extensions.onClick
import app.shared.core.util.BaseDialog
import com.dorbelia.library.R
import kotlinx.android.synthetic.main.dialog_login_start.view.*

class LoginStartDialog(private val context: Context) : BaseDialog() {

    // Inflated with no parent view. It is forced during construction, because the builder below
    // calls setView with it.
    override val dialogView: View by lazy { LayoutInflater.from(context).inflate(R.layout.dialog_login_start, null) }
    @SuppressLint("RestrictedApi")
    override val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.BB_Alert_NoPadding))
            .setView(dialogView)

    // Each callback is a no-op until it is replaced. The click handlers read these properties only
    // when a button is tapped, so a callback assigned after createDialog still takes effect.
    var handleFacebookBtnClick: () -> Unit = {}
    var handleGoogleBtnClick: () -> Unit = {}
    var handleEmailBtnClick: () -> Unit = {}
    var handleLoginBtnClick: () -> Unit = {}
    var handleLoginFeideBtnClick: () -> Unit = {}

    init {
        isCancelable = false
    }

    override fun createDialog(): AlertDialog {
        // The dialog returned by the base class is kept so that each button can dismiss that same
        // instance before it runs its callback.
        val dialog = super.createDialog()
        with(dialogView) {
            loginStartFacebookBtn.onClick {
                dialog.dismiss()
                handleFacebookBtnClick()
            }

            loginStartGoogleBtn.onClick {
                dialog.dismiss()
                handleGoogleBtnClick()
            }

            loginStartEmailBtn.onClick {
                dialog.dismiss()
                handleEmailBtnClick()
            }

            loginBtn.onClick {
                dialog.dismiss()
                handleLoginBtnClick()
            }

            loginFeideBtn.onClick {
                dialog.dismiss()

                handleLoginFeideBtnClick()
            }

        }
        return dialog
    }

}
