// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_reader.xml.
package kotlinx.android.synthetic.main.fragment_reader

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import com.dorbelia.core.views.BBWebView
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.fetchingBookOverlay: View get() = view.viewById(R.id.fetchingBookOverlay)
val Fragment.fetchingBookOverlayTextView: TextView get() = view.viewById(R.id.fetchingBookOverlayTextView)
val Fragment.finishBookButton: Button get() = view.viewById(R.id.finishBookButton)
val Fragment.readerBrightnessOverlay: View get() = view.viewById(R.id.readerBrightnessOverlay)
val Fragment.readerCloseBtn: ImageButton get() = view.viewById(R.id.readerCloseBtn)
val Fragment.readerCurrentPageText: TextView get() = view.viewById(R.id.readerCurrentPageText)
val Fragment.readerFlipImage: ImageView get() = view.viewById(R.id.readerFlipImage)
val Fragment.readerLayout: LinearLayout get() = view.viewById(R.id.readerLayout)
val Fragment.readerPageCountDivider: TextView get() = view.viewById(R.id.readerPageCountDivider)
val Fragment.readerPageCountLayout: LinearLayout get() = view.viewById(R.id.readerPageCountLayout)
val Fragment.readerPageCountProgress: ContentLoadingProgressBar get() = view.viewById(R.id.readerPageCountProgress)
val Fragment.readerPreferencesBtn: Button get() = view.viewById(R.id.readerPreferencesBtn)
val Fragment.readerPullDownBookTitle: TextView get() = view.viewById(R.id.readerPullDownBookTitle)
val Fragment.readerPullDownCard0: CardView get() = view.viewById(R.id.readerPullDownCard0)
val Fragment.readerPullDownCard00: CardView get() = view.viewById(R.id.readerPullDownCard00)
val Fragment.readerPullDownCard1: CardView get() = view.viewById(R.id.readerPullDownCard1)
val Fragment.readerPullDownCard2: CardView get() = view.viewById(R.id.readerPullDownCard2)
val Fragment.readerPullDownCard3: CardView get() = view.viewById(R.id.readerPullDownCard3)
val Fragment.readerPullDownCard4: CardView get() = view.viewById(R.id.readerPullDownCard4)
val Fragment.readerPullDownCard5: CardView get() = view.viewById(R.id.readerPullDownCard5)
val Fragment.readerPullDownChapterIndicator: TextView get() = view.viewById(R.id.readerPullDownChapterIndicator)
val Fragment.readerPullDownChapterIndicatorArrow: View get() = view.viewById(R.id.readerPullDownChapterIndicatorArrow)
val Fragment.readerPullDownChapterLayout: LinearLayout get() = view.viewById(R.id.readerPullDownChapterLayout)
val Fragment.readerPullDownChapterMinutesLeft: TextView get() = view.viewById(R.id.readerPullDownChapterMinutesLeft)
val Fragment.readerPullDownChapterTitle: TextView get() = view.viewById(R.id.readerPullDownChapterTitle)
val Fragment.readerPullDownLayout: ConstraintLayout get() = view.viewById(R.id.readerPullDownLayout)
val Fragment.readerPullDownMinutesReadToday: TextView get() = view.viewById(R.id.readerPullDownMinutesReadToday)
val Fragment.readerScrollView: ScrollView get() = view.viewById(R.id.readerScrollView)
val Fragment.readerSearchBookBtn: Button get() = view.viewById(R.id.readerSearchBookBtn)
val Fragment.readerTocBtn: ImageButton get() = view.viewById(R.id.readerTocBtn)
val Fragment.readerTotalPagesText: TextView get() = view.viewById(R.id.readerTotalPagesText)
val Fragment.readerWebView: BBWebView get() = view.viewById(R.id.readerWebView)
val Fragment.readerFragmentWebView: BBWebView get() = view.viewById(R.id.readerFragmentWebView)
