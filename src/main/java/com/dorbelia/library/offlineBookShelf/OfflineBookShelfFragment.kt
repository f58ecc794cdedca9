/*
 * Shows the loans available offline as a horizontal list with a header and a processing overlay,
 * and opens a chosen loan only if it is downloaded. onActivityCreated gets the view model through
 * viewModelFactory, then sets the list's layout manager and the header. bindOutputs feeds the view
 * model's loan list, processing flag and connection state into the view. Once the connection state
 * reports connected, the screen moves to the welcome screen.
 */
package com.dorbelia.library.offlineBookShelf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.common.ui.CardViewHelper
import app.modules.library.ViewIds
import app.modules.library.offlineshelf.LoanCheckoutAdapter
import app.modules.library.offlineshelf.OfflineBookShelfFragmentDirections
import app.modules.library.offlineshelf.OfflineBookShelfViewModel
import com.dorbelia.core.models.BookType
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryFragment
import com.dorbelia.library.models.LoanCheckout

class OfflineBookShelfFragment : LibraryFragment() {
    lateinit var loanCheckoutAdapter: LoanCheckoutAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var vm: OfflineBookShelfViewModel
    /**
     * Must be assigned before onActivityCreated runs, since the lateinit read there throws
     * otherwise.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_offline_book_shelf, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        vm = ViewModelProviders.of(this, viewModelFactory).get(OfflineBookShelfViewModel::class.java)
        // Horizontal and not reversed, so the shelf scrolls sideways starting from its first item.
        linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Every lookup in this class asserts the view with !!, so a null result throws here instead of
        // being skipped.
        view!!.findViewById<RecyclerView>(ViewIds.offlineBookShelfRecyclerView).layoutManager = linearLayoutManager

        setupHeader()
    }

    fun setupHeader() {
        view!!.findViewById<Button>(ViewIds.headerLeftBtn).apply {
            setBackgroundResource(R.drawable.ic_menu)
            CardViewHelper.setOnClick(this) { showMenu(R.id.offlineBookShelfRootLayout) }
        }
        view!!.findViewById<ImageView>(ViewIds.headerLogoImage).apply {
            background = getDrawable(R.drawable.ic_offline)
        }
        view!!.findViewById<Button>(ViewIds.headerRightBtn).apply {
            // INVISIBLE hides the button but keeps its space, so the header layout does not shift.
            visibility = View.INVISIBLE
        }
    }

    override fun bindOutputs() {

        // Loan checkouts available on the shelf
        vm.outputs().loanCheckouts().bindOutput { setupRecyclerView(it) }

        // Processing state, shown as an overlay
        vm.outputs().processing().bindOutput { setProcessingOverlayVisible(it) }

        // Connection state: back to the welcome screen once connected
        vm.outputs().connectionState().bindOutput { isConnected ->
            // Built but not used further
            val tag = logTag
            val message = "connectionState isConnected: $isConnected"
            if (isConnected) {
                navigateTo(R.id.welcomeFragment)
            }
        }

    }

    override fun bindInputs() {}

    private fun openBook(checkout: LoanCheckout) {
        // Only downloaded material can be opened here; anything else gets an error dialog telling
        // the user to go online.
        if (vm.outputs().isDownloaded(checkout)) {
            // Audiobooks pass the checkout to the player as a navigation argument; every other
            // type goes to the book overview with the loan set on the directions object.
            if (checkout.type == BookType.Audiobook) {
                navigateDirections(OfflineBookShelfFragmentDirections.actionOfflineBookShelfFragmentToAudioPlayerFragment(checkout))
            } else {
                navigateDirections(OfflineBookShelfFragmentDirections.actionOfflineBookShelfFragmentToBookOverviewFragment().apply { setLoan(checkout) })
            }
        } else {
            AlertDialog.Builder(requireContext(), R.style.BB_Alert).apply {
                setTitle(R.string.error_error)
                setMessage(R.string.error_material_not_downloaded_go_online_to_download)
                // The empty listener leaves the OK button with only the dialog's default
                // dismissal.
                setPositiveButton(R.string.general_ok) { _, _ -> }
            }.show()
        }
    }

    private fun setupRecyclerView(list: List<LoanCheckout>) {
        // Each emitted list builds a new adapter that replaces the previous one, and each item tap
        // goes through openBook.
        loanCheckoutAdapter = LoanCheckoutAdapter(list) { openBook(it) }
        view!!.findViewById<RecyclerView>(ViewIds.offlineBookShelfRecyclerView).adapter = loanCheckoutAdapter
    }

    private fun setProcessingOverlayVisible(visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so a hidden overlay takes no layout space.
        view!!.findViewById<View>(ViewIds.offlineBookShelfProcessingOverlay).visibility = if (visible) View.VISIBLE else View.GONE
    }
}
