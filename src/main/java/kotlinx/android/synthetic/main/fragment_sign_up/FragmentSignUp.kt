// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_sign_up.xml.
package kotlinx.android.synthetic.main.fragment_sign_up

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.loginHeaderBackBtn: Button get() = view.viewById(R.id.loginHeaderBackBtn)
val Fragment.loginHeaderCloseBtn: Button get() = view.viewById(R.id.loginHeaderCloseBtn)
val Fragment.loginHeaderLogo: ImageView get() = view.viewById(R.id.loginHeaderLogo)
val Fragment.signUpView: LinearLayout get() = view.viewById(R.id.signUpView)
val Fragment.signupBottomLayout: LinearLayout get() = view.viewById(R.id.signupBottomLayout)
val Fragment.signupNextBtn: Button get() = view.viewById(R.id.signupNextBtn)
val Fragment.signupPageIndicator: TextView get() = view.viewById(R.id.signupPageIndicator)
val Fragment.signupSkipBtn: Button get() = view.viewById(R.id.signupSkipBtn)
val Fragment.signupViewPager: ViewPager get() = view.viewById(R.id.signupViewPager)
