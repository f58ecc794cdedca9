/*
 * A reservation screen for one library that works in one of two modes: loan mode, when a
 * LoanCheckout argument is given, and book mode, when only a Book is given. onActivityCreated
 * reads the arguments, obtains the view model, sets up the cover, the shelf adapter and the
 * buttons. bindOutputs combines the reservation limit, the loans and the cards. If the loan limit
 * for the library is reached, it shows the limit text, the expiry time and a shelf of current
 * loans. Otherwise it opens the accept dialog or hands control back. Every flow ends in
 * notifyDelegate, which reports to a parent fragment implementing Delegate.
 */
package com.dorbelia.library.pendingReservation

import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.Bookmark
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryChildFragment
import com.dorbelia.library.common.ReadingNowBooksShelfAdapter
import com.dorbelia.library.models.Card
import com.dorbelia.library.models.LoanCheckout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import io.reactivex.Observable
import io.reactivex.functions.Function3

import kotlinx.android.synthetic.main.fragment_pending_reservations.*

import com.dorbelia.core.extensions.setOnClick
import shared.app.core.util.CoverUrlBuilder

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Container fragment displaying option to register a reservation for active loans if any.
 */
class PendingReservationFragment : LibraryChildFragment() {

    /**
     * Must be assigned before onActivityCreated, which reads it to build vm.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var vm: PendingReservationViewModel
    /**
     * Turns the loan's isbn, or else the book's materialId, into the cover image URL.
     */
    lateinit var coverUtil: CoverUrlBuilder
    /**
     * Set from the library_id argument in onActivityCreated. It is matched against each card's
     * municipalityId and passed back to the delegate, so reading it before assignment throws.
     */
    lateinit var libraryId: String

    /**
     * A non-null loan selects loan mode. Several lambdas below use loan!!, so they may run only in
     * that mode.
     */
    private var loan: LoanCheckout? = null
    /**
     * A non-null book with a null loan selects book mode, where the expiry row and the button row
     * are hidden.
     */
    private var book: Book? = null
    private var providerOrganization: String? = null

    /**
     * Created in onActivityCreated after the early return, so the bindOutputs callbacks that use
     * it need that setup to have completed.
     */
    private lateinit var readingNowAdapter: ReadingNowBooksShelfAdapter

    /**
     * Implemented by the parent fragment; receives the library id and an optional isbn
     */
    interface Delegate {
        /**
         * isbn is non-null only when a loan was returned in book mode; every other path passes
         * null.
         */
        fun pendingReservationsFinished(libraryId: String, isbn: String?)
    }

