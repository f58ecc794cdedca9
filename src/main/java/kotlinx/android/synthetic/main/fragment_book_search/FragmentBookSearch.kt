// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_book_search.xml.
package kotlinx.android.synthetic.main.fragment_book_search

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.bookSearchCloseBtn: Button get() = view.viewById(R.id.bookSearchCloseBtn)
val Fragment.bookSearchContentLayout: LinearLayout get() = view.viewById(R.id.bookSearchContentLayout)
val Fragment.bookSearchHistoryLayout: LinearLayout get() = view.viewById(R.id.bookSearchHistoryLayout)
val Fragment.bookSearchResultRecyclerView: RecyclerView get() = view.viewById(R.id.bookSearchResultRecyclerView)
val Fragment.bookSearchResultsLayout: LinearLayout get() = view.viewById(R.id.bookSearchResultsLayout)
val Fragment.bookSearchTopLayout: LinearLayout get() = view.viewById(R.id.bookSearchTopLayout)
val Fragment.historyContainer: LinearLayout get() = view.viewById(R.id.historyContainer)
val Fragment.searchResultsCountText: TextView get() = view.viewById(R.id.searchResultsCountText)
val Fragment.searchView: SearchView get() = view.viewById(R.id.searchView)
val Activity.bookSearchContentLayout: LinearLayout get() = findViewById(R.id.bookSearchContentLayout)
val Activity.bookSearchTopLayout: LinearLayout get() = findViewById(R.id.bookSearchTopLayout)
