// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_signup_password.xml.
package kotlinx.android.synthetic.main.fragment_signup_password

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.signupConfirmPasswordInput: EditText get() = view.viewById(R.id.signupConfirmPasswordInput)
val Fragment.signupPasswordInput: EditText get() = view.viewById(R.id.signupPasswordInput)
val Fragment.signupPasswordSubTitle: TextView get() = view.viewById(R.id.signupPasswordSubTitle)
