/*
 * Shows the start page of a book overview: a book view with cover and progress, plus time already
 * read and time remaining, worked out from the loan's word count, the bookmark's progress and the
 * profile's reading speed. onCreate takes the loan and the first bookmark from the parent
 * fragment's arguments. The shared view model's profile and bookmark streams then replace the
 * speed and the bookmark, and each one calls updateReadTimes again. Both observers read loan, so
 * onCreate must set it first. onResume switches activity-level buttons for this page and tells the
 * view model that Start is showing.
 */
package com.dorbelia.bookoverview

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.dorbelia.core.BaseChildFragment
import com.dorbelia.core.models.Bookmark
import com.dorbelia.core.models.CoverSize
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.views.BookView

import javax.inject.Inject

import shared.common.core.covers.CoverUrlBuilder

class BookOverviewStartFragment : BaseChildFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var coverUtil: CoverUrlBuilder

    private lateinit var vm: BookOverviewViewModel

    private lateinit var loan: ILoan
    /**
     * Null means there is no progress, so only the full reading time is shown, as remaining.
     */
    private var bookmark: Bookmark? = null
    /**
     * Reading speed in words per minute. 200 is used until the profile stream supplies
     * readingVelocity.
     */
    private var wordsPerMinute: Long = 200

    override fun initView() {

    }

    override fun initData() {



        // Each profile emission replaces the speed and recomputes the displayed times.
        vm.outputs.profile.observe { profile ->
            wordsPerMinute = profile.readingVelocity
            updateReadTimes()
        }

        // optional.value can be null. That clears the bookmark and passes a null progress to the
        // book view.
        vm.outputs.bookmark.observe { optional ->

            bookmark = optional.value

            val bookView = this.findCachedView(R.id.book_overview_start_built_loan) as BookView
            bookView.updateBook(loan.wordCount, bookmark?.progress, Uri.parse(coverUtil.getCoverUri(loan.materialId, CoverSize.Medium)))

            updateReadTimes()
        }

    }

    /**
     * Example: 45,000 words at 200 per minute gives 225 minutes. With progress 0.4 the read part
     * is 90 min (1 h 30) and the remaining part is 135 min (2 h 15). Without a bookmark, remaining
     * shows 3 h 45 and the read fields are left unchanged.
     */
    private fun updateReadTimes() {

        // Returns early when the hours view cannot be found, e.g. when called before the layout is
        // inflated.
        if (findCachedView(R.id.bookViewReadTimeHoursText) == null) return

        val totalWords = loan.wordCount
        // Long division truncates, so 250 words at 200 per minute count as 1 minute.
        val totalTime = totalWords / wordsPerMinute

        val hours = totalTime.toInt() / 60
        val minutes = totalTime.toInt() % 60

        if (bookmark != null) {
            // Read and remaining minutes are truncated separately, so their sum can fall one
            // short. With 225 minutes and progress 0.33 you get 74 + 150 = 224.
            val progressInMin = (totalTime * bookmark!!.progress).toInt()

            val hoursReaded = progressInMin / 60
            val minutesReaded = progressInMin % 60

            val noReadInMin = (totalTime * (1 - bookmark!!.progress)).toInt()

            val hoursNoRead = noReadInMin / 60
            val minutesNoRead = noReadInMin % 60

            (findCachedView(R.id.bookViewReadTimeHoursText) as TextView).text = hoursReaded.toString()
            (findCachedView(R.id.bookViewReadTimeMinutesText) as TextView).text = minutesReaded.toString()

            (findCachedView(R.id.bookViewRemainingTimeHoursText) as TextView).text = hoursNoRead.toString()
            (findCachedView(R.id.bookViewRemainingTimeMinutesText) as TextView).text = minutesNoRead.toString()
        } else {
            (findCachedView(R.id.bookViewRemainingTimeHoursText) as TextView).text = hours.toString()
            (findCachedView(R.id.bookViewRemainingTimeMinutesText) as TextView).text = minutes.toString()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the parent fragment as owner, this fragment shares one BookOverviewViewModel
        // instance with the parent and its other children.
        vm = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(BookOverviewViewModel::class.java)

        parentFragment?.arguments?.let {
            // The !! throws if the parent's arguments have no "loan" entry.
            loan = it.getParcelable<Parcelable>("loan")!! as ILoan
            bookmark = it.getParcelable("bookmark")
        }

        bookmark?.let {
            // The view does not exist yet while the fragment is being created
            this.findCachedView(R.id.book_overview_start_built_loan)?.let {
                val bookView = it as BookView
                bookView.updateBook(loan.wordCount, bookmark!!.progress, Uri.parse(coverUtil.getCoverUri(loan.materialId, CoverSize.Medium)))

            }
        }

        updateReadTimes()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.book_overview_start_fragment, container, false)

        return view
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            it.findViewById<Button>(R.id.bookViewOverviewBookBtn).visibility = Button.VISIBLE
            it.findViewById<TextView>(R.id.bookViewOverviewBookBtnText).visibility = TextView.VISIBLE
            it.findViewById<ConstraintLayout>(R.id.bookViewTopLeftLayout).visibility = ConstraintLayout.GONE
            it.findViewById<Button>(R.id.bookViewElriDexBtn).visibility = Button.VISIBLE
            it.findViewById<TextView>(R.id.bookViewElriDexText).visibility = TextView.VISIBLE
        }

        // Reports to the shared view model that the Start page is the one now showing.
        vm.inputs.navigateTo(BookOverviewViewModel.BookOverviewFragment.Start)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
