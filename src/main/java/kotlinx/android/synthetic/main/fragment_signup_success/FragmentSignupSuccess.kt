// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_signup_success.xml.
package kotlinx.android.synthetic.main.fragment_signup_success

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.signupSuccessText: TextView get() = view.viewById(R.id.signupSuccessText)
