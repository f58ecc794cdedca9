/*
 * Builds the "my books" screen: a vertical list of shelves (loans, reservations, my list,
 * bookmarks, history, opened books) whose data comes from MyBooksViewModel output streams and
 * whose taps are routed back into this fragment. onActivityCreated obtains the view model, then
 * builds the header and the shelves adapter. bindOutputs pushes each stream into one adapter
 * setter; it reads both vm and adapter, which are lateinit and only assigned in onActivityCreated,
 * so it must run after that. Adapter callbacks either navigate (book overview, audio player,
 * ElriDex, profile) or open a confirmation dialog that then calls vm.inputs. A tapped reservation
 * instead shows a PendingReservationFragment, kept in a field until the delegate callback removes
 * it.
 */
package com.dorbelia.library.myBooks

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.core.LocaleManager
import com.dorbelia.core.covers.CoverUrlBuilder
import com.dorbelia.core.extensions.onClick
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.Bookmark
import com.dorbelia.core.models.OpenedBook
import com.dorbelia.core.utils.ConnectionType
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryFragment
import com.dorbelia.library.common.LoanActionsPopover
import com.dorbelia.core.extensions.inTransaction
import com.dorbelia.library.models.LoanCheckout
import com.dorbelia.library.models.MyListBook
import com.dorbelia.library.models.ReservationBook
import com.dorbelia.library.pendingReservation.PassReservationDialog
import com.dorbelia.library.pendingReservation.PendingReservationFragment
import com.dorbelia.library.pendingReservation.ReturnLoanDialog
import com.toastfix.toastcompatwrapper.ToastHandler
import javax.inject.Inject

class MyBooksFragment : LibraryFragment(), PendingReservationFragment.Delegate {
    // region Properties
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onActivityCreated from the injected factory; bindOutputs and every handler read
     * it, so touching it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var vm: MyBooksViewModel
    @Inject lateinit var coverUtil: CoverUrlBuilder

    /**
     * Lazy, so requireContext() is first called when a loan's actions are opened, while the
     * fragment is attached; one popover instance is reused and rebound for each loan, with
     * handleLoanAction as its callback.
     */
    private val loanActionsPopover by lazy {
        LoanActionsPopover(requireContext(), ::handleLoanAction)
    }

    /**
     * Created in setupShelvesAdapter; all view-model outputs write into it.
     */
    lateinit var adapter: MyBooksShelvesAdapter

    /**
     * Reference to the pending reservation screen shown over this one, so
     * pendingReservationsFinished can remove it; null when none is shown.
     */
    private var pendingReservationFragment: PendingReservationFragment? = null
    // endregion

