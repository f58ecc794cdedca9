/*
 * Shows the detail screen for one book, picked by the "isbn" argument, and routes the user's loan,
 * reservation, download and audio-sample actions. onActivityCreated builds the view model, reads
 * the arguments and wires the static controls. onResume requests the book while none is held and
 * hands it to vm.inputs.emitBook. bindOutputs subscribes to the view model's streams: the
 * bookSubjectOutput observer stores the book and fills the metadata, and each BookStatus emission
 * redraws the single visible action button and the status text. Click handlers read the shared
 * book, bookStatus, primaryCard and readingSpeed fields, so they depend on those emissions having
 * arrived first.
 */
package com.dorbelia.library.elriDex

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.core.extensions.collapse
import com.dorbelia.core.extensions.expand
import com.dorbelia.core.extensions.onClick
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.SearchField
import com.dorbelia.core.utils.CoverUtil
import com.dorbelia.library.R
import com.dorbelia.library.bookList.BookListAdapter
import com.dorbelia.library.common.LibraryFragment
import com.dorbelia.library.loans.LoanProgressCalculator
import com.dorbelia.library.models.BookStatus
import com.dorbelia.library.models.Card
import com.dorbelia.library.models.LoanCheckout
import com.dorbelia.library.models.MaterialState
import com.dorbelia.library.pendingReservation.PendingReservationFragment
import com.dorbelia.shared.utils.DisplayUtils.dpToPx as dpToPixelSize
import com.dorbelia.shared.utils.DisplayUtils.dpToPx
import com.dorbelia.core.extensions.inTransaction
import com.dorbelia.library.utils.loadBackgroundImage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.flexbox.FlexboxLayout
import com.toastfix.toastcompatwrapper.ToastHandler
import kotlinx.android.synthetic.main.fragment_about_book.*

class ElriDexFragment: LibraryFragment(), PendingReservationFragment.Delegate {

    // Read once in onActivityCreated to build vm; it must be assigned before then, or the lateinit
    // access throws.
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // Assigned in onActivityCreated; onPause, onResume and every bind and click path go through
    // it, so none of them may run earlier.
    lateinit var vm: ElriDexViewModel
    // Gives loadCover the cover location for an ISBN, used for both the cover image and the
    // blurred background.
    lateinit var coverUtil: CoverUtil

    // Set only by the bookStatusObservable observer. The accept-loan click and the default
    // argument of handleButtonClick read it, so a click before the first emission throws
    // UninitializedPropertyAccessException.
    private lateinit var bookStatus: BookStatus
    // The card flagged primary in the latest cardsObservable list; its municipalityId is the
    // default target of handleButtonClick. A list with no primary card makes first throw
    // NoSuchElementException.
    private lateinit var primaryCard: Card

    // Taken from the "isbn" argument; onResume and getAudioSample dereference it with !!, so it
    // must be present once those run.
    private var isbn: String? = null

    // Stays null until bookSubjectOutput emits; onResume treats null as "not loaded yet" and
    // requests the book again.
    var book: Book? = null
    // Parcelable read from the "searchBook" argument in onActivityCreated.
    private var searchBook: Book? = null

    // Nullable so that series and related-book emissions arriving before setup are dropped by the
    // safe calls in bindOutputs.
    private var seriesBooksAdapter: BookListAdapter? = null
    private var relatedBooksAdapter: BookListAdapter? = null

    // Divisor in updateReadingTime, whose result is treated as minutes, so it acts as words per
    // minute. Defaults to 200 until getReadingStats succeeds, e.g. 30000 words give 150 minutes.
    // Must not be zero, since Long division by zero throws ArithmeticException.
    private var readingSpeed: Long = 200

    // False means the libraries list is collapsed and the toggle arrow sits at 0 degrees; each
    // toggle click flips it after animating.
    private var myLibrariesExpanded = false

    // Keeps the child added by handleButtonClick so pendingReservationsFinished can remove that
    // same instance.
    private var pendingReservationFragment: PendingReservationFragment? = null
    // Kept as a Lazy rather than only a delegate so onDestroy can tell whether a player was ever
    // built. The listener switches the sample button between its stop and play labels whenever
    // playback starts or stops, so the button text follows the player rather than the click.
    private val exoPlayerLazy =
    lazy {
        SimpleExoPlayer.Builder(requireContext())
                .build()
                .apply {
                    setHandleAudioBecomingNoisy(true)
                    addListener(object : Player.Listener {
                        override fun onIsPlayingChanged(p0: Boolean) {
                            super.onIsPlayingChanged(p0)
                            // Safe call, so a playback change arriving while the button is
                            // unavailable changes nothing.
                            elriDexAudioSampleBtn?.text =
                                if (p0) {
                                    localizedString(
                                            R.string.general_stop_audio_sample)
                                } else {
                                    localizedString(
                                            R.string.general_play_audio_sample)
                                }
                        }
                    })
                }
    }
    // The first read builds the player with requireContext, so it may only be touched while the
    // fragment is attached.
    private val exoPlayer by exoPlayerLazy

