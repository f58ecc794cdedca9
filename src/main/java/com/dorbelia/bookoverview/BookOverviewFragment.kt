/*
 * Runs a book overview screen for one loan. onActivityCreated gets the view model, reads the loan
 * and optional bookmark from the arguments, fills in title, author and cover, and shows the child
 * fragment that vm.outputs.fragment selects. bindInputs sends the loan into the view model and
 * wires the buttons, while bindOutputs subscribes to view model streams that toggle the overlay,
 * enable buttons, track download progress and raise blocking dialogs. Since vm is assigned before
 * loan, both bind methods can touch vm safely after their loan check, and they do nothing when no
 * arguments were given. Table of contents and search fragments are toggled in bookViewContainer,
 * and the reader fragment goes into readerContainer on every resume.
 */
package com.dorbelia.bookoverview

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dorbelia.core.BaseFragment
import com.dorbelia.common.ui.CardViewHelper
import com.dorbelia.core.extensions.ImageLoader
import com.dorbelia.core.extensions.ScreenUtils
import com.dorbelia.core.models.Bookmark
import com.dorbelia.core.models.CoverSize
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.utils.CoverUrlBuilder
import com.dorbelia.core.utils.AppLogger
import javax.inject.Inject

class BookOverviewFragment : BaseFragment(), BookOverviewTocFragment.Delegate, BookOverviewSearchFragment.Delegate {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var coverUtil: CoverUrlBuilder

    lateinit var vm: BookOverviewViewModel
    lateinit var loan: ILoan
    private var bookmark: Bookmark? = null

    /**
     * Nullable because onConfigurationChanged swaps in a new instance; the sidebar handler checks
     * it for null before enabling the overview button.
     */
    private var readerFragment: BookOverviewReaderFragment? = BookOverviewReaderFragment()
    private val tocFragment = BookOverviewTocFragment()
    private val searchFragment = BookOverviewSearchFragment()

    /**
     * Stays empty until the first bookPath emission, and the read button ignores taps while it is
     * empty.
     */
    private var bookPath: String = ""

    private val startFragment = BookOverviewStartFragment()

