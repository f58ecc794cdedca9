/*
 * Shows the user's library shelves and a "reading now" row of loans, turning clicks on books and
 * loan actions into navigation, dialogs and view-model inputs. `onActivityCreated` gets the view
 * model and builds the shelves adapter, which in turn builds the reading-now adapter, before any
 * outputs are bound. `bindOutputs` then pushes view-model streams into both adapters and drives
 * navigation for missing cards, lost connection and lockdown stages. Loan actions flow from the
 * reading-now adapter through a shared popover into renew, share and return handling. Reservations
 * open a child `PendingReservationFragment` that reports back through the `Delegate` callback.
 */
package com.dorbelia.library.bookShelf

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.core.LocaleManager
import com.dorbelia.core.extensions.onClick
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.Bookmark
import com.dorbelia.core.utils.ConnectionType
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryFragment
import com.dorbelia.library.common.LoanActionsPopover
import com.dorbelia.library.common.ReadingNowBooksShelfAdapter
import com.dorbelia.core.extensions.inTransaction
import com.dorbelia.library.models.LoanCheckout
import com.dorbelia.library.models.ShelfBook
import com.dorbelia.library.models.ShelfIndex
import com.dorbelia.library.pendingReservation.PassReservationDialog
import com.dorbelia.library.pendingReservation.PendingReservationFragment
import com.dorbelia.library.pendingReservation.ReturnLoanDialog
import com.toastfix.toastcompatwrapper.ToastHandler
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_book_shelf.*

class BookShelfFragment : LibraryFragment(), PendingReservationFragment.Delegate {
    // Must be assigned before `onActivityCreated`, which uses it to obtain `vm`.
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var vm: BookShelfViewModel
    private lateinit var adapter: ShelvesAdapter
    private lateinit var readingNowAdapter: ReadingNowBooksShelfAdapter
    // Set only while a reservation screen opened by `openBook` is showing;
    // `pendingReservationsFinished` removes it and resets this to null.
    private var pendingReservationFragment: PendingReservationFragment? = null

