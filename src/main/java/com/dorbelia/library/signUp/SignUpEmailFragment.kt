/*
 * Collects the email step of sign-up and shares SignUpViewModel with the parent fragment, so the
 * typed address survives moving between steps. Field text flows into inputs.email through an Rx
 * binding, while signUpError values from the outputs set or clear the field's error message. When
 * a current user already exists, the heading switches to a different prompt and a subtitle is
 * shown. The keyboard's Done action asks a parent SignUpFragment to advance.
 */
package com.dorbelia.library.signUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dorbelia.core.extensions.hideKeyboard
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryChildFragment
import com.dorbelia.library.extensions.bindTo
import com.dorbelia.library.signUp.SignUpViewModel.SignUpError
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SignUpEmailFragment : LibraryChildFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: SignUpViewModel

    override fun bindOutputs() {
        subscribeObservable(viewModel.outputs.signUpError, onNext = {
            when(it) {
                // Each known error sets its own message on the email field. Any other error value
                // clears it, so a stale message disappears once the view model reports a different
                // state.
                SignUpError.EmailAlreadyUsedError -> requireView().findViewById<EditText>(R.id.signupEmailText).error = getString(R.string.error_username_already_taken)
                SignUpError.InvalidEmail -> requireView().findViewById<EditText>(R.id.signupEmailText).error = getString(R.string.error_invalid_email)
                SignUpError.GenericError -> requireView().findViewById<EditText>(R.id.signupEmailText).error = getString(R.string.error_general)
                else -> requireView().findViewById<EditText>(R.id.signupEmailText).error = null
            }
        })
        // take(1) applies the heading change from the first emission only, so a user appearing
        // later does not switch it.
        subscribeObservable(viewModel.outputs.currentUser.take(1), onNext = { currentUser ->
            val user = currentUser.value
            if (user != null) {
                val hint = requireView().findViewById<TextView>(R.id.signupEmailTitle)
                hint.text = formatString(R.string.signup_we_need_your_email)
                val subHint = requireView().findViewById<TextView>(R.id.signupEmailSubTitle)
                subHint.visibility = View.VISIBLE
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_signup_email, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(SignUpViewModel::class.java)
    }

    override fun bindInputs(){
        requireView().findViewById<EditText>(R.id.signupEmailText).let {
            // The stored email is restored before textChanges is bound, since textChanges emits
            // the current text on subscribe. That way the first value fed to inputs.email is the
            // restored address rather than an empty field.
            it.setText(viewModel.inputs.email.value)
        }

        requireView().findViewById<EditText>(R.id.signupEmailText).let {
            it.textChanges().bindTo(viewModel.inputs.email).addTo(disposables)
        }

        requireView().findViewById<EditText>(R.id.signupEmailText).setOnEditorActionListener { _, id, _ ->
            if (EditorInfo.IME_ACTION_DONE == id) {
                (parentFragment as? SignUpFragment)?.nextStep()
                    view?.let { it.hideKeyboard() }
            }
            // Returning true consumes every editor action, including ones other than Done, so none
            // fall through to default handling.
            true
        }
    }
}
