// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_lockdown_stage_3.xml.
package kotlinx.android.synthetic.main.fragment_lockdown_stage_3

import android.widget.Button
import androidx.fragment.app.Fragment
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.buttonClose: Button get() = view.viewById(R.id.buttonClose)
val Fragment.lockdownStage3CloseButton: Button get() = view.viewById(R.id.lockdownStage3CloseButton)