    // Emptied whenever a new `shelvesByIndex` value arrives, so it never outlives the index it was
    // built for.
    private val shelfBooks: MutableMap<String, List<ShelfBook>> = mutableMapOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_book_shelf, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // `vm` has to exist before `setupShelvesAdapter`, because the adapter's filter callback is
        // bound to `vm.inputs` when the adapter is built.
        vm = ViewModelProviders.of(this, viewModelFactory).get(BookShelfViewModel::class.java)
        setupShelvesAdapter()
        setupHeader()
    }

    override fun setupViews() {
        // Views are initialised in setupShelvesAdapter and setupHeader.
    }

    override fun bindOutputs() {
        subscribeObservable(vm.outputs.shelves) {
            // The adapter's result is turned into plain lists and passed on only when it differs
            // from the previous one. It is then debounced so that only a value left unchanged for
            // 333 ms reaches `bookSubject`. For example, three updates 100 ms apart forward just
            // the third.
            adapter.updateShelfIndexList(it)
                .map { books -> books.toList() }
                .distinctUntilChanged { t1, t2 -> t1 == t2 }
                .debounce(333L, TimeUnit.MILLISECONDS)
                .doOnNext { }
                .subscribe(vm.inputs.bookSubject)
        }

        subscribeObservable(vm.outputs.shelvesByIndex) {
            // New shelf grouping replaces the adapter's books, and the same value is written back
            // into the view model's `shelves` input.
            shelfBooks.clear()
            adapter.setShelfIndexBooks(it)
            // Sync with viewModel
            vm.inputs.shelves.value = it
        }
        subscribeObservable(vm.outputs.loans) {
            readingNowAdapter.setLoans(
                it.sortedByDescending { loan -> loan.end.millis }.sortedByDescending { loan -> loan.isReservation }
            )
        }
        subscribeObservable(vm.outputs.bookmarks, readingNowAdapter::setBookmarks)
        subscribeObservable(vm.outputs.audioBookmarks, readingNowAdapter::setAudioBookmarks)
        // One value from `totalReadingTime` is used both as the shelves' animation duration and as
        // the reading-now words-per-minute.
        subscribeSingle(vm.outputs.totalReadingTime) {
            adapter.setAnimationDuration(it)
            readingNowAdapter.setWordsPerMinute(it)
        }
        subscribeObservable(vm.outputs.loadingFlag, ::setOverlay)
        subscribeObservable(vm.observeAvailability()) { adapter.setAvailabilityMap(it) }

        // Only the first card list is examined. With no cards, or with none marked primary, the
        // user is sent to add a card with `addCardFirst` set.
        subscribeObservable(vm.outputs.cards.take(1)) { cards ->
            val hasPrimary = cards.any { it.primary }
            Log.d(logTag, "cards count: ${cards.size} hasPrimary: $hasPrimary")
            if (cards.isEmpty() || !hasPrimary) {
                val action = BookShelfFragmentDirections.actionBookShelfFragmentToAddCardFragment()
                    .apply { setAddCardFirst(true) }
                navigateDirections(action)
            }
        }

        subscribeObservable(vm.outputs.connectionStatus) {
            Log.d(logTag, "connectionState isConnected: $it")
            // Any false connection status resets navigation to the welcome screen.
            if (!it) navigateToRoot(R.id.welcomeFragment)
        }

        // Single lockdown navigation point - one-shot with take(1)
        subscribeObservable(vm.outputs.lockdown.take(1)) { lockdownObj ->
            val app = (activity as? MainActivity)
            // If the activity is not a `MainActivity` or is gone, the preferences are null and
            // every stage counts as not completed.
            val pref = app?.getSharedPreferences("com.dorbelia", 0)
            val stage1Completed: Boolean = pref?.getBoolean("stage1Key", false) ?: false
            val stage2Completed: Boolean = pref?.getBoolean("stage2Key", false) ?: false
            val stage3Completed: Boolean = pref?.getBoolean("stage3Key", false) ?: false

            // The checks run in order, so stage 4 wins regardless of stored flags, and stages 3, 2
            // and 1 apply only while their flag is unset. For example, with stages 2 and 1
            // requested and `stage2Key` true, stage 1 is chosen; with nothing applicable, no
            // navigation happens.
            val action: NavDirections? = when {
                lockdownObj.showStage4 -> BookShelfFragmentDirections.actionBookShelfFragmentToStage4Fragment(lockdownObj)
                lockdownObj.showStage3 && !stage3Completed ->
                    BookShelfFragmentDirections.actionBookShelfFragmentToPrivacyPolicyFragment()
                lockdownObj.showStage2 && !stage2Completed ->
                    BookShelfFragmentDirections.actionBookShelfFragmentToStage2Fragment(lockdownObj)
                lockdownObj.showStage1 && !stage1Completed ->
                    BookShelfFragmentDirections.actionBookShelfFragmentToStage1Fragment(lockdownObj)
                else -> null
            }
            action?.let { navigateDirections(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume clears the loading overlay and subscribes again to the available-only
        // filter.
        vm.inputs.setLoading(false)
        setupAvailableBooks()
    }

    private fun setupAvailableBooks() {
        subscribeObservable(vm.outputs.showAvailableSubject) {
            adapter.setOnlyAvailable(it)
        }
    }

    private fun setOverlay(boolean: Boolean) {
        // Assumes the fragment's view exists, because the synthetic overlay view is read directly.
        bookShelfProcessingOverlay.visibility = if (boolean) View.VISIBLE else View.GONE
    }

    private fun setupHeader() {
        val leftButton = headerLeftButton
        leftButton.setBackgroundResource(R.drawable.ic_menu)
        leftButton.onClick { showMenu(R.id.bookShelfRootLayout) }

        val rightButton = headerRightButton
        val searchIcon = getDrawable(R.drawable.ic_search)
        tintDrawable(searchIcon, R.color.white)
        rightButton.background = searchIcon
        rightButton.onClick {
            val action = BookShelfFragmentDirections.actionBookShelfFragmentToSearchFragment()
            navigateDirections(action)
        }
    }

    // Needs `adapter` to be built already, since the reading-now adapter is attached to it;
    // `setupShelvesAdapter` calls this last for that reason.
    private fun setupReadingNowAdapter() {
        readingNowAdapter = ReadingNowBooksShelfAdapter(requireContext(), ::openBook, ::openLoanActionsPopover)
        adapter.setReadingNowAdapter(readingNowAdapter)
    }

    private fun setupShelvesAdapter() {
        adapter = ShelvesAdapter(
                context = requireContext(),
                onBookClick = ::showElriDex,
                showAllBooks = ::showAllBooks,
                onFilterAvailableChange = vm.inputs::setShowAvailable)
        bookShelfRecyclerView.adapter = adapter
        bookShelfRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Fixed size tells the RecyclerView that content changes do not resize the list itself.
        bookShelfRecyclerView.setHasFixedSize(true)
        setupReadingNowAdapter()
    }

    // One popover is created lazily and reused for every loan; `bindLoan` switches it to the
    // tapped loan.
    private val loanActionsPopover: LoanActionsPopover by lazy { LoanActionsPopover(requireContext(), ::handleLoanAction) }

    private fun openLoanActionsPopover(checkout: LoanCheckout, view: View) {
        loanActionsPopover.bindLoan(checkout)
        loanActionsPopover.showBelow(view, 0, -5)
        // The popover is shown first, and whether renewal is allowed is filled in when the async
        // answer arrives.
        subscribeSingle(vm.outputs.canRenew(checkout)) { loanActionsPopover.setCanRenew(it) }
    }

    // Whatever the action, the popover is dismissed afterwards. Returning a reservation passes it
    // through `PassReservationDialog`, while an ordinary loan asks for confirmation through
    // `ReturnLoanDialog`.
    private fun handleLoanAction(loanActions: LoanActionsPopover.LoanActions, checkout: LoanCheckout) {
        when (loanActions) {
            LoanActionsPopover.LoanActions.ShowElriDex -> showElriDex(checkout.isbn)
            LoanActionsPopover.LoanActions.Renew -> subscribeSingle(vm.outputs.renew(checkout)) {
                Log.d(logTag, "renew $it")
            }
            LoanActionsPopover.LoanActions.Share -> shareBook(checkout)
            LoanActionsPopover.LoanActions.Return -> {
                if (checkout.isReservation) {
                    val dialog = PassReservationDialog(requireContext(), checkout)
                    dialog.setOnPassClickListener { vm.inputs.returnLoan(checkout) }
                    dialog.create().show()
                } else {
                    showDeleteBookAlertDialog(checkout)
                }
            }
            else -> {}
        }
        loanActionsPopover.dismiss()
    }

    private fun showAllBooks(shelfIndex: ShelfIndex) {
        val action = BookShelfFragmentDirections.actionBookShelfFragmentToBookGridFragment(shelfIndex)
        // The grid screen gets the shelf plus its path as computed by the view model.
        action.setShelfIndexPath(vm.outputs.shelfIndexPath(shelfIndex))
        navigateDirections(action)
    }

    private fun showElriDex(isbn: String) {
        val action = BookShelfFragmentDirections.actionBookShelfFragmentToElriDexFragment(isbn)
        navigateDirections(action)
    }

    private fun shareBook(checkout: LoanCheckout) {
        // The wait toast covers the async fetch of the share link.
        ToastHandler.a().b(requireContext(), resources.getString(R.string.general_please_wait), Toast.LENGTH_SHORT)
        subscribeSingle(vm.fetchDynamicLink(checkout.isbn)) { shortLink ->
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink)
            shareIntent.type = "text/plain"
            // The title reads as the book title, the lowercased "written by" string in the app
            // locale, and the first author, or the "unknown" string when the author list is empty.
            shareIntent.putExtra(Intent.EXTRA_TITLE, "${checkout.title} ${localizedString(R.string.general_written_by).lowercase(LocaleManager.getLocale(resources))} ${checkout.author.firstOrNull() ?: localizedString(R.string.general_unknown)}")
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            activity?.startActivity(Intent.createChooser(shareIntent, null))
        }
    }

    private fun navigateToBook(checkout: LoanCheckout, bookmark: Bookmark?) {
        val bundle = Bundle()
        // The destination reads the loan and the optional bookmark under these keys; audiobooks go
        // to the player, all other types go to the overview.
        bundle.putParcelable("loan", checkout)
        bundle.putParcelable("bookmark", bookmark)
        if (checkout.type == BookType.Audiobook) {
            navigate(R.id.audioPlayerFragment, bundle)
        } else {
            navigate(R.id.bookOverviewFragment, bundle)
        }
    }

    // Reservations open the pending-reservation screen. Loans that are not yet downloaded while on
    // cellular first ask for confirmation. Everything else opens directly.
    private fun openBook(checkout: LoanCheckout, bookmark: Bookmark?) {
        if (checkout.isReservation) {
            pendingReservationFragment = PendingReservationFragment.newInstance(checkout.libraryId, checkout)
            addFragment(R.id.bookShelfRootLayout, pendingReservationFragment!!)
        } else if (vm.outputs.getConnectionType() == ConnectionType.Cellular && !vm.outputs.isLoanDownloaded(checkout)) {
            showWifiWarningDialog(checkout, bookmark)
        } else {
            navigateToBook(checkout, bookmark)
        }
    }

    override fun pendingReservationsFinished(libraryId: String, status: String?) {
        // Does nothing if no reservation screen is held.
        pendingReservationFragment?.let { fragment ->
            childFragmentManager.inTransaction { remove(fragment) }
        }
        pendingReservationFragment = null
    }

    private fun showDeleteBookAlertDialog(checkout: LoanCheckout) {
        activity?.let {
            val dialog = ReturnLoanDialog(it, checkout)
            dialog.setOnReturnClickListener {
                vm.inputs.returnLoan(checkout)
                dialog.dismiss()
            }
            dialog.create().show()
        }
    }

    private fun showWifiWarningDialog(checkoutActions: LoanCheckout, bookmark: Bookmark?) {
        val builder = AlertDialog.Builder(requireContext(), R.style.BB_Alert)
        builder.setTitle(R.string.general_you_are_not_on_wifi)
            .setMessage(R.string.general_do_you_still_want_to_download_the_book_now_or_wait_for_wifi)
            .setPositiveButton(R.string.general_yes_now) { _, _ -> navigateToBook(checkoutActions, bookmark) }
            .setNegativeButton(R.string.general_no_not_now, NoOpClickListener).show()
    }

    // Stateless singleton, so one shared instance serves every warning dialog.
    private object NoOpClickListener: DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {}
    }
}
