// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_book_grid.xml.
package kotlinx.android.synthetic.main.fragment_book_grid

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.bookGridAllBooksBtn: Button get() = view.viewById(R.id.bookGridAllBooksBtn)
val Fragment.bookGridOnlyAvailableBtn: Button get() = view.viewById(R.id.bookGridOnlyAvailableBtn)
val Fragment.bookGridRecyclerView: RecyclerView get() = view.viewById(R.id.bookGridRecyclerView)
val Fragment.headerLeftBtn: Button get() = view.viewById(R.id.headerLeftBtn)
val Fragment.headerLogoImage: ImageView get() = view.viewById(R.id.headerLogoImage)
val Fragment.headerRightBtn: Button get() = view.viewById(R.id.headerRightBtn)
val Fragment.headerTitleText: TextView get() = view.viewById(R.id.headerTitleText)