    /**
     * Call to hide/show this fragment's view
     */
    private fun adjustVisibility(isVisible: Boolean) {
        // INVISIBLE keeps the view's layout space, so hiding the screen while a dialog is open
        // does not shift the parent's layout.
        view?.let {
            it.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Built lazily on first show, which happens only in the bindOutputs branch where loan is
     * non-null. Any dismissal notifies the delegate, and the results of reserve and returnBook are
     * ignored.
     */
    private val acceptReservationDialog: AlertDialog by lazy {
        AcceptReservationDialog(requireContext(), loan!!).run {
            setOnDismissListener { notifyDelegate() }
            setOnLoanClickListener { subscribeSingle(vm.reservationActions.reserve(loan!!.isbn)) {} }
            setOnPassClickListener { subscribeSingle(vm.reservationActions.returnBook(loan!!.isbn)) {} }
            create()
        }
    }

    /**
     * If the parent is not a Delegate, the call is only logged and the screen stays as it is.
     */
    private fun notifyDelegate(isbn: String? = null){
        if (parentFragment is Delegate)
            (parentFragment as Delegate).pendingReservationsFinished(libraryId, isbn)
        else
            log(tag, "$parentFragment does not implement Delegate", loggingGroup)
    }

    /**
     * Dismiss and cancel both restore visibility. A successful pass returns the book, re-enables
     * the confirm button and then notifies the delegate.
     */
    private val passReservationDialog: AlertDialog by lazy {
        PassReservationDialog(requireContext(), loan!!).run {
            setOnDismissListener { adjustVisibility(true) }
            setOnPassClickListener { subscribeSingle(vm.reservationActions.returnBook(loan!!.isbn)) { confirmButton.isEnabled = true; notifyDelegate() } }
            setOnCancelClickListener { adjustVisibility(true) }
            create()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Starts hidden; only adjustVisibility(true) reveals it, once data or a dialog outcome is
        // known.
        return inflater.inflate(R.layout.fragment_pending_reservations, container, false).apply{
            visibility = View.INVISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Resets the scroll position each time the fragment starts.
        pendingReservationScrollView?.run {scrollTo(0,0)}
    }
    override fun initView() {
    }

    override fun bindOutputs() {
        val reservationCount = vm.reservationStreams.countObservable
        val loans = vm.reservationStreams.loansObservable
        val cardsObservable = vm.reservationStreams.cardsObservable

        // zip pairs emissions by position, so one result needs a new value from all three streams.
        // Loans are filtered to the loan's type, then the book's type, then Unknown; for example,
        // with type ebook, loans [ebook, ebook, audio] become two.
        val library = Observable.zip(reservationCount, loans, cardsObservable, Function3 { reservationCount: Long, loans: List<LoanCheckout>, cards: List<Card> ->
            val card = cards.find { it.municipalityId == libraryId }
            val type = loan?.type ?: book?.type ?: BookType.Unknown
            Triple(reservationCount, loans.filter { it.type == type }, card)
        })

        subscribeObservable(library) { result ->
            val reservationCount = result.first
            val loans = result.second
            val card = result.third

            // The limit is reached when the filtered loan count is at least the reservation count;
            // with a count of 2, two loans take this branch and one loan goes to the else branch.
            if (loans.size >= reservationCount.toInt()) {
                // only call for loans associated with selected library
                val loan = loan ?: loans.firstOrNull()
                loan?.let {
                    subscribeSingle(vm.reservationStreams.municipalityFor(loan, card, providerOrganization)) {
                        var groupName = it
                        // An empty municipality name falls back to the card's municipality name,
                        // or to an empty string when there is no card.
                        if (groupName.isEmpty())
                            groupName = card?.municipalityName ?: ""
                        this@PendingReservationFragment.loan?.let {
                            pendingReservationsAllowedLoansText.text = formatString(R.string.reservation_max_loans_for_library, loans.size.toString(), reservationCount.toString(), groupName)
                        }
                        // Runs after the loan-mode text, so if both loan and book were set, this
                        // wording wins.
                        book?.let{
                            pendingReservationsAllowedLoansText.text = formatString(R.string.general_but_you_already_have_x_of_y_loans_at_library, loans.size.toString(), reservationCount.toString(), groupName)
                        }
                    }
                }
                this@PendingReservationFragment.loan?.let { loan ->
                    val dateTime = loan.end.toDate()
                    val remainingTime = formatTimeUntil(dateTime)

                    val formattedTime = formatString(R.string.reservation_you_loose_your_reservation_in_x_time, remainingTime)
                    val spannable = SpannableString(formattedTime)
                    // Locates the time inside the formatted sentence so that only the time span is
                    // coloured red.
                    val startIndex = formattedTime.indexOf(remainingTime)
                    spannable.setSpan(ForegroundColorSpan(getColor(R.color.bbRed)), startIndex, startIndex+remainingTime.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    pendingReservationExpireText.setText(spannable, TextView.BufferType.SPANNABLE)
                }

                // Reservations are left off the shelf; only actual loans can be clicked for
                // return.
                readingNowAdapter.setLoans(loans.filter{!it.isReservation})
                pendingReservationsRecyclerView.let {
                    it.isFocusable = false
                    it.adapter = readingNowAdapter
                    it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    it.setHasFixedSize(true)
                }

                adjustVisibility(true)
            } else {
                // no need to ask permission to reserve book if ui displaying doesn't anchor a book
                if (loan != null)
                    acceptReservationDialog.show()
                else
                    notifyDelegate()
            }
        }
        // Bookmarks and audio bookmarks go straight to the adapter, presumably for the shelf
        // items.
        subscribeObservable(vm.reservationStreams.bookmarksObservable) {
            bookmarks -> readingNowAdapter.setBookmarks(bookmarks)
        }
        subscribeObservable(vm.reservationStreams.audioBookmarksObservable) {
            bookmarks -> readingNowAdapter.setAudioBookmarks(bookmarks)
        }
        // The value emitted by bookCount is passed to the adapter as words per minute.
        subscribeSingle(vm.reservationStreams.bookCount) {
            wpm -> readingNowAdapter.setWordsPerMinute(wpm)
        }
    }
    
    /**
     * Confirm is disabled while the return request runs. On success, loan mode reserves the
     * pending isbn before notifying, while book mode notifies with the returned loan's isbn. On
     * failure the screen reappears. The dialog is cancelled in both cases.
     */
    private fun showReturnLoanDialog(ln:LoanCheckout) {
        ReturnLoanDialog(requireContext(), ln).run {
            setOnDismissListener { adjustVisibility(true) }
            setOnReturnClickListener { loan ->
                confirmButton.isEnabled = false
                subscribeSingle(vm.reservationActions.returnLoan(loan)) {
                    if (it) {
                        this@PendingReservationFragment.loan?.let { l ->
                            subscribeSingle(vm.reservationActions.reserve(l.isbn)) { notifyDelegate() }
                        }
                        book?.let {
                            notifyDelegate(loan.isbn)
                        }
                    } else {
                        adjustVisibility(true)
                    }
                    dialog?.cancel()
                }
            }
            create().show()
        }
    }

    /**
     * Splits the remaining time into days, hours and minutes and drops leading zero units. For
     * example, 1565 minutes gives days 1, hours 125/60=2 and minutes 5, so all three parts are
     * shown.
     */
    private fun formatTimeUntil(date: Date): String {
        val now = Date()

        var diff = date.time - now.time
        // Conversion truncates toward zero, and a past date gives a negative count that falls
        // through to the minutes-only branch.
        val minutes = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS)
        val days = minutes / (24 * 60)
        val hours = (minutes % (24 * 60)) / 60
        val minutesLeft = (minutes % (24 * 60)) % 60

        return if (days > 0) {
            "$days ${formatString(R.string.general_days)}, $hours ${formatString(R.string.units_hour_abbreviation)} $minutesLeft ${formatString(R.string.units_minute_abbreviation)}"
        }
        else if (hours > 0) {
            "$hours ${formatString(R.string.units_hour_abbreviation)} $minutesLeft ${formatString(R.string.units_minute_abbreviation)}"
        }
        else {
            "$minutesLeft ${formatString(R.string.units_minute_abbreviation)}"
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so each instance gets its own view model.
        vm = ViewModelProviders.of(this, viewModelFactory).get(PendingReservationViewModel::class.java)

        this.arguments?.let {
            it.getString(libraryIdArgument)?.let{
                libraryId = it
            }
            (it.getParcelable<Parcelable>(loanArgument) as? LoanCheckout)?.let{
                loan = it
            }
            (it.getParcelable<Parcelable>(bookArgument) as? Book)?.let{
                book = it
            }
            providerOrganization = it.getString(providerOrganizationArgument)
        }

        // With nothing to show, control returns to the parent and the rest of the setup, including
        // the adapter, is skipped.
        if (loan==null && book==null){
            log(tag, "No loan to reserve", loggingGroup)
            notifyDelegate()
            return
        }

        // Book mode replaces the ready text and hides the expiry row and the button row.
        if (loan == null) {
            pendingReservationsReadyText.text = formatString(R.string.general_book_is_ready_to_loan)
            pendingReservationExpireLayout.visibility = View.GONE
            pendingReservationsButtonsLayout.visibility = View.GONE
        }

        // Uses the same type fallback as the loan filter in bindOutputs.
        vm.reservationActions.initialize(libraryId, loan?.type ?: book?.type ?: BookType.Unknown)

        Glide.with(requireContext()).load(coverUtil.buildUrl(loan?.isbn ?: book?.materialId ?: "")).apply {
            this.thumbnail(1f)
            this.apply(RequestOptions.placeholderOf(R.drawable.cover_placeholder))
            this.into(pendingReservationsCoverImage)
        }

        // Tapping a shelf item starts the return flow through handleBookClick.
        readingNowAdapter = ReadingNowBooksShelfAdapter(requireContext(), bookClickHandler = ::handleBookClick, hideActionsButton = true)

        pendingReservationsRootLayout.setOnClick {}
        // Close and cancel both hand control back without an isbn.
        pendingReservationsCloseBtn.setOnClick {
            notifyDelegate()
        }
        pendingReservationCancelBtn.setOnClick {
            notifyDelegate()
        }
        // Hides the screen behind the pass dialog; the dialog's dismiss or cancel restores it.
        pendingReservationPassBtn.setOnClick {
            adjustVisibility(false)
            passReservationDialog.show()
        }
    }

    private fun handleBookClick(ln: LoanCheckout, bmrk: Bookmark?) {
        adjustVisibility(false)
        showReturnLoanDialog(ln)
    }

    //region Factories
    companion object {
        //region Arguments constants
        private const val libraryIdArgument = "library_id"
        private const val loanArgument = "loan"
        private const val bookArgument = "book"
        private const val providerOrganizationArgument = "provider_organization"
        //endregion

        fun newInstance(libraryId: String, loan: LoanCheckout? = null, book:Book?=null, providerOrganization:String? = null): PendingReservationFragment {
            // A null loan or book is stored as a null parcelable, which onActivityCreated reads
            // back as null.
            val f = PendingReservationFragment()
            val args = Bundle()
            args.putString(libraryIdArgument, libraryId)
            args.putParcelable(loanArgument, loan)
            args.putParcelable(bookArgument, book)
            args.putString(providerOrganizationArgument, providerOrganization)
            f.arguments = args
            return f
        }
    }
    //endregion
}