    override fun onDestroy() {
        // Checking isInitialized avoids creating a player only to release it when no sample was
        // ever loaded.
        if (exoPlayerLazy.isInitialized()) exoPlayerLazy.value.release()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_about_book, container, false)
    }

    // Each item click opens another detail screen for that ISBN. Clearing the adapter before
    // assigning the new one makes the RecyclerView drop views bound to an earlier adapter. Items
    // scroll horizontally, and setHasFixedSize tells the list that content changes will not resize
    // it.
    private fun setupSeriesBooksAdapter() {
        val ctx = requireContext()
        seriesBooksAdapter = BookListAdapter(ctx,
                { showElriDex(it) })
        elriDexSeriesBooksRecyclerView.adapter = null
        elriDexSeriesBooksRecyclerView.adapter = seriesBooksAdapter
        elriDexSeriesBooksRecyclerView.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false)
        elriDexSeriesBooksRecyclerView.setHasFixedSize(true)
    }

    // Fills the metadata views from book. author.first() and, for audiobooks,
    // audioBookNarrator.first() throw on an empty list. createLabels only adds buttons, so each
    // call appends to whatever labels the groups already hold.
    fun bindBook(book: Book) {
        loadCover(book)

        elriDexBookTypeText.text = book.type.toString()
        elriDexTitleText.text = book.title
        elriDexAuthorText.text = book.author.first()
        elriDexDescriptionText.text = book.description

        // Each metadata list becomes a row of clickable labels tagged with the SearchField that a
        // click should search on; single values such as publisher and series title are wrapped in
        // one-element lists.
        book.category?.let { c ->
            createLabels(c, elriDexMetadataCategory, SearchField.Category)
        }
        book.author.let { a ->
            createLabels(a, elriDexMetadataAuthor, SearchField.Author)
        }
        book.genre?.let { g ->
            createLabels(g, elriDexMetadataGenre, SearchField.Genre)
        }
        book.publisher?.let { p ->
            createLabels(listOf(p), elriDexMetadataPublisher,
                    SearchField.Publisher)
        }
        book.seriesTitle?.let { s ->
            createLabels(listOf(s), elriDexMetadataPartOfSeries,
                    SearchField.CollectionTitle)
        }

        // Maps four three-letter language codes to localized names; any other code shows the
        // unknown label, and a null language leaves the view's text as it was.
        book.language?.let {
            elriDexMetadataLanguage.text = when (it) {
                "dan" -> {
                    localizedString(R.string.general_dan)
                }
                "nno" -> {
                    localizedString(R.string.general_nno)
                }
                "nob" -> {
                    localizedString(R.string.general_nob)
                }
                "eng" -> {
                    localizedString(R.string.general_eng)
                }
                else ->
                    localizedString(R.string.general_unknown)
            }
        }
        // Joda pattern gives the abbreviated month name and four-digit year in the default locale.
        book.publishDate?.let {
            elriDexMetadataPublishedDate.text =
                    it.toString(org.joda.time.format.DateTimeFormat.forPattern("MMM yyyy"))
        }
        elriDexMetadataISBN.text = book.isbn

        // A null physical page count hides the whole row; otherwise it reads as the count followed
        // by the localized pages label.
        if (book.physicalBookPageCount == null) {
            elriDexMetadataNumberOfPagesLayout.visibility = View.GONE
        } else {
            elriDexMetadataNumberOfPages.text =
                    "${book.physicalBookPageCount} ${localizedString(
                            R.string.general_pages_physical_book)}"
        }

        // Audiobooks show length and narrator rows instead of pages, hiding the page row even when
        // a page count exists.
        if (book.type == BookType.Audiobook) {
            elriDexMetadataLength.text =
                    formatDuration(book.durationSeconds)
            elriDexMetadataNumberOfPagesLayout.visibility = View.GONE
            elriDexMetadataLengthLayout.visibility = View.VISIBLE
            elriDexMetadataAudioBookNarratorLayout.visibility = View.VISIBLE

            elriDexMetadataAudioBookNarrator?.text = book.audioBookNarrator.first()
        }

        elriDexMetadataFileSize.text = book.fileSize

        // The same button reads "listen" for audiobooks and "read" for every other type.
        elriDexReadBtn.text = if (book.type == BookType.Audiobook) {
            localizedString(R.string.general_listen)
        } else {
            localizedString(R.string.general_read)
        }
    }

    // Navigates to this same destination with a new ISBN, so each related or series pick stacks
    // another detail screen that back pops.
    private fun showElriDex(isbn: String) {
        val action = ElriDexFragmentDirections
                .actionElriDexFragmentSelf(isbn)
        navigateDirections(action)
    }

    // Takes string resource ids for title and message; the only button dismisses the dialog.
    private fun showErrorDialog(title: Int, message: Int) {
        AlertDialog.Builder(requireContext(),
                R.style.BB_Alert)
                .apply {
                    setTitle(title)
                    setMessage(message)
                    setPositiveButton(R.string.general_ok) { dialog, _ -> dialog.dismiss() }
                }
                .show()
    }

    // Returns early on an empty string; otherwise passes the text with Toast.LENGTH_LONG to
    // ToastHandler.
    private fun showToast(text: String) {
        if (text.isEmpty()) return
        ToastHandler.b.a().b(requireContext(), text,
                Toast.LENGTH_LONG)
    }

    // Formats as H:MM:SS with unpadded hours. For example, 3725.4 seconds rounds to 3725, which is
    // 1 hour, 2 minutes and 5 seconds, so the result is "1:02:05".
    private fun formatDuration(totalDurationSeconds: Double): String {
        val roundedSeconds = Math.rint(totalDurationSeconds)
        // Hours are not wrapped at 24, so 90000 seconds come out as 25:00:00.
        val hours = Math.floor(roundedSeconds / 3600)
        val minutes = Math.floor((roundedSeconds % 3600) / 60)
        val seconds = roundedSeconds % 60

        val num10 = 10
        val hoursText = "${hours.toInt()}"
        val minutesText = if (minutes < num10) "0${minutes.toInt()}" else
            "${minutes.toInt()}"
        val secondsText = if (seconds < num10) "0${Math.rint(seconds)
                .toInt()}" else
            "${Math.rint(seconds).toInt()}"

        return "$hoursText:$minutesText:$secondsText"
    }

    // Clears the view model's shown loan checkout before the base pause runs.
    override fun onPause() {
        vm.inputs.clearLoanCheckout()
        super.onPause()
    }

    // The book is kept across pause and resume, so returning to this screen does not fetch it
    // again. A lookup failure shows the not-found message and leaves the screen.
    override fun onResume() {
        super.onResume()

        if (book == null) {
            subscribeSingle(vm.getBook(isbn!!),
                    onError = {
                        ToastHandler.b.a().b(requireContext(),
                                resources.getString(
                                        R.string.general_book_not_found),
                                Toast.LENGTH_LONG)
                        popBackStack()
                    },
                    onSuccess = { vm.inputs.emitBook(it) })
        }

        // Waiting for the next layout pass makes the scroll reset apply after newly bound content
        // has been measured, so each resume opens at the top.
        elriDexScrollView.doOnLayout {
            elriDexScrollView.scrollTo(0, 0)
        }
    }

    // Both my-list buttons are reached through safe calls, so a layout holding only one of them
    // still binds. The loan button goes through the local handleButtonClick, which can interpose a
    // reservation or data-download dialog before the view model is asked.
    override fun bindInputs() {
        elriDexMyListBtn?.onClick { handleMyBookButtonClick() }
        elriDexAddToMyBooksBtn?.onClick {
            handleMyBookButtonClick()
        }

        elriDexProcessingBtn.onClick {
            vm.inputs.handleButtonClick()
        }

        elriDexLoanBtn.onClick {
            handleButtonClick()
        }

        // These buttons act on the book's current status (read the loan, reserve, cancel the reservation).
        elriDexReadBtn.onClick { vm.inputs.handleButtonClick() }
        elriDexReserveBtn.onClick { vm.inputs.handleButtonClick() }
        elriDexReservedBtn.onClick {
            vm.inputs.handleButtonClick()
        }

        // Passes bookStatus explicitly, the same value the default argument would read, with
        // primaryCard's municipality as the target.
        elriDexAcceptLoanBtn.onClick {
            handleButtonClick(bookStatus)
        }

        elriDexDoesntExistBtn.onClick {
            vm.inputs.handleButtonClick()
        }
    }

    // An empty or missing ISBN only produces the error message here; the subscriptions below are
    // still made.
    override fun bindOutputs() {
        if (isbn.isNullOrEmpty()) {
            ToastHandler.b.a().b(requireContext(),
                    localizedString(
                            R.string.error_something_went_wrong_try_again_later),
                    Toast.LENGTH_LONG)
        }

        // book is stored before getAudioSample and updateReadingTime run, since updateReadingTime
        // reads the field rather than the emitted value.
        vm.outputs.bookSubjectOutput.observe(onNext = {
            book = it
            bindBook(it)
            getAudioSample(it)
            updateReadingTime()
        })
        // true selects the filled icon and grey border, false the outline icon and dark border.
        // The 32 dp horizontal padding is converted to pixels and reapplied after the compound
        // drawable changes.
        vm.outputs.availableObservable.observe(
                onNext = {
                    val themeId =
                        if (it) R.drawable.ic_my_list_selected
                        else R.drawable.ic_my_list
                    val iconDrawable = getDrawable(themeId)

                    elriDexMyListBtn?.let { button ->
                        button.background =
                            if (it) getDrawable(
                                R.drawable.button_greye_border)
                            else getDrawable(R.drawable.button_black8_border)


                        button.setCompoundDrawablesWithIntrinsicBounds(iconDrawable,
                                null, null, null)
                        button.setPadding(dpToPixelSize(32), 0,
                                dpToPixelSize(32), 0)
                    }

                    elriDexAddToMyBooksBtn?.let {
                        it.setImageDrawable(iconDrawable)
                    }
                })

        // The status is stored before the buttons are redrawn, so any click on a newly shown
        // button reads this status.
        vm.outputs.bookStatusObservable.observe(
                onNext = {
                    bookStatus = it

                    setActionButtonWith(it)
                    updateBookStatusView(it)
                })
        vm.outputs.processingObservable.observe(
                onNext = {
                    setProcessingOverlayVisible(it)
                })
        // A new reading speed is pushed to both book lists and the header's reading time is
        // recomputed with it.
        subscribeSingle(vm.outputs.getReadingStats(), onSuccess = {
            readingSpeed = it
            seriesBooksAdapter?.setReadingSpeed(it)
            relatedBooksAdapter?.setReadingSpeed(it)
            updateReadingTime()
        })
        vm.outputs.seriesBooksObservable.observe(
                onNext = {
                    seriesBooksAdapter?.set(it)
                })
        vm.outputs.relatedBooksObservable.observe(
                onNext = {
                    relatedBooksAdapter?.set(it)
                })
        // Emissions whose value is null are ignored; a present loan opens the reader or the audio
        // player straight away.
        vm.outputs.loanStateObservable.observe(
                onNext = {
                    it.value?.let { loan ->
                        openLoanCheckout(loan)
                    }
                })
        // Download progress uses messages, while insufficient storage and failure use dialogs; any
        // other announcement type does nothing.
        vm.outputs.announcementsSubject.observe(onNext = {
            when (it) {
                ElriDexViewModel.ElriDexAnnouncementTypes.Began -> {
                    showToast(
                            getString(R.string.general_download_started))
                }
                ElriDexViewModel.ElriDexAnnouncementTypes.Success -> {
                    showToast(
                            getString(R.string.general_download_finished))
                }
                ElriDexViewModel.ElriDexAnnouncementTypes.InsufficientStorage -> {
                    showErrorDialog(R.string.error_error,
                            R.string.error_insufficient_storage_space)
                }
                ElriDexViewModel.ElriDexAnnouncementTypes.Failed -> {
                    showErrorDialog(R.string.error_error,
                            R.string.error_download_failed)
                }
                else -> {
                }
            }
        })

        // Every card-list emission replaces primaryCard.
        vm.outputs.cardsObservable.observe(onNext = {
            primaryCard = it.first { card -> card.primary }
        })

        // On Wi-Fi the download starts at once; otherwise the user must confirm before
        // downloadBook runs.
        vm.outputs.loanCheckoutObservable.observe(
                onNext = {
                    if (vm.outputs.isWifiConnected()) {
                        downloadBook(it)
                    } else {
                        askUserForDownloadPermission(it) { loan -> downloadBook(loan) }
                    }
                })
    }


    // The positive button hands checkout to l; the negative one only dismisses. The default l does
    // nothing, so a caller that omits it gets a dialog with no effect.
    private fun askUserForDownloadPermission(
        checkout:
            LoanCheckout,
        l: (LoanCheckout) -> Unit = {}) {
        AlertDialog.Builder(requireContext(),
                R.style.BB_Alert)
                .apply {
                    setTitle(R.string.general_you_are_not_on_wifi)
                    setMessage(
                            R.string.general_do_you_still_want_to_download_the_book_now_or_wait_for_wifi)
                    setPositiveButton(R.string.general_yes_now) { _, _ ->
                        l(checkout)
                    }
                    setNegativeButton(R.string.general_no_not_now) { dialog, _ -> dialog.dismiss() }
                }
                .show()
    }

    // One MarginLayoutParams with 16 dp right and bottom margins is shared by every button made in
    // a call. Each label button uses the label style, and its click hands its own text, this
    // fragment, the shared params, the search field and the group to a new LabelClickHandler.
    private fun createLabels(list: List<String>,
                             group: ViewGroup,
                             searchField: SearchField) {
        val params = ViewGroup.MarginLayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, dpToPx(16), dpToPx(16))

        for (index in list) {
            val button = Button(ContextThemeWrapper(requireContext(),
                    R.style.BB_Button_Label), null, 0)
            button.text = index
            button.layoutParams = params

            button.onClick { clicked ->
                LabelClickHandler(index, this, params, searchField, group).onLabelClicked(clicked)
            }

            group.addView(button)
        }
    }

    // Requires book to be loaded because it is passed with !!. A true result opens the checkout;
    // false shows the download-failed dialog.
    fun downloadBook(checkout: LoanCheckout) {
        subscribeSingle(vm.inputs.downloadBook(checkout,
                book!!), onSuccess = {
            if (it) {
                openLoanCheckout(checkout)
            } else {
                showErrorDialog(R.string.error_general,
                        R.string.error_download_failed)
            }
        })
    }

    // Always removes and forgets the child fragment. A reservation is submitted to the library for
    // the current book's ISBN only when description is non-null; its text is not used.
    override fun pendingReservationsFinished(libraryId: String, description: String?) {

        pendingReservationFragment?.let {
            childFragmentManager.inTransaction { remove(it) }
        }
        pendingReservationFragment = null

        description?.let { text ->
            book?.let { book ->
                vm.inputs.submitReservation(
                        libraryId,
                        book.isbn)
            }
        }
    }

    // Returns at once for anything but audiobooks. The sample is looked up by the isbn argument,
    // not book.isbn. The play button stays hidden until the player has its media item, so on error
    // it never appears.
    fun getAudioSample(book: Book) {
        if (book.type != BookType.Audiobook) return

        subscribeSingle(vm.getAudioSampleUri(isbn!!),
                onError = {
                    logTag
                    val text = "audioSample err ${it.message.orEmpty()}"
                },
                onSuccess = {
                    exoPlayer.apply {
                        setMediaItem(MediaItem.fromUri(it))
                        prepare()
                    }
                    elriDexAudioSampleBtn.visibility = View.VISIBLE
                })
    }

    // Default arguments are evaluated at call time, so calling without arguments reads the
    // lateinit bookStatus and primaryCard, and both must be set.
    private fun handleButtonClick(status: BookStatus = bookStatus,
                                  municipalityId: String = primaryCard.municipalityId) {
        val loan = status.loanCheckout
        if (loan != null) {

            // An existing reservation that has become a loan offer opens the pending-reservation
            // child over the root layout instead of going to the view model.
            if (loan.isReservation) {
                pendingReservationFragment = PendingReservationFragment.newInstance(
                        municipalityId,
                        loan)
                addFragment(R.id.elriDexRootLayout, pendingReservationFragment!!)
            } else {
                // On Wi-Fi, a book that canDownloadBook rejects prompts before downloading and
                // returns without telling the view model. Off Wi-Fi, and on Wi-Fi when the check
                // passes, the click goes straight to the view model.
                if (vm.outputs.isWifiConnected()) {

                    if (!vm.outputs.canDownloadBook(book!!)) {

                        askUserForDownloadPermission(loan) { checkout -> downloadBook(checkout) }
                        return
                    }
                }

                vm.inputs.handleButtonClick(status, municipalityId)
            }
        } else  // start a reservation process
        {
            // With no loan, a loan limit that is reached while the book is still available starts
            // the reservation flow, passing the book and the status's provider organisation.
            if (status.materialState ==
                    MaterialState.LoanLimitExceeded && status.available) {
                pendingReservationFragment = null
                pendingReservationFragment = PendingReservationFragment.newInstance(
                        municipalityId,
                        book = book,
                        providerOrganization = status.bookAvailabilityResponse?.providerOrganization)
                addFragment(R.id.elriDexRootLayout, pendingReservationFragment!!)
            } else if (status.materialState == MaterialState.MonthlyLimitExceeded) {
                logTag
            } else {
                // Every state not handled above passes the click on to the view model.
                if (status.materialState ==
                        MaterialState.Loanable) {
                    vm.inputs.handleButtonClick(status, municipalityId)
                } else vm.inputs.handleButtonClick(status,
                        municipalityId)
            }
        }
    }

    // Does nothing until a book is bound. take(1) makes the handler run once with the next
    // profile, not on every later profile change.
    private fun handleMyBookButtonClick() {
        book?.let { b ->
            vm.outputs.profileObservable.take(1).observe(
                    onNext = { profile ->
                        MyBookProfileHandler(b, this).onProfileLoaded(
                                profile)
                    })
        }
    }

    // Order matters: vm must exist before anything subscribes, and the adapters must be set up
    // before series and related emissions can reach them. Missing arguments pop the screen and
    // leave isbn null.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val vmFactory = viewModelFactory
        vm = ViewModelProviders.of(this, vmFactory)
                .get(ElriDexViewModel::class.java)

        arguments?.let {
            isbn = it.getString("isbn")
            searchBook = it.getParcelable("searchBook")
        } ?: run {
            popBackStack()
        }

        elriDexCloseBtn.onClick {
            popBackStackTo(R.id.bookShelfFragment)
        }
        elriDexBackBtn.onClick {
            popBackStack()
        }
        // Collapsing turns the arrow back to 0 degrees and expanding turns it to 180, each over
        // 100 ms.
        elriDexToggleMyLibrariesBtn.onClick {
            if (myLibrariesExpanded) {
                elriDexMyLibrariesRecyclerView.collapse()
                elriDexToggleMyLibrariesBtn.animate()
                        .rotation(0.0f)
                        .setDuration(100)
                        .start()
            } else {
                elriDexMyLibrariesRecyclerView.expand()
                elriDexToggleMyLibrariesBtn.animate()
                        .rotation(180.0f)
                        .setDuration(100)
                        .start()
            }
            myLibrariesExpanded = !myLibrariesExpanded
        }

        setupSeriesBooksAdapter()
        setupRelatedBooksAdapter()

        elriDexShareBtn.onClick(ShareButtonClickHandler(this))

        // Stopping pauses and seeks to zero, so the next press plays the sample from its start.
        // The label is updated by the player listener, not here.
        elriDexAudioSampleBtn.onClick {
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
                exoPlayer.seekTo(0)
            } else {
                exoPlayer.play()
            }
        }
    }

    // Audiobook checkouts go to the audio player with the checkout as an argument; every other
    // type goes to the book overview with the checkout set on the action.
    private fun openLoanCheckout(checkout: LoanCheckout) {
        if (checkout.type == BookType.Audiobook) {
            val action = ElriDexFragmentDirections
                    .actionElriDexFragmentToAudioPlayerFragment(checkout)
            navigateDirections(action)
        } else {
            val action = ElriDexFragmentDirections
                    .actionElriDexFragmentToBookOverviewFragment()
                    .also { it.setLoanCheckout(checkout) }
            navigateDirections(action)
        }
    }

    // Hides all nine action buttons, then shows at most one for the material state, so exactly one
    // is visible for each handled state. A reserved item whose checkout is a reservation shows the
    // accept-loan button instead of the reserved one. A reached loan limit shows the loan button
    // only while the book is available.
    private fun setActionButtonWith(status: BookStatus) {
        elriDexProcessingBtn.visibility = View.GONE
        elriDexLoanBtn.visibility = View.GONE
        elriDexReadBtn.visibility = View.GONE
        elriDexReserveBtn.visibility = View.GONE
        elriDexReservedBtn.visibility = View.GONE
        elriDexAcceptLoanBtn.visibility = View.GONE
        elriDexLoanLimitExceededBtn.visibility = View.GONE
        elriDexDoesntExistBtn.visibility = View.GONE
        elriDexAbuseLimitBtn.visibility = View.GONE

        when (status.materialState) {
            MaterialState.None -> {
                elriDexProcessingBtn.visibility = View.VISIBLE
            }
            MaterialState.Loanable -> {
                elriDexLoanBtn.visibility = View.VISIBLE
            }
            MaterialState.Loaned -> {
                elriDexReadBtn.visibility = View.VISIBLE
            }
            MaterialState.Reservable -> {
                elriDexReserveBtn.visibility = View.VISIBLE
            }
            MaterialState.Reserved -> {
                if (status.loanCheckout?.isReservation == true) {
                    elriDexAcceptLoanBtn.visibility = View.VISIBLE
                } else {
                    elriDexReservedBtn.visibility = View.VISIBLE
                }
            }
            MaterialState.LoanLimitExceeded -> {
                if (status.available) {
                    elriDexLoanBtn.visibility = View.VISIBLE
                } else {
                    elriDexDoesntExistBtn.visibility = View.VISIBLE
                }
            }
            MaterialState.NotExisting -> {
                elriDexDoesntExistBtn.visibility = View.VISIBLE
            }
            MaterialState.AbuseLimitExceeded -> {
                elriDexAbuseLimitBtn.visibility = View.VISIBLE
            }
            MaterialState.MonthlyLimitExceeded -> {
                elriDexLoanLimitExceededBtn.visibility = View.VISIBLE
                // The click listener is set again on every monthly-limit emission; each call
                // replaces the previous one.
                elriDexLoanLimitExceededBtn.onClick {
                    showErrorDialog(
                            R.string.general_too_many_loans_in_month,
                            R.string.general_monthly_loan_limit_reached_alert_description)
                }
            }
            else -> {
            }
        }
    }

    // Sets the status line, the unit line and their colour for the current state. text stays empty
    // when a state sets nothing, so the earlier status text is kept.
    private fun updateBookStatusView(status: BookStatus) {
        var color = R.color.bbPurple
        var text = ""
        var unit = ""

        bookStatusUnitTextView.visibility = View.GONE
        loanProgressView.visibility = View.GONE
        reservationPositionViewContainer.visibility = View.GONE

        when (status.materialState) {
            MaterialState.None -> {
            }
            MaterialState.Loanable -> {
                text = "${localizedString(R.string.general_read_book_now)}"
            }
            MaterialState.Loaned -> {
                status.loanCheckout?.let {
                    val progress = LoanProgressCalculator.progress(it)
                    loanProgressView.setPercent(progress)

                    // A loan at least three quarters through turns the unit text red; below that
                    // it stays purple.
                    color = if (progress >= .75) {
                        R.color.bbRed
                    } else {
                        R.color.bbPurple
                    }

                    val days = LoanProgressCalculator.daysLeft(it)
                    // Whole days are shown while any remain; then hours, but only above one, so
                    // exactly one hour left shows the less-than-one-hour text.
                    unit = if (days > 0) {
                        "$days ${localizedString(R.string.general_days)}"
                    } else {
                        val hours = LoanProgressCalculator.hoursLeft(it)
                        if (hours > 1) {
                            "$hours ${localizedString(R.string.general_hours)}"
                        } else {
                            localizedString(R.string.general_less_than_one_hour)
                        }
                    }
                    loanProgressView.visibility = View.VISIBLE
                    text = "${localizedString(
                            R.string.general_until_your_loan_expires)}"
                }
            }
            MaterialState.Reservable -> {
                text = "${localizedString(R.string.general_popular_book_queue_part1)}"
            }
            MaterialState.Reserved -> {
                // With a queue position of 3, description is "<you are number> 3 <in the queue>
                // <notified text>", and the first part is coloured purple. It writes
                // bookStatusTextView directly and leaves text empty, so the check below does not
                // overwrite the span.
                status.reservation?.positionInQueue?.let {

                    val highlight1 =
                        localizedString(R.string.general_you_are_number)
                    val highlight2 =
                        localizedString(R.string.general_in_the_queue)

                    val originalString = "$highlight1 $it $highlight2"
                    val index = localizedString(
                            R.string.general_reservation_you_will_be_notified)
                    val description = "$originalString $index"

                    // The search is case-insensitive; because description begins with
                    // originalString, firstIndex is 0.
                    val firstIndex = description.lowercase().indexOf(
                            originalString.lowercase())

                    val final = SpannableString(description)

                    final.setSpan(ForegroundColorSpan(getColor(
                            R.color.bbPurple)),
                            firstIndex,
                            firstIndex + originalString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    bookStatusTextView.setText(final, TextView.BufferType.SPANNABLE)
                    reservationPositionViewContainer.visibility = View.VISIBLE
                    reservationPositionTextView.text = "$it"
                } ?: run {
                    text =
                        "${localizedString(
                                R.string.general_reservation_you_will_be_notified)}"
                }
            }
            MaterialState.LoanLimitExceeded -> {
                text = "${localizedString(R.string.general_too_many_loans)}"
            }
            MaterialState.NotExisting -> {
                text =
                    localizedString(R.string.general_does_not_exist_at_library)
            }
            MaterialState.AbuseLimitExceeded -> {
                text = "" +
                        localizedString(R.string.general_user_exceeds_abuse_limit_message)
            }
            MaterialState.MonthlyLimitExceeded -> {
                text = "${localizedString(
                        R.string.general_monthly_loan_limit_reached_alert_description)}"
            }
            else -> {
            }
        }

        if (text.isNotEmpty()) {
            bookStatusTextView.text = text
        }

        // The unit line is made visible even when unit is empty, which is the case for every state
        // except an active loan.
        bookStatusUnitTextView.text = unit

        bookStatusUnitTextView.visibility = View.VISIBLE
        bookStatusUnitTextView.setTextColor(getColor(color))
    }

    // The same cover location feeds both the cover view, with a placeholder while loading, and the
    // background image.
    private fun loadCover(book: Book) {

        Glide.with(requireContext())
                .load(coverUtil.getCover(book.isbn))
                .thumbnail(1.0f)
                .apply(RequestOptions
                        .placeholderOf(R.drawable.cover_placeholder))
                .into(elriDexCover)

        elriDexBackgroundImage.loadBackgroundImage(
                Uri.parse(coverUtil.getCover(book.isbn)))
    }

    // true shows the overlay, false removes it from layout.
    private fun setProcessingOverlayVisible(status: Boolean) {
        elriDexProcessingOverlay.visibility = if (status) View.VISIBLE else
            View.GONE
    }

    // Audiobooks give minutes from duration; other books give wordCount divided by readingSpeed,
    // both by integer division. Below 90 minutes the label is the minute count and its
    // abbreviation. From 90 up it splits into hours and minutes: 150 becomes 2 and 30, and with a
    // one-character hour abbreviation the first span covers positions 1 to 3, the space and the
    // abbreviation, while the second starts at 6 and covers the minute unit.
    fun updateReadingTime() {
        book?.let {
            val value = if (it.type == BookType.Audiobook) {
                it.durationSeconds.toLong() / 60
            } else {
                it.wordCount.toLong() / readingSpeed
            }

            // Zero minutes, for instance a 59-second audiobook, returns without touching the
            // label, so any earlier label remains.
            if (value == 0L) return

            val timeLabel: SpannableString
            if (value < 90) {
                timeLabel = SpannableString(value.toString() + " " + localizedString(
                        R.string.units_minute_abbreviation))
                // colour the unit, which starts after the number and its space
                timeLabel.setSpan(ForegroundColorSpan(getColor(R.color.bbBlack8)),
                        value.toString().length + 1, timeLabel.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            } else {
                val hours = value / 60
                val minutes = value % 60

                timeLabel = SpannableString(
                        "$hours ${localizedString(R.string.units_hour_abbreviation)} $minutes ${localizedString(
                                R.string.units_minute_abbreviation)}")
                timeLabel.setSpan(
                        ForegroundColorSpan(getColor(R.color.bbBlack8)),
                        hours.toString().length,
                        hours.toString().length +
                                localizedString(R.string.units_hour_abbreviation).length + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                timeLabel.setSpan(
                        ForegroundColorSpan(getColor(R.color.bbBlack8)),
                        hours.toString().length +
                                1 +
                                localizedString(R.string.units_hour_abbreviation).length + 1 +
                                minutes.toString().length, timeLabel.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            elriDexReadTimeTextView.setText(timeLabel, TextView.BufferType.SPANNABLE)
        }
    }

    // With one library or none the section and its lines are hidden and the description divider
    // shown; otherwise the divider is set invisible, keeping its space. The adapter is created
    // only on the first call, later calls pass it new data, and a row's click goes to
    // handleButtonClick with that library's status and municipality.
    fun setupMyLibraries(libraries: Map<Card, BookStatus>) {
        if (libraries.size <= 1) {
            elriDexMyLibrariesLayout.visibility = View.GONE
            elriDexMyLibrariesTopLine.visibility = View.GONE
            elriDexMyLibrariesBottomLine.visibility =
                    View.GONE
            elriDexDescriptionTopLine.visibility = View.VISIBLE
            return
        } else {
            elriDexMyLibrariesLayout.visibility = View.VISIBLE
            elriDexMyLibrariesTopLine.visibility =
                    View.VISIBLE
            elriDexMyLibrariesBottomLine.visibility =
                    View.VISIBLE
            elriDexDescriptionTopLine.visibility =
                    View.INVISIBLE
        }

        if (elriDexMyLibrariesRecyclerView.adapter == null) {
            elriDexMyLibrariesRecyclerView.adapter = LibraryAdapter(
                    libraries,
                    { status, municipalityId ->
                        handleButtonClick(status, municipalityId)
                    }, book)
            elriDexMyLibrariesRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext(),
                            RecyclerView.VERTICAL, false)
        } else {
            (elriDexMyLibrariesRecyclerView.adapter as LibraryAdapter).setData(
                    libraries, book)
        }
    }

    // Mirrors setupSeriesBooksAdapter for the related-books row: item clicks open another detail
    // screen, and the horizontal list has a fixed size.
    private fun setupRelatedBooksAdapter() {
        val ctx = requireContext()
        relatedBooksAdapter = BookListAdapter(ctx,
                { showElriDex(it) })
        elriDexRelatedBooksRecyclerView.adapter = null
        elriDexRelatedBooksRecyclerView.adapter = relatedBooksAdapter
        elriDexRelatedBooksRecyclerView.layoutManager =
                LinearLayoutManager(
                        requireContext(), LinearLayoutManager.HORIZONTAL, false)
        elriDexRelatedBooksRecyclerView.setHasFixedSize(true)
    }
}
