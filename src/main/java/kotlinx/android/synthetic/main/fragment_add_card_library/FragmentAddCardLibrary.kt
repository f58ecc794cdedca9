// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_add_card_library.xml.
package kotlinx.android.synthetic.main.fragment_add_card_library

import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.addCardLibraryMessageText: TextView get() = view.viewById(R.id.addCardLibraryMessageText)
val Fragment.addCardLibraryNotFoundText: TextView get() = view.viewById(R.id.addCardLibraryNotFoundText)
val Fragment.addCardLibraryScrollView: ScrollView get() = view.viewById(R.id.addCardLibraryScrollView)
val Fragment.addCardLibrarySearchDoneText: TextView get() = view.viewById(R.id.addCardLibrarySearchDoneText)
val Fragment.addCardLibrarySearchText: TextView get() = view.viewById(R.id.addCardLibrarySearchText)
val Fragment.addCardLibrarySpinner: ProgressBar get() = view.viewById(R.id.addCardLibrarySpinner)
val Fragment.addCardRecyclerView: RecyclerView get() = view.viewById(R.id.addCardRecyclerView)
