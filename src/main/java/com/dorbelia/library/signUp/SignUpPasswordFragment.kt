/*
 * Collects the password and its confirmation for the sign-up flow, streaming both fields' text
 * into the SignUpViewModel shared with the other sign-up steps and showing that view model's
 * verdicts as field errors. The view model is looked up in onActivityCreated, and both bind
 * methods read vm, so they rely on it having been assigned first. Errors come from two places:
 * local checks when a field loses focus, and the signUpError output. The keyboard's done action on
 * the confirmation field asks the parent flow to advance.
 */
package com.dorbelia.library.signUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dorbelia.core.extensions.hideKeyboard
import com.dorbelia.library.common.LibraryChildFragment
import com.dorbelia.library.extensions.bindTo
import com.dorbelia.library.R
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_signup_password.*

/**
 * Sign-up step where the user enters a password and confirms it.
 */
class SignUpPasswordFragment : LibraryChildFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var vm: SignUpViewModel

    override fun bindInputs() {
        val password = signupPasswordInput
        // Every text change is pushed into vm.inputs.password, and the subscription is kept in
        // disposables with the fragment's other bindings.
        password.textChanges().bindTo(vm.inputs.password).addTo(disposables)
        password.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // The length check runs only when focus leaves the field, so no error appears
                // while the user is still typing; a null error clears any earlier message.
                password.setError(if (vm.outputs.passwordsLengthIsOk) null
                else getFormattedString(R.string.error_password_too_short))
            }
        }

        val confirm = signupConfirmPasswordInput
        confirm.textChanges().bindTo(vm.inputs.confirmPassword).addTo(disposables)
        confirm.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // bothPasswordsMatch is read at the moment focus leaves, so it compares against
                // whatever the first field holds then.
                confirm.setError(if (vm.outputs.bothPasswordsMatch) null
                else getFormattedString(R.string.error_password_dont_match))
            }
        }

        // the "done" action on the confirmation field moves on to the next step
        confirm.setOnEditorActionListener { v, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                val parentFragment = parentFragment
                // Advancing only works when this fragment sits inside a SignUpFragment; under any
                // other parent the done action only hides the keyboard.
                if (parentFragment is SignUpFragment) {
                    parentFragment.nextStep()
                }

                v.hideKeyboard()
            }
            // Returning true consumes every editor action, not only done, so the default IME
            // handling never runs for this field.
            true
        }
    }

    override fun bindOutputs() {
        vm.outputs.email.observe { email ->
            signupPasswordSubTitle.text = getFormattedString(R.string.signup_for_email, email)
        }
        // A mismatch marks both fields, an invalid password marks only the first, and any other
        // error value clears both fields.
        vm.outputs.signUpError.observe { error ->
            when (error) {
                SignUpViewModel.SignUpError.PasswordsNotEqual -> {
                    signupPasswordInput.setError(
                            requireContext().getString(R.string.error_password_dont_match))
                    signupConfirmPasswordInput.setError(
                            requireContext().getString(R.string.error_password_dont_match))
                }
                SignUpViewModel.SignUpError.InvalidPassword -> {
                    signupPasswordInput.setError(
                            requireContext().getString(R.string.error_bad_password))
                }
                else -> {
                    signupPasswordInput.setError(null)
                    signupConfirmPasswordInput.setError(null)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_signup_password, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping the view model to the parent fragment gives every sign-up step the same
        // instance, which is how the email entered earlier reaches the subtitle here.
        vm = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(SignUpViewModel::class.java)
    }
}
