// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_pending_reservations.xml.
package kotlinx.android.synthetic.main.fragment_pending_reservations

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.pendingReservationCancelBtn: Button get() = view.viewById(R.id.pendingReservationCancelBtn)
val Fragment.pendingReservationExpireLayout: LinearLayout get() = view.viewById(R.id.pendingReservationExpireLayout)
val Fragment.pendingReservationExpireText: TextView get() = view.viewById(R.id.pendingReservationExpireText)
val Fragment.pendingReservationPassBtn: Button get() = view.viewById(R.id.pendingReservationPassBtn)
val Fragment.pendingReservationScrollView: ScrollView get() = view.viewById(R.id.pendingReservationScrollView)
val Fragment.pendingReservationsAllowedLoansText: TextView get() = view.viewById(R.id.pendingReservationsAllowedLoansText)
val Fragment.pendingReservationsButtonsLayout: LinearLayout get() = view.viewById(R.id.pendingReservationsButtonsLayout)
val Fragment.pendingReservationsCloseBtn: Button get() = view.viewById(R.id.pendingReservationsCloseBtn)
val Fragment.pendingReservationsCoverImage: ImageView get() = view.viewById(R.id.pendingReservationsCoverImage)
val Fragment.pendingReservationsReadyText: TextView get() = view.viewById(R.id.pendingReservationsReadyText)
val Fragment.pendingReservationsRecyclerView: RecyclerView get() = view.viewById(R.id.pendingReservationsRecyclerView)
val Fragment.pendingReservationsRootLayout: LinearLayout get() = view.viewById(R.id.pendingReservationsRootLayout)
