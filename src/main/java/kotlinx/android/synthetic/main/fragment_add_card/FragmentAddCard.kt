// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_add_card.xml.
package kotlinx.android.synthetic.main.fragment_add_card

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dorbelia.core.views.PageIndicatorView
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.addCardBottomLayout: LinearLayout get() = view.viewById(R.id.addCardBottomLayout)
val Fragment.addCardHeader: View get() = view.viewById(R.id.addCardHeader)
val Fragment.addCardNextBtn: Button get() = view.viewById(R.id.addCardNextBtn)
val Fragment.addCardPageIndicator: PageIndicatorView get() = view.viewById(R.id.addCardPageIndicator)
val Fragment.addCardRootLayout: LinearLayout get() = view.viewById(R.id.addCardRootLayout)
val Fragment.addCardViewPager: ViewPager get() = view.viewById(R.id.addCardViewPager)
val Fragment.loginHeaderBackBtn: Button get() = view.viewById(R.id.loginHeaderBackBtn)
val Fragment.loginHeaderCloseBtn: Button get() = view.viewById(R.id.loginHeaderCloseBtn)
