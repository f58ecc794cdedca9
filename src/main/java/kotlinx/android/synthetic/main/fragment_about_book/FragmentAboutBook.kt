// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_about_book.xml.
package kotlinx.android.synthetic.main.fragment_about_book

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.dorbelia.library.R
import com.dorbelia.library.common.LoanProgressView
import kotlinx.android.synthetic.viewById

val Fragment.bookStatusTextView: TextView get() = view.viewById(R.id.bookStatusTextView)
val Fragment.bookStatusUnitTextView: TextView get() = view.viewById(R.id.bookStatusUnitTextView)
val Fragment.elriDexAbuseLimitBtn: Button get() = view.viewById(R.id.elriDexAbuseLimitBtn)
val Fragment.elriDexAcceptLoanBtn: Button get() = view.viewById(R.id.elriDexAcceptLoanBtn)
val Fragment.elriDexAddToMyBooksBtn: ImageButton get() = view.viewById(R.id.elriDexAddToMyBooksBtn)
val Fragment.elriDexAudioSampleBtn: Button get() = view.viewById(R.id.elriDexAudioSampleBtn)
val Fragment.elriDexAuthorText: TextView get() = view.viewById(R.id.elriDexAuthorText)
val Fragment.elriDexBackBtn: Button get() = view.viewById(R.id.elriDexBackBtn)
val Fragment.elriDexBackgroundImage: ImageView get() = view.viewById(R.id.elriDexBackgroundImage)
val Fragment.elriDexBookTypeText: TextView get() = view.viewById(R.id.elriDexBookTypeText)
val Fragment.elriDexCloseBtn: Button get() = view.viewById(R.id.elriDexCloseBtn)
val Fragment.elriDexCover: ImageView get() = view.viewById(R.id.elriDexCover)
val Fragment.elriDexDescriptionText: TextView get() = view.viewById(R.id.elriDexDescriptionText)
val Fragment.elriDexDescriptionTopLine: View get() = view.viewById(R.id.elriDexDescriptionTopLine)
val Fragment.elriDexDoesntExistBtn: Button get() = view.viewById(R.id.elriDexDoesntExistBtn)
val Fragment.elriDexLoanBtn: Button get() = view.viewById(R.id.elriDexLoanBtn)
val Fragment.elriDexLoanLimitExceededBtn: Button get() = view.viewById(R.id.elriDexLoanLimitExceededBtn)
val Fragment.elriDexMetadataAudioBookNarrator: TextView get() = view.viewById(R.id.elriDexMetadataAudioBookNarrator)
val Fragment.elriDexMetadataAudioBookNarratorLayout: LinearLayout get() = view.viewById(R.id.elriDexMetadataAudioBookNarratorLayout)
val Fragment.elriDexMetadataAuthor: FlexboxLayout get() = view.viewById(R.id.elriDexMetadataAuthor)
val Fragment.elriDexMetadataCategory: FlexboxLayout get() = view.viewById(R.id.elriDexMetadataCategory)
val Fragment.elriDexMetadataFileSize: TextView get() = view.viewById(R.id.elriDexMetadataFileSize)
val Fragment.elriDexMetadataGenre: FlexboxLayout get() = view.viewById(R.id.elriDexMetadataGenre)
val Fragment.elriDexMetadataISBN: TextView get() = view.viewById(R.id.elriDexMetadataISBN)
val Fragment.elriDexMetadataLanguage: TextView get() = view.viewById(R.id.elriDexMetadataLanguage)
val Fragment.elriDexMetadataLength: TextView get() = view.viewById(R.id.elriDexMetadataLength)
val Fragment.elriDexMetadataLengthLayout: LinearLayout get() = view.viewById(R.id.elriDexMetadataLengthLayout)
val Fragment.elriDexMetadataNumberOfPages: TextView get() = view.viewById(R.id.elriDexMetadataNumberOfPages)
val Fragment.elriDexMetadataNumberOfPagesLayout: LinearLayout get() = view.viewById(R.id.elriDexMetadataNumberOfPagesLayout)
val Fragment.elriDexMetadataPartOfSeries: FlexboxLayout get() = view.viewById(R.id.elriDexMetadataPartOfSeries)
val Fragment.elriDexMetadataPublishedDate: TextView get() = view.viewById(R.id.elriDexMetadataPublishedDate)
val Fragment.elriDexMetadataPublisher: FlexboxLayout get() = view.viewById(R.id.elriDexMetadataPublisher)
val Fragment.elriDexMyLibrariesBottomLine: View get() = view.viewById(R.id.elriDexMyLibrariesBottomLine)
val Fragment.elriDexMyLibrariesLayout: LinearLayout get() = view.viewById(R.id.elriDexMyLibrariesLayout)
val Fragment.elriDexMyLibrariesRecyclerView: RecyclerView get() = view.viewById(R.id.elriDexMyLibrariesRecyclerView)
val Fragment.elriDexMyLibrariesTopLine: View get() = view.viewById(R.id.elriDexMyLibrariesTopLine)
val Fragment.elriDexMyListBtn: Button get() = view.viewById(R.id.elriDexMyListBtn)
val Fragment.elriDexProcessingBtn: Button get() = view.viewById(R.id.elriDexProcessingBtn)
val Fragment.elriDexProcessingOverlay: View get() = view.viewById(R.id.elriDexProcessingOverlay)
val Fragment.elriDexReadBtn: Button get() = view.viewById(R.id.elriDexReadBtn)
val Fragment.elriDexReadTimeTextView: TextView get() = view.viewById(R.id.elriDexReadTimeTextView)
val Fragment.elriDexRelatedBooksRecyclerView: RecyclerView get() = view.viewById(R.id.elriDexRelatedBooksRecyclerView)
val Fragment.elriDexReserveBtn: Button get() = view.viewById(R.id.elriDexReserveBtn)
val Fragment.elriDexReservedBtn: Button get() = view.viewById(R.id.elriDexReservedBtn)
val Fragment.elriDexScrollView: ScrollView get() = view.viewById(R.id.elriDexScrollView)
val Fragment.elriDexSeriesBooksRecyclerView: RecyclerView get() = view.viewById(R.id.elriDexSeriesBooksRecyclerView)
val Fragment.elriDexShareBtn: Button get() = view.viewById(R.id.elriDexShareBtn)
val Fragment.elriDexTitleText: TextView get() = view.viewById(R.id.elriDexTitleText)
val Fragment.elriDexToggleMyLibrariesBtn: Button get() = view.viewById(R.id.elriDexToggleMyLibrariesBtn)
val Fragment.loanProgressView: LoanProgressView get() = view.viewById(R.id.loanProgressView)
val Fragment.reservationPositionTextView: TextView get() = view.viewById(R.id.reservationPositionTextView)
val Fragment.reservationPositionViewContainer: LinearLayout get() = view.viewById(R.id.reservationPositionViewContainer)
