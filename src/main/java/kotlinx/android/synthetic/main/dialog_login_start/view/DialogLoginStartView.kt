// Kotlin Android Extensions (generated) view accessors of res/layout/dialog_login_start.xml on its views.
package kotlinx.android.synthetic.main.dialog_login_start.view

import android.view.View
import android.widget.Button
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val View.loginBtn: Button get() = viewById(R.id.loginBtn)
val View.loginFeideBtn: Button get() = viewById(R.id.loginFeideBtn)
val View.loginStartEmailBtn: Button get() = viewById(R.id.loginStartEmailBtn)
val View.loginStartFacebookBtn: Button get() = viewById(R.id.loginStartFacebookBtn)
val View.loginStartGoogleBtn: Button get() = viewById(R.id.loginStartGoogleBtn)
