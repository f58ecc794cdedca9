// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_welcome.xml.
package kotlinx.android.synthetic.main.fragment_welcome

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.welcomeNameText: TextView get() = view.viewById(R.id.welcomeNameText)
