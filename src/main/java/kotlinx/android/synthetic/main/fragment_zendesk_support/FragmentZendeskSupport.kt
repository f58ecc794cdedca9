// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_zendesk_support.xml.
package kotlinx.android.synthetic.main.fragment_zendesk_support

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.headerBackButton: Button get() = view.viewById(R.id.headerBackButton)
val Fragment.headerRightBtn: Button get() = view.viewById(R.id.headerRightBtn)
val Fragment.headerTitleText: TextView get() = view.viewById(R.id.headerTitleText)
val Fragment.navigationBack: View get() = view.viewById(R.id.navigationBack)
val Fragment.navigationForward: View get() = view.viewById(R.id.navigationForward)
val Fragment.supportWebviewSpinner: ProgressBar get() = view.viewById(R.id.supportWebviewSpinner)
val Fragment.zendeskSupportWebview: WebView get() = view.viewById(R.id.zendeskSupportWebview)
