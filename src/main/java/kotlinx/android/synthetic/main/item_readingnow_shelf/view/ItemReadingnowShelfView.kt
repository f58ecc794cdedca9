// Kotlin Android Extensions (generated) view accessors of res/layout/item_readingnow_shelf.xml on its views.
package kotlinx.android.synthetic.main.item_readingnow_shelf.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val View.rvBooks: RecyclerView get() = viewById(R.id.rvBooks)
