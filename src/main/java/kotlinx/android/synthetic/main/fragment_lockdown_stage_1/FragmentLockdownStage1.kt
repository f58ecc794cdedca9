// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_lockdown_stage_1.xml.
package kotlinx.android.synthetic.main.fragment_lockdown_stage_1

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.buttonClose: Button get() = view.viewById(R.id.buttonClose)
val Fragment.imageViewCaption: ImageView get() = view.viewById(R.id.imageViewCaption)
val Fragment.lockdownStage1CloseButton: Button get() = view.viewById(R.id.lockdownStage1CloseButton)
val Fragment.lockdownStage1TitleTextView: TextView get() = view.viewById(R.id.lockdownStage1TitleTextView)
