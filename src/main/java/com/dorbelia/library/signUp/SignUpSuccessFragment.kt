/*
 * Shows the final sign-up screen, filling its text with the e-mail address of the user that the
 * shared SignUpViewModel reports as signed up. The view model comes from the parent fragment in
 * onActivityCreated, and only outputs are bound.
 */
package com.dorbelia.library.signUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dorbelia.library.common.LibraryChildFragment
import com.dorbelia.library.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_signup_success.*

/**
 * Sign-up step that tells the user the account was created and where the confirmation
 * e-mail was sent.
 */
class SignUpSuccessFragment : LibraryChildFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var vm: SignUpViewModel

    override fun bindInputs() {
        // nothing to bind, the screen only displays information
    }

    override fun bindOutputs() {
        // When the optional holds no user, the text is left unchanged rather than cleared.
        vm.outputs.signedUpUser.observe { optional ->
            optional.value?.let { user ->
                signupSuccessText.text =
                        getFormattedString(R.string.signup_email_confirmation_sent_to_text, user.email)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_signup_success, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The same parent-scoped instance used by the earlier steps is returned, so it already
        // holds the signed-up user.
        vm = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(SignUpViewModel::class.java)
    }
}
