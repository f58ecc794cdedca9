/*
 * Shows the user's library cards in a centred flexbox list and lets the user pick a primary card,
 * delete a card after confirmation, or go to adding one. onActivityCreated gets the view model and
 * sets up the list, the add button and the header. bindOutputs observes the card list, sorts it
 * and rebuilds the adapter on each emission. The sorted list is kept in cards so setPrimary can
 * find the current primary card. Row taps reach setPrimary and deleteCard through the adapter as
 * function references.
 */
package com.dorbelia.library.myLibraries

import android.os.Bundle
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
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.core.utils.hideKeyboard
import com.dorbelia.core.extensions.setSafeClickListener
import app.modules.library.ViewIds
import app.modules.library.mylibraries.MyLibrariesFragmentDirections
import app.modules.library.mylibraries.MyLibrariesViewModel
import app.modules.library.mylibraries.UserLibraryAdapter
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryFragment
import com.dorbelia.library.models.Card
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.toastfix.toastcompatwrapper.ToastHandler
import javax.inject.Inject

class MyLibrariesFragment : LibraryFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var vm: MyLibrariesViewModel

    lateinit var flexboxLayoutManager: FlexboxLayoutManager

    lateinit var userLibraryAdapter: UserLibraryAdapter

    /**
     * Holds the last sorted list from loadCards and is read by setPrimary, so an emission must
     * assign it before any row tap, or the lateinit access throws.
     */
    private lateinit var cards: List<Card>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_libraries, container, false)
    }

    /**
     * Only the Yes button runs the view model delete. The log entry and the message built from the
     * card's municipality name and number are issued in execute's completion block, after the
     * delete.
     */
    private fun deleteCard(card: Card) {
        AlertDialog.Builder(requireContext(), R.style.BB_Alert)
            .setTitle(R.string.general_delete)
            .setMessage(R.string.general_delete_library_confirmation)
            .setPositiveButton(R.string.general_yes) { _, _ ->
                execute(
                    vm.inputs.deleteCard(card)
                ) {
                    logd { "deleted ${card.municipalityName}" }
                    ToastHandler.b.a().b(
                        requireContext(),
                        getString(
                            R.string.general_card_deleted,
                            card.municipalityName,
                            card.number
                        ),
                        Toast.LENGTH_LONG
                    )
                }
            }
            .setNegativeButton(R.string.general_no, NoOpClickListener)
            .show()
    }

    /**
     * Passes the old primary together with the new one, or null when no card is primary. If
     * several cards are primary, the first in sorted order is taken.
     */
    private fun setPrimary(card: Card) {
        val currentPrimary = cards.firstOrNull { c -> c.primary }
        vm.inputs.setPrimaryCard(currentPrimary, card)
    }

    /**
     * The back button hides the keyboard before popping the back stack. The logo and right button
     * are made invisible, keeping their layout space, and the title is shown.
     */
    private fun setupHeader() {
        with(requireView().findViewById<Button>(ViewIds.headerBackBtn)) {
            setBackgroundResource(R.drawable.ic_arrow_left)
            setSafeClickListener {
                hideKeyboard()
                popBackStack()
            }
        }

        requireView().findViewById<ImageView>(ViewIds.headerLogoImage).visibility = View.INVISIBLE
        requireView().findViewById<TextView>(ViewIds.headerTitleText).apply {
            text = getString(R.string.general_my_libraries)
            visibility = View.VISIBLE
        }
        requireView().findViewById<Button>(ViewIds.headerRightBtn).visibility = View.INVISIBLE
    }

    private fun setupRecyclerView(cards: List<Card>) {
        userLibraryAdapter = UserLibraryAdapter(cards, ::setPrimary, ::deleteCard)

        requireView().findViewById<RecyclerView>(ViewIds.myLibrariesRecyclerView).adapter =
            userLibraryAdapter
    }

    override fun setupViews() {}

    /**
     * Reads vm, so it must run after onActivityCreated has assigned it.
     */
    override fun bindOutputs() {
        // !primary puts the primary card first because false sorts before true: Zeta (primary),
        // Beta and Alpha become Zeta, Alpha, Beta.
        observe(vm.outputs.loadCards()) { cardList ->
            logd { "${cardList.size} cards" }

            // Primary card first, then by municipality name
            cards = cardList.sortedWith(
                compareBy<Card> { !it.primary }
                    .thenBy { it.municipalityName }
            )

            // A new adapter is built for every emission and replaces the previous one instead of
            // updating it.
            setupRecyclerView(cards)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // vm is created here, before bindOutputs may read it, using the injected factory, so
        // injection must already have happened.
        vm = ViewModelProviders.of(this, viewModelFactory).get(MyLibrariesViewModel::class.java)

        // ROW with CENTER places the cards side by side, with each line centred horizontally.
        flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.CENTER

        requireView().findViewById<RecyclerView>(ViewIds.myLibrariesRecyclerView).apply {
            layoutManager = flexboxLayoutManager
        }

        requireView().findViewById<Button>(ViewIds.myLibrariesAddMoreBtn)
            .setSafeClickListener {
                navigateDirections(MyLibrariesFragmentDirections.actionMyLibrariesFragmentToAddCardFragment())
            }

        setupHeader()
    }
}
