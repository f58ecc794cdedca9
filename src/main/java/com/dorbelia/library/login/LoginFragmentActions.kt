package com.dorbelia.library.login

import app.account.SignUpResult
import app.library.viewmodel.ReferenceInvoker
import java.util.Date

/** How the sign-up flow ended, as the login screen reports it to the fragment. */
typealias SignUpFinishedAction = SignUpResult

/** The login screen's sign-up-finished callback: the fragment's onSignUpFinished. */
fun LoginFragment.signupFinished(action: SignUpFinishedAction) = onSignUpFinished(action)

/**
 * Opens the birthday date picker at [date] (ten years back without one); ReferenceInvoker's arity
 * 8 holds the picker itself, as the reference to this function runs it.
 */
fun LoginFragment.showBirthdayPicker(date: Date?) {
    ReferenceInvoker(
        1, this, LoginFragment::class.java, "showBirthdayPicker", "showBirthdayPicker(Ljava/util/Date;)V", 0, 8,
    ).invoke(date)
}
