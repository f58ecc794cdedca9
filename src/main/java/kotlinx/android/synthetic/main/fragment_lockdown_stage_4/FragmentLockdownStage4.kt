// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_lockdown_stage_4.xml.
package kotlinx.android.synthetic.main.fragment_lockdown_stage_4

import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.buttonDownload: Button get() = view.viewById(R.id.buttonDownload)
val Fragment.imageViewBlobBottom: ImageView get() = view.viewById(R.id.imageViewBlobBottom)
val Fragment.imageViewBlobTop: ImageView get() = view.viewById(R.id.imageViewBlobTop)