    /**
     * Lazy, so this fragment is only built on the first navigation to LevelOne.
     */
    private val levelOneFragment: BookOverviewLevelOneFragment by lazy { BookOverviewLevelOneFragment() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.book_overview, container, false)
    }

    private fun logger() = AppLogger

    /**
     * Start passes whether startFragment is already added, while LevelOne always passes true; any
     * other state leaves fragmentContainer as it is.
     */
    private fun showFragmentForState() {
        when(vm.outputs.fragment) {
            BookOverviewViewModel.BookOverviewFragment.Start -> {
                logger()
                val message = "startFragment.isAdded ${startFragment.isAdded}"
                changeFragment(R.id.fragmentContainer, startFragment, startFragment.isAdded)
            }
            BookOverviewViewModel.BookOverviewFragment.LevelOne -> {
                changeFragment(R.id.fragmentContainer, levelOneFragment, true)
            }

            else ->{

            }
        }
    }

    private fun setProcessingOverlay(visible: Boolean) {
        // Needs a live view, because view!! throws once the view is gone.
        view!!.findViewById<View>(R.id.bookViewProcessingOverlay).visibility = if(visible) View.VISIBLE else View.GONE
    }

    private fun showExitDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(resources.getString(R.string.exitMessage))
        builder.setTitle(resources.getString(R.string.exitTitle))
        builder.setPositiveButton(resources.getString(R.string.ok)) { _, _ ->
            popBackStack()
        }
        val dialog = builder.create()
        // Touching outside does not dismiss the dialog; only the OK button pops the back stack.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a reader fragment recreated by onConfigurationChanged is
        // installed here.
        changeFragment(R.id.readerContainer, readerFragment!!, false)

        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // Stores the current display width in pixels for ScreenUtils.
        ScreenUtils.setWidth(metrics.widthPixels)
    }

    override fun bindInputs() {
        // Without a loan (no arguments) the fragment is being popped: nothing to bind.
        if (!::loan.isInitialized) return
        // Hands the loan to the view model, which drives the book, path and download streams used
        // in bindOutputs.
        vm.inputs.loans.onNext(loan)

        CardViewHelper.setOnClick(view!!.findViewById(R.id.bookViewReadBtn)) {
            if (bookPath.isEmpty()) return@setOnClick
            // The bookmark's cfi becomes the reader's start location, or null when no bookmark was
            // passed.
            baseActivity?.openFragment(this,
                    vm.buildReaderBundle(location = bookmark?.cfi))
        }

        CardViewHelper.setOnClick(view!!.findViewById(R.id.bookViewCloseBtn)) {
            baseActivity?.closeBook()
        }

        CardViewHelper.setOnClick(view!!.findViewById(R.id.bookViewElriDexBtn)) {
            // The top and lower buttons both open the same destination with the loan's isbn.
            baseActivity?.openFragment(this,
                    Bundle().apply {
                        putString("isbn", loan.isbn)
                    })
        }

        CardViewHelper.setOnClick(view!!.findViewById(R.id.bookViewElriDexTopBtn)) {
            baseActivity?.openFragment(this,
                    Bundle().apply {
                        putString("isbn", loan.isbn)
                    })
        }

        // Chapters toggles the table of contents through close2, and search toggles the search
        // fragment through close.
        CardViewHelper.setOnClick(view!!.findViewById(R.id.bookViewChaptersBtn)) {
            close2()
        }

        CardViewHelper.setOnClick(view!!.findViewById(R.id.bookViewSearchBookBtn)) {
            close()
        }
    }

    override fun bindOutputs() {
        if (!::loan.isInitialized) return
        // Only an empty loan title makes it wait for the first book emission; otherwise
        // onActivityCreated already set title and author.
        if (loan.title.isEmpty()) {
            vm.outputs.book
                    .take(1)
                    .sub { b ->
                        view?.findViewById<TextView>(R.id.bookViewTitle)?.text = b.title
                        view?.findViewById<TextView>(R.id.bookViewAuthor)?.text = b.author.joinToString(", ")
                    }
        }

        vm.outputs.loading
                .sub { setProcessingOverlay(it) }

        // Only a true value changes anything, so once the overview button is made opaque and
        // clickable, a later false leaves it that way.
        vm.outputs.sidebarVisible.sub { overviewEnabled ->
            if (overviewEnabled) {
                if (readerFragment == null) return@sub

                view!!.findViewById<Button>(R.id.bookViewOverviewBookBtn).alpha = 1f
                view!!.findViewById<TextView>(R.id.bookViewOverviewBookBtnText).alpha = 1f

                CardViewHelper.setOnClick(view!!.findViewById(R.id.bookViewOverviewBookBtn)) {
                    vm.inputs.navigateTo(BookOverviewViewModel.BookOverviewFragment.LevelOne)

                    showFragmentForState()
                }
            }
        }

        // Counts come from the child back stack listener set in onActivityCreated; for example, a
        // count of 2 shows the exit dialog, while 0 or 1 do not.
        vm.outputs.backStackCount.sub {
            if (it > 1) showExitDialog()
        }

        // Only true values pass the filter, and each one takes the first book emission to build a
        // download prompt.
        vm.outputs.offlineUnavailable
                .filter { it }
                .sub {
                    vm.outputs.book.take(1).sub { b ->
                        // File size in megabytes
                        val mb = if (b.fileBytes != null) (b.fileBytes!!) / 1024 / 1024 else 0L
                        // The size sentence is added only when fileBytes is known; otherwise the
                        // prompt is shown alone.
                        val message = if (b.fileBytes != null) localizedString(R.string.downloadPrompt) + ". " +
                                resources.getString(R.string.downloadSize, mb.toString()) else localizedString(R.string.downloadPrompt)
                        val dialog = AlertDialog.Builder(requireActivity(), R.style.alertDialog)
                                .setTitle(R.string.downloadTitle)
                                .setMessage(message)
                                .setPositiveButton(R.string.ok) { _, _ ->
                                    popBackStack()
                                }.create()
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.show()
                        // Runs right after the dialog is shown, without waiting for the OK tap.
                        vm.inputs.clearBook()
                    }
                }

        // A false value is ignored; true shows a dialog whose OK pops the back stack.
        vm.outputs.sizeExceeded.sub {
            if (it) {
                val dialog = AlertDialog.Builder(requireActivity(), R.style.alertDialog)
                        .setTitle(R.string.spaceErrorTitle)
                        .setMessage(R.string.spaceErrorMessage)
                        .setPositiveButton(R.string.ok) { _, _ -> popBackStack()
                        }.create()
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
        }

        // Only the first path counts: it is saved for the read button, which becomes fully opaque
        // with its text set while the spinner is hidden.
        vm.outputs.bookPath
                .take(1)
                .sub { path ->
                    bookPath = path
                    view!!.findViewById<Button>(R.id.bookViewReadBtn).alpha = 1f
                    view!!.findViewById<Button>(R.id.bookViewReadBtn).text = localizedString(R.string.read)
                    view!!.findViewById<ProgressBar>(R.id.bookViewReadSpinner).visibility = View.GONE
                }

        vm.outputs.downloadStatus
                .sub { p ->
                    view!!.findViewById<TextView>(R.id.bookViewReadDownloadProgress).text = "${(p.progress * 100).toInt()}%"
                    // The label is hidden only once the state reaches Finished.
                    if (p.state == DownloadState.Finished) {
                        view!!.findViewById<TextView>(R.id.bookViewReadDownloadProgress).visibility = View.GONE
                    }
                }
    }

    override fun close() {

        // Each call flips the search fragment: removed if present, otherwise added to
        // bookViewContainer.
        if (searchFragment.isAdded) removeFragment(searchFragment)
        else addFragment(R.id.bookViewContainer, searchFragment, true)

    }

    override fun close2() {

        // The read button is hidden while the table of contents is shown; INVISIBLE keeps its
        // layout space, so nothing shifts when it comes back.
        if (tocFragment.isAdded) {
            removeFragment(tocFragment)
            view!!.findViewById<Button>(R.id.bookViewReadBtn).visibility = View.VISIBLE
        }
        else {
            addFragment(R.id.bookViewContainer, tocFragment, true)
            view!!.findViewById<Button>(R.id.bookViewReadBtn).visibility = View.INVISIBLE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A fresh reader instance replaces the old one and readerReady is reset to false until the
        // next onResume installs it.
        readerFragment = BookOverviewReaderFragment()
        vm.inputs.readerReady.onNext(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        vm = ViewModelProviders.of(this, viewModelFactory).get(BookOverviewViewModel::class.java)
        // Every change to the child back stack pushes the new entry count into backStackCount.
        childFragmentManager.addOnBackStackChangedListener { vm.outputs.backStackCount.onNext(childFragmentManager.backStackEntryCount) }

        val args = arguments
        if (args != null) {
            // When arguments exist, a loan is required, because the !! throws if "loan" is
            // missing; the bookmark may be absent.
            loan = args.getParcelable("loan")!!
            bookmark = args.getParcelable("bookmark")
        }
        else {
            // Without arguments the screen pops and returns, so loan stays uninitialized and both
            // bind methods return early.
            popBackStack()
            return
        }

        view?.findViewById<TextView>(R.id.bookViewTitle)?.text = loan.title
        view?.findViewById<TextView>(R.id.bookViewAuthor)?.text = loan.author.joinToString(", ")

        view?.findViewById<ConstraintLayout>(R.id.bookViewContainer)?.
                let { ImageLoader.loadInto(view = it, uri = Uri.parse(coverUtil.buildUrl(loan.isbn, CoverSize.Medium))) }

        showFragmentForState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
