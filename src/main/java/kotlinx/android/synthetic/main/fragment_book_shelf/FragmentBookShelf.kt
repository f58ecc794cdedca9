// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_book_shelf.xml.
package kotlinx.android.synthetic.main.fragment_book_shelf

import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.bookShelfProcessingOverlay: View get() = view.viewById(R.id.bookShelfProcessingOverlay)
val Fragment.bookShelfRecyclerView: RecyclerView get() = view.viewById(R.id.bookShelfRecyclerView)
val Fragment.headerLeftButton: Button get() = view.viewById(R.id.headerLeftButton)
val Fragment.headerRightButton: Button get() = view.viewById(R.id.headerRightButton)
