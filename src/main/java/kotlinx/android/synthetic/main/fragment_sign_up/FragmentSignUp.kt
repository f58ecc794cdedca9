// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_sign_up.xml.
package kotlinx.android.synthetic.main.fragment_sign_up

import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dorbelia.core.views.PageIndicatorView
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.loginHeaderBackBtn: Button get() = view.viewById(R.id.loginHeaderBackBtn)
val Fragment.loginHeaderCloseBtn: ImageButton get() = view.viewById(R.id.loginHeaderCloseBtn)
val Fragment.loginHeaderLogo: ImageView get() = view.viewById(R.id.loginHeaderLogo)
val Fragment.signUpView: LinearLayout get() = view.viewById(R.id.signUpView)
val Fragment.signupBottomLayout: LinearLayout get() = view.viewById(R.id.signupBottomLayout)
val Fragment.signupNextBtn: Button get() = view.viewById(R.id.signupNextBtn)
val Fragment.signupPageIndicator: PageIndicatorView get() = view.viewById(R.id.signupPageIndicator)
val Fragment.signupSkipBtn: Button get() = view.viewById(R.id.signupSkipBtn)
val Fragment.signupViewPager: ViewPager get() = view.viewById(R.id.signupViewPager)
