// Kotlin Android Extensions (generated) view accessors of res/layout/dialog_feide_login.xml on its views.
package kotlinx.android.synthetic.main.dialog_feide_login.view

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val View.feideLoginDialogBackBtn: Button get() = viewById(R.id.feideLoginDialogBackBtn)
val View.feideLoginDialogEditText: EditText get() = viewById(R.id.feideLoginDialogEditText)
val View.feideLoginDialogWebView: WebView get() = viewById(R.id.feideLoginDialogWebView)
