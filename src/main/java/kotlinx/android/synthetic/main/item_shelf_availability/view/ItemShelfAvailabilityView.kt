// Kotlin Android Extensions (generated) view accessors of res/layout/item_shelf_availability.xml on its views.
package kotlinx.android.synthetic.main.item_shelf_availability.view

import android.view.View
import android.widget.Button
import com.dorbelia.core.views.SegmentedButtons
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val View.availabilityButtons: SegmentedButtons get() = viewById(R.id.availabilityButtons)
val View.shelvesAllBooksBtn: Button get() = viewById(R.id.shelvesAllBooksBtn)
val View.shelvesOnlyAvailableBtn: Button get() = viewById(R.id.shelvesOnlyAvailableBtn)
