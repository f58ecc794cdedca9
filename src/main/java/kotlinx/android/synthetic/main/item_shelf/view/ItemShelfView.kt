// Kotlin Android Extensions (generated) view accessors of res/layout/item_shelf.xml on its views.
package kotlinx.android.synthetic.main.item_shelf.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val View.booksRecyclerView: RecyclerView get() = viewById(R.id.booksRecyclerView)
val View.seeAllBooksButton: Button get() = viewById(R.id.seeAllBooksButton)
val View.shelfTitle: TextView get() = viewById(R.id.shelfTitle)
