/*
 * Runs a modal login dialog with two panels, an email/password form and a forgot-password form,
 * inside one inflated view, and switches between them by toggling visibility. The view is inflated
 * once and handed to the builder. create() wires each button to caller-assigned handler lambdas
 * and exposes the three text fields as string streams, so those streams can only be read after
 * create(). Results come back through onLoginResult, which dismisses on success and passes any
 * error to showLoginError to mark the fields.
 */
package com.dorbelia.library.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorbelia.core.models.User
import com.dorbelia.library.R
import com.dorbelia.shared.dialogs.BaseDialog
import com.dorbelia.common.ui.CardViewHelper
import com.dorbelia.library.common.PasswordInput
import com.dorbelia.ui.ViewIds
import com.dorbelia.core.models.AuthError
import com.facebook.login.widget.LoginButton
import com.google.android.gms.common.SignInButton
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable

class LoginDialog(private val context: Context): BaseDialog() {

    /**
     * Assigned only in create(), so reading any of these three before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emailInput: Observable<String>
    lateinit var passwordInput: Observable<String>
    lateinit var forgotEmailInput: Observable<String>

    enum class ViewType {
        Login,
        ForgotPassord
    }

    @get:JvmName("lazyDialogView") // the lazy getter would clash with getDialogView()
    private val dialogView: View by lazy {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.dialog_login, null)
    }

    override fun getDialogView(): View {
        return dialogView
    }

    override fun getBuilder(): AlertDialog.Builder {
        return dialogBuilder
    }

    /**
     * Property initializers run in declaration order, so this must stay below dialogView;
     * otherwise setView would read its delegate before it exists.
     */
    private val dialogBuilder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.BB_Alert_NoPadding))
            .setView(dialogView)

    /**
     * Each handler defaults to a no-op, so a click before the caller assigns one does nothing.
     */
    var handleBackBtnClick: () -> Unit = {}
    var handleLoginBtnClick: (View) -> Unit = {}
    var handleForgotPasswordBtnClick: (View) -> Unit = {}
    var handleFacebookLoginBtnClick: (View) -> Unit = {}
    var handleGoogleLoginBtnClick: (View) -> Unit = {}
    var handleCreateUserBtnClick: (View) -> Unit = {}

    init {
        isCancelable = false
    }

    /**
     * INVISIBLE rather than GONE keeps both panels laid out. Each call rebinds the header back
     * button: on Login it dismisses and calls handleBackBtnClick, and on the forgot-password panel
     * it returns to Login.
     */
    fun setViewType(type: ViewType) {
        when (type) {
            ViewType.Login -> {
                dialogView.findViewById<ConstraintLayout>(ViewIds.loginEmailLayout).visibility = View.VISIBLE
                dialogView.findViewById<ConstraintLayout>(ViewIds.loginEmailForgotPasswordLayout).visibility = View.INVISIBLE

                CardViewHelper.setOnClick(dialogView.findViewById<ImageButton>(ViewIds.loginHeaderBackBtn)) {
                    getDialog()?.dismiss()
                    handleBackBtnClick()
                }
            }

            ViewType.ForgotPassord -> {
                dialogView.findViewById<ConstraintLayout>(ViewIds.loginEmailLayout).visibility = View.INVISIBLE
                dialogView.findViewById<ConstraintLayout>(ViewIds.loginEmailForgotPasswordLayout).visibility = View.VISIBLE

                CardViewHelper.setOnClick(dialogView.findViewById<ImageButton>(ViewIds.loginHeaderBackBtn)) {
                    setViewType(ViewType.Login)
                }

                // Copies the login email into the forgot-password field so the user does not
                // retype it; nothing is copied back on return.
                dialogView.findViewById<EditText>(ViewIds.loginEmailForgotPasswordInput).text =
                        dialogView.findViewById<EditText>(ViewIds.loginEmailLoginInput).text
            }
        }
    }

    /**
     * BadPassword marks only the password field. InvalidCredentials marks both fields with the
     * same message, and any other error marks both with a generic one.
     */
    fun showLoginError(e: Throwable) {
        hideProgress()
        // Built but not used
        val logMessage = "Login failed: ${e.message ?: ""}"
        if (e is AuthError.BadPassword) {
            contentView().findViewById<PasswordInput>(ViewIds.loginEmailPasswordInput).error = context.resources.getString(R.string.error_bad_password)
        } else if (e is AuthError.InvalidCredentials) {
            contentView().findViewById<PasswordInput>(ViewIds.loginEmailPasswordInput).error = context.resources.getString(R.string.error_credentials_not_valid)
            contentView().findViewById<EditText>(ViewIds.loginEmailLoginInput).error = context.resources.getString(R.string.error_credentials_not_valid)
        } else {
            contentView().findViewById<PasswordInput>(ViewIds.loginEmailPasswordInput).error = context.resources.getString(R.string.error_error)
            contentView().findViewById<EditText>(ViewIds.loginEmailLoginInput).error = context.resources.getString(R.string.error_error)
        }
    }

    override fun create(): AlertDialog {
        // The dialog exists before the listeners below are set, because several of them dismiss
        // it.
        val dialog = super.create()

        // Resets to the login panel, so each create starts there whatever type was last set.
        dialogView.findViewById<ConstraintLayout>(ViewIds.loginEmailLayout).visibility = View.VISIBLE
        dialogView.findViewById<ConstraintLayout>(ViewIds.loginEmailForgotPasswordLayout).visibility = View.INVISIBLE

        // This back handler also hides the keyboard, but once setViewType(Login) runs it replaces
        // this one with a handler that does not.
        CardViewHelper.setOnClick(dialogView.findViewById<ImageButton>(ViewIds.loginHeaderBackBtn)) {
            dialog.dismiss()
            CardViewHelper.hideKeyboard(it)
            handleBackBtnClick()
        }

        CardViewHelper.setOnClick(dialogView.findViewById<ImageButton>(ViewIds.loginHeaderCloseBtn)) {
            CardViewHelper.hideKeyboard(it)
            dialog.dismiss()
        }

        CardViewHelper.setOnClick(dialogView.findViewById<Button>(ViewIds.loginEmailBtn)) {
            handleLoginBtnClick(it)
            // The login button is re-enabled later in onLoginResult, not here.
            CardViewHelper.hideKeyboard(dialogView)
        }

        CardViewHelper.setOnClick(dialogView.findViewById<Button>(ViewIds.loginEmailForgotPasswordBtn)) {
            setViewType(ViewType.ForgotPassord)
        }

        CardViewHelper.setOnClick(dialogView.findViewById<LoginButton>(ViewIds.loginEmailFacebookBtn)) {
            dialog.dismiss()
            handleFacebookLoginBtnClick(it)
        }

        CardViewHelper.setOnClick(dialogView.findViewById<SignInButton>(ViewIds.loginEmailGoogleBtn)) {
            dialog.dismiss()
            handleGoogleLoginBtnClick(it)
        }

        CardViewHelper.setOnClick(dialogView.findViewById<Button>(ViewIds.loginEmailForgotPasswordSendBtn)) {
            handleForgotPasswordBtnClick(it)
        }

        CardViewHelper.setOnClick(dialogView.findViewById<Button>(ViewIds.loginEmailForgotPasswordCancelBtn)) {
            setViewType(ViewType.Login)
        }

        CardViewHelper.setOnClick(dialogView.findViewById<Button>(ViewIds.loginEmailForgotPasswordCreateUserBtn)) {
            dialog.dismiss()
            handleCreateUserBtnClick(it)
            // Dismissal comes first and the panel is reset afterwards, so the next showing opens
            // on the login form.
            setViewType(ViewType.Login)
        }

        // textChanges emits the current text on subscription and then every edit; map turns each
        // CharSequence into a String.
        emailInput = dialogView.findViewById<EditText>(ViewIds.loginEmailLoginInput).textChanges().map { it.toString() }

        passwordInput = dialogView.findViewById<PasswordInput>(ViewIds.loginEmailPasswordInput).textChanges().map { it.toString() }

        forgotEmailInput = dialogView.findViewById<EditText>(ViewIds.loginEmailForgotPasswordInput).textChanges().map { it.toString() }

        onDialogCreated { }
        return dialog
    }

    /**
     * The success and error checks are independent, so passing both a user and a throwable does
     * both. Success clears only the password and keeps the email. The login button is re-enabled
     * in every case, even when both arguments are null.
     */
    fun onLoginResult(user: User?, throwable: Throwable? = null) {
        // Built but not used
        val logMessage = "onLoginResult $user"
        if (user != null) {
            getDialog()?.dismiss()
            contentView().findViewById<PasswordInput>(ViewIds.loginEmailPasswordInput).setText("")
        }
        if (throwable != null) {
            showLoginError(throwable)
        }
        contentView().apply {
            findViewById<Button>(ViewIds.loginEmailBtn).isEnabled = true
        }
    }
}
