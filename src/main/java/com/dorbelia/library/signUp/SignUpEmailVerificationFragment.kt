/*
 * Shows the address a confirmation email was sent to, reading the current user from the
 * SignUpViewModel shared through the parent fragment. It listens to every currentUser emission, so
 * once the user reports a verified email, the parent LibraryFragment is asked to pop back to the
 * login screen.
 */
package com.dorbelia.library.signUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryChildFragment
import com.dorbelia.library.common.LibraryFragment
import javax.inject.Inject

class SignUpEmailVerificationFragment : LibraryChildFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: SignUpViewModel

    override fun bindOutputs() {
        subscribeObservable(viewModel.outputs.currentUser, onNext = { currentUser ->
            val user = currentUser.value
            if(user != null) {
                if(user.isEmailVerified) {
                    (parentFragment as? LibraryFragment)?.popBackStackTo(R.id.loginFragment)
                }
                // The text is set for every non-null user, verified or not, with the user's email
                // filled into the string.
                requireView().findViewById<TextView>(R.id.signupEmailVerificationText).text = formatString(R.string.signup_email_confirmation_sent_to_text, user.email)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_signup_email_verification, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(SignUpViewModel::class.java)
    }

    /**
     * Nothing is entered on this screen, so there are no inputs to bind.
     */
    override fun bindInputs() {}
}