    // region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_books, container, false)
    }
    // endregion

    // region setup
    override fun setupViews() {

    }

    /**
     * The left button becomes a back arrow that pops the back stack; the logo and right button are
     * INVISIBLE, so they still keep their layout space, and the title shows "my books".
     */
    private fun setupHeader() {
        requireView().findViewById<Button>(R.id.headerLeftBtn).apply {
            setBackgroundResource(R.drawable.ic_arrow_left)
            onClick {
                popBackStack()
            }
        }
        requireView().findViewById<ImageView>(R.id.headerLogoImage).apply {
            visibility = View.INVISIBLE
        }
        requireView().findViewById<TextView>(R.id.headerTitleText).apply {
            text = getString(R.string.general_my_books)
            visibility = View.VISIBLE
        }
        requireView().findViewById<Button>(R.id.headerRightBtn).apply {
            visibility = View.INVISIBLE
        }
    }

    /**
     * Each shelf action is a lambda forwarded to a fragment method; showElriDexForIsbn and
     * openedBookHandler both end in showElriDex, the latter using the opened book's isbn.
     */
    private fun setupShelvesAdapter() {
        adapter = MyBooksShelvesAdapter(context = requireContext(),
            bookClickHandler = { book, bookmark ->
                openBook(book, bookmark)
            },
            deleteLoanHandler = { book, view ->
                openLoanActionsPopover(book, view)
            },
            showElriDexForIsbn = {
                showElriDex(it)
            },
            openedBookHandler = {
                showElriDex(it.isbn)
            },
            removeOpenedBookHandler = {
                showRemoveOpenedBookDialog(it)
            },
            handleHistoryDisabledClick = {
                navigateTo(R.id.myProfileFragment)
            },
            removeMyListBookHandler = {
                showRemoveMyListBookDialog(it)
            },
            removeReservationHandler = {
                showRemoveReservationDialog(it)
            },
            coverUtil = coverUtil
        )
        requireView().findViewById<RecyclerView>(R.id.myBooksRecyclerView).apply {
            // Qualified with this@MyBooksFragment because inside apply a bare adapter would name
            // the RecyclerView's own property.
            adapter = this@MyBooksFragment.adapter
        }
        requireView().findViewById<RecyclerView>(R.id.myBooksRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        // Tells RecyclerView that changes to its items do not change the list's own size.
        requireView().findViewById<RecyclerView>(R.id.myBooksRecyclerView).setHasFixedSize(true)
    }
    // endregion

    // region bindOutputs
    override fun bindOutputs() {
        // Each stream replaces one piece of the adapter's data, so shelves refresh independently
        // whenever their stream emits.
        vm.outputs.reservations.observe(onNext = {
            adapter.setReservations(it)
        })
        vm.outputs.myListBooks.observe(onNext = {
            adapter.setMyList(it)
        })
        vm.outputs.loans.observe(onNext = {
            adapter.setLoans(it)
        })
        vm.outputs.bookmarks.observe(onNext = {
            adapter.setBookmarks(it)
        })
        vm.outputs.audioBookmarks.observe(onNext = {
            adapter.setAudioBookmarks(it)
        })
        vm.outputs.stats.observeResult(onNext = {
            adapter.setTimestamp(it)
        })
        vm.outputs.historyBooks.observe(onNext = {
            adapter.setHistory(it)
        })
        vm.outputs.openedBooks.observe(onNext = {
            adapter.setOpenedBooks(it)
        })
        vm.outputs.bookmarksSubject.observe(onNext = {
            adapter.setBookmarksByIsbn(it)
        })
        // The history shelf is disabled when consent is missing, e.g. historyConsent=false gives
        // setHistoryDisabled(true).
        vm.outputs.profile.observe(onNext = {
            adapter.setHistoryDisabled(!it.historyConsent)
        })
    }
    // endregion

    // region Interaction
    private fun openBook(book: LoanCheckout, bookmark: Bookmark?) {
        // Reservations are not opened as books; the pending reservation screen goes into
        // myBooksRootLayout and the reference is kept for later removal.
        if (book.isReservation) {
            pendingReservationFragment = PendingReservationFragment.newInstance(book.libraryId, book)
            changeFragment(R.id.myBooksRootLayout,
                            pendingReservationFragment!!)
            return
        }

        // If no wifi and the loan isn't downloaded yet, display warning
        if (vm.outputs.connectionType == ConnectionType.Cellular) {
            if (!vm.outputs.isDownloaded(book)) {
                showWifiWarning(book, bookmark)
                return
            }
        }

        navigateToBook(book, bookmark)
    }

    private fun openLoanActionsPopover(book: LoanCheckout, view: View) {
        // The loan is bound before showing so the popover acts on this book; renew availability
        // arrives later and is applied once the popover is already visible.
        loanActionsPopover.bindLoan(book)
        loanActionsPopover.showBelow(view, 0, -5)
        // Each opening of the popover starts a new canRenew observation.
        vm.outputs.canRenew(book).observeResult(onNext = { canRenew ->
            loanActionsPopover.setCanRenew(canRenew)
        })
    }

    private fun showElriDex(isbn: String) {
        navigateDirections(MyBooksFragmentDirections.actionMyBooksFragmentToElriDexFragment(isbn))
    }
    // endregion

    // region Actions
    private fun handleLoanAction(action: LoanActionsPopover.LoanActions, book: LoanCheckout) {
        // Every branch falls through to the dismiss call at the end, so the popover closes after
        // any action.
        when (action) {
            LoanActionsPopover.LoanActions.Return -> {
                // Reservations get the pass dialog and other loans get the return dialog; both
                // paths end in vm.inputs.returnLoan on confirmation.
                if (book.isReservation) {
                    // Passing a reservation removes the loan from the user account
                    PassReservationDialog(requireContext(), book).also {
                        it.setOnPassClickListener {
                            vm.inputs.returnLoan(book)
                        }
                    }.create().show()
                } else {
                    showDeleteBookAlertDialog(book)
                }
            }
            LoanActionsPopover.LoanActions.Renew -> {
                // The renew outcome is only written to the debug log; nothing is shown to the user
                // here.
                vm.outputs.renew(book).observeResult(onNext = { success ->
                    Log.d(logTag, "renew $success")
                })
            }
            LoanActionsPopover.LoanActions.Share -> {
                shareBook(book)
            }
            LoanActionsPopover.LoanActions.ShowElriDex -> {
                showElriDex(book.isbn)
            }
        }

        loanActionsPopover.dismiss()
    }

    private fun navigateToBook(book: LoanCheckout, bookmark: Bookmark?) {
        // Audiobooks go to the player with the book only, so the server bookmark is not passed;
        // all other types go to the overview with both book and bookmark.
        if (book.type == BookType.Audiobook) {
            navigateDirections(MyBooksFragmentDirections.actionMyBooksFragmentToAudioPlayerFragment(book))

        } else {
            navigateDirections(MyBooksFragmentDirections.actionMyBooksFragmentToBookOverviewFragment().apply {
                setBook(book)
                setServerBookmark(bookmark)
            })
        }
    }
    // endregion

    // region Actions Remove-Alerts
    private fun showDeleteBookAlertDialog(book: LoanCheckout) {
        // On confirmation the loan is returned through the view model, then the dialog is closed.
        ReturnLoanDialog(requireContext(), book).also { dialog ->
            dialog.setOnReturnClickListener {
                vm.inputs.returnLoan(book)
                dialog.dismiss()
            }
        }.create().show()
    }

    /**
     * When an available reservation is removed a dialog appears
     * asking for confirmation of the action (ui)
     */
    private fun showRemoveReservationDialog(book: ReservationBook) {
        // Cancellation happens only on the positive button; its result is observed and just
        // logged.
        AlertDialog.Builder(requireContext(), R.style.BB_Alert)
            .setTitle(R.string.general_return_reservation)
            .setMessage(R.string.general_are_you_certain_you_want_to_cancel_your_reservation)
            .setPositiveButton(R.string.general_yes_return) { _, _ ->
                vm.inputs.cancelReservation(book).observeResult(onNext = {
                    Log.d(logTag, "removeReservation res=$it")
                })
            }
            .setNegativeButton(R.string.general_no) { _, _ -> }
            .show()
    }

    /**
     * Asks for confirmation before a book is removed
     * from the list of opened books (ui)
     */
    private fun showRemoveOpenedBookDialog(book: OpenedBook) {
        // Removal runs only after the user confirms; cancel does nothing.
        AlertDialog.Builder(requireContext(), R.style.BB_Alert)
            .setTitle(R.string.general_remove_book_from_list)
            .setMessage(R.string.general_want_to_remove_book_from_list_of_opened_books)
            .setPositiveButton(R.string.general_yes) { _, _ ->
                vm.inputs.removeOpenedBook(book)
            }
            .setNegativeButton(R.string.general_cancel) { _, _ -> }
            .show()
    }

    private fun showRemoveMyListBookDialog(book: MyListBook) {
        AlertDialog.Builder(requireContext(), R.style.BB_Alert)
            .setTitle(R.string.general_remove_book_from_list)
            .setMessage(R.string.general_remove_book_from_my_list)
            .setPositiveButton(R.string.general_yes) { _, _ ->
                vm.inputs.removeMyListBook(book)
            }
            .setNegativeButton(R.string.general_cancel) { _, _ -> }
            .show()
    }

    /**
     * Reached only from openBook on cellular for a book not yet downloaded; "yes now" calls
     * navigateToBook directly, skipping the check, and "no" leaves the user on this screen.
     */
    private fun showWifiWarning(book: LoanCheckout, serverBookmark: Bookmark?) {
        AlertDialog.Builder(requireContext(), R.style.BB_Alert)
            .setTitle(R.string.general_you_are_not_on_wifi)
            .setMessage(R.string.general_do_you_still_want_to_download_the_book_now_or_wait_for_wifi)
            .setPositiveButton(R.string.general_yes_now) { _, _ ->
                navigateToBook(book, serverBookmark)
            }
            .setNegativeButton(R.string.general_no_not_now) { _, _ -> }
            .show()
    }
    // endregion

    // region Interaction methods (...)
    private fun shareBook(book: LoanCheckout) {
        ToastHandler.b.a().b(requireContext(), resources.getString(R.string.general_please_wait), Toast.LENGTH_SHORT)
        // The share link is fetched asynchronously, and the chooser opens only once it arrives.
        // The title is "<book title> <written-by text lowercased in the app locale> <first
        // author>", with the unknown text when the author list is empty; activity?. means no
        // chooser is started if the fragment has lost its activity by then.
        vm.getDynamicLink(book.isbn).observeResult(onNext = { shortLink ->
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, shortLink)
            sendIntent.type = "text/plain"
            val writtenBy = localizedString(R.string.general_written_by).lowercase(LocaleManager.getLocale(resources))
            val authorString = book.author.firstOrNull() ?: localizedString(R.string.general_unknown)
            val shareText = "${book.title} $writtenBy $authorString"
            sendIntent.putExtra(Intent.EXTRA_TITLE, shareText)
            sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val shareIntent = Intent.createChooser(sendIntent, null)
            this.activity?.startActivity(shareIntent)
        })
    }
    // endregion

    // region Pending Reservation Delegate
    override fun pendingReservationsFinished(libraryId: String, action: String?) {
        // Removes the pending reservation screen through the child fragment manager if one is
        // showing, then clears the reference so a later tap creates a fresh one.
        pendingReservationFragment?.also {
            childFragmentManager.inTransaction {
                remove(it)
            }
        }
        pendingReservationFragment = null
    }
    // endregion

    //region ViewModel
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment via the injected factory; header and adapter
        // setup follow because both use requireView(), which exists once onCreateView has
        // returned.
        vm = ViewModelProviders.of(this, viewModelFactory).get(MyBooksViewModel::class.java)

        setupHeader()
        setupShelvesAdapter()
    }
    //endregion


}
