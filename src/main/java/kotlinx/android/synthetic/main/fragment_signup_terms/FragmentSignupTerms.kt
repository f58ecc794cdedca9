// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_signup_terms.xml.
package kotlinx.android.synthetic.main.fragment_signup_terms

import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.signupTermsCheckBoxText: TextView get() = view.viewById(R.id.signupTermsCheckBoxText)
val Fragment.signupTermsSwitch: SwitchCompat get() = view.viewById(R.id.signupTermsSwitch)
val Fragment.signupTermsWebView: WebView get() = view.viewById(R.id.signupTermsWebView)
