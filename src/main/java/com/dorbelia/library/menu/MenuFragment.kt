/*
 * Shows a side menu whose item rows navigate elsewhere, dim when offline, and close the menu on a
 * tap or a horizontal swipe. onAttach injects dependencies and takes the parent fragment as the
 * Delegate. onActivityCreated then creates the view model, writes the version label and attaches
 * touch listeners to every row. bindOutputs subscribes to the view model: each network state
 * re-applies dimming and clickability and rebinds the click handlers, and each profile fills in
 * the display name. Any tap, close-area click or swipe ends in delegate.close().
 */
package com.dorbelia.library.menu

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dorbelia.core.extensions.onClick
import app.common.library.viewmodels.MenuViewModel
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryChildFragment
import com.dorbelia.library.common.LibraryFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class MenuFragment: LibraryChildFragment() {

    /**
     * Filled in by AndroidSupportInjection in onAttach and used once in onActivityCreated to
     * obtain vm.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onActivityCreated, so bindOutputs must not run before that or this lateinit read
     * throws.
     */
    lateinit var vm: MenuViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_menu, container, false)

    override fun initView() {}
    override fun bindOutputs() {

        // Each emission rebinds every row's click listener, replacing the previous one, because a
        // view holds a single OnClickListener.
        vm.outputs().networkState().subscribeObservable(onNext = this::setMenuAccordingToNetwork)

        // requireView throws if the view has been destroyed when a profile arrives.
        vm.outputs().profile().subscribeObservable(onNext = {
            val name: TextView = requireView().findViewById(R.id.menuProfileNameTextView)
            name.text = it.displayName
        })
    }

    /**
     * One start/end pair is shared by all row listeners. handleSwipe sets it on ACTION_DOWN and
     * ACTION_UP, and event.x is relative to the touched row.
     */
    var touchStartX: Float = 0F
    var touchEndX: Float = 0F
    // Horizontal distance a touch has to travel before it counts as a swipe that closes the menu
    private val swipeThreshold = 150.0F

    fun attachTouchListener(view: View) {
        // Returns handleSwipe's result, which is false except for a swipe's ACTION_UP. A plain tap
        // therefore still reaches the row's own click handling, while a swipe is consumed so it
        // closes the menu without also triggering the row's click.
        view.setOnTouchListener { touched, event ->
            highlightMenuItem(touched, event)
            handleSwipe(event)
        }

    }
    /**
     * Tints on press and clears on release or cancel. ACTION_MOVE is ignored, so the tint stays
     * while a finger drags.
     */
    fun highlightMenuItem(touched: View?, event: MotionEvent?) {
        if (touched == null || event == null) { return }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A non-clickable (offline) item gets no release or cancel, so it is not tinted.
                if (!touched.isClickable) return
                // Translucent white, with alpha 0x33 out of 0xff, over the row.
                val color = Color.argb(0x33.toInt(), 0xff, 0xff, 0xff)
                touched.setBackground(ColorDrawable(color))

            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touched.setBackground(ColorDrawable(Color.TRANSPARENT))
            }
        }

    }


    /**
     * vm must exist before anything reads outputs. Click listeners are not set here but in
     * setMenuAccordingToNetwork, so rows ignore taps until the first network state arrives.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        vm = ViewModelProviders.of(this, viewModelFactory).get(MenuViewModel::class.java)
        initView()

        // If the label is missing, the non-null TextView type makes the lookup throw; this is
        // logged and the rest of setup continues.
        try {
            val version: TextView = requireView().findViewById(R.id.menuVersionAndBuildTextView)
            val release = Build.VERSION.RELEASE
            // For example, a release of "13" gives "Version: 1.11.0 - 127, Android: 13".
            version.text = "Version: 1.11.0 - 127, Android: ${release}"
        } catch (ex: Exception) {
            Log.e(logTag, "Exception parsing version: ${ex.message ?: ""}")
        }
        val bookShelfMenuItemLayout: ConstraintLayout = requireView().findViewById(R.id.frontPageMenuItem)
        attachTouchListener(bookShelfMenuItemLayout)

        val searchMenuItemLayout: ConstraintLayout = requireView().findViewById(R.id.searchMenuItem)
        attachTouchListener(searchMenuItemLayout)

        val myBooksMenuItemLayout: ConstraintLayout = requireView().findViewById(R.id.myBooksMenuItem)
        attachTouchListener(myBooksMenuItemLayout)

        val myLibrariesMenuItemLayout: ConstraintLayout = requireView().findViewById(R.id.myLibrariesMenuItem)
        attachTouchListener(myLibrariesMenuItemLayout)

        val supportMenuItemLayout: ConstraintLayout = requireView().findViewById(R.id.zendeskSupportMenuItem)
        attachTouchListener(supportMenuItemLayout)

        val profileMenuItemLayout: ConstraintLayout = requireView().findViewById(R.id.myProfileMenuItem)
        attachTouchListener(profileMenuItemLayout)

        val myReadingMenuItemLayout: ConstraintLayout = requireView().findViewById(R.id.myReadingMenuItem)
        attachTouchListener(myReadingMenuItemLayout)

    }

    /**
     * Runs the row's action first and then asks the host to close the menu, so every row click
     * both navigates and closes.
     */
    fun setOnClickAction(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(view); delegate.close() }
    }


    /**
     * Offline gives alpha 0.4 and non-clickable rows, and online gives 1.0 and clickable. The
     * front page row is never dimmed or disabled, so it stays usable offline.
     */
    fun setMenuAccordingToNetwork(online: Boolean) {
        val alpha: Float = if (online) 1.0F else 0.4F

        val searchIcon: ImageView = requireView().findViewById(R.id.menuSearchIcon)
        searchIcon.alpha = alpha
        val searchText: TextView = requireView().findViewById(R.id.menuSearchTextView)
        searchText.alpha = alpha

        val indexIcon: ImageView = requireView().findViewById(R.id.menuMyBooksIcon)
        indexIcon.alpha = alpha
        val indexText: TextView = requireView().findViewById(R.id.menuMyBooksTextView)
        indexText.alpha = alpha

        val myLibrariesIcon: ImageView = requireView().findViewById(R.id.menuMyLibrariesIcon)
        myLibrariesIcon.alpha = alpha
        val myLibrariesText: TextView = requireView().findViewById(R.id.menuMyLibrariesTextView)
        myLibrariesText.alpha = alpha


        val supportIcon: ImageView = requireView().findViewById(R.id.menuSupportIcon)
        supportIcon.alpha = alpha
        val supportText: TextView = requireView().findViewById(R.id.menuSupportTextView)
        supportText.alpha = alpha

        val profileIcon: ImageView = requireView().findViewById(R.id.menuMyProfileIcon)
        profileIcon.alpha = alpha
        val profileText: TextView = requireView().findViewById(R.id.menuMyProfileTextView)
        profileText.alpha = alpha

        val myReadingIcon: ImageView = requireView().findViewById(R.id.menuMyReadingIcon)
        myReadingIcon.alpha = alpha
        val myReadingText: TextView = requireView().findViewById(R.id.menuMyReadingTextView)
        myReadingText.alpha = alpha

        val searchMenuItem: ViewGroup = requireView().findViewById(R.id.searchMenuItem)
        searchMenuItem.isClickable = online
        val indexMenuItem: ViewGroup = requireView().findViewById(R.id.myBooksMenuItem)
        indexMenuItem.isClickable = online
        val myLibaryMenuItem: ViewGroup = requireView().findViewById(R.id.myLibrariesMenuItem)
        myLibaryMenuItem.isClickable = online
        val supportMenuItem: ViewGroup = requireView().findViewById(R.id.zendeskSupportMenuItem)
        supportMenuItem.isClickable = online
        val myProfileMenuItem: ViewGroup = requireView().findViewById(R.id.myProfileMenuItem)
        myProfileMenuItem.isClickable = online
        val myReadingMenuItem: ViewGroup = requireView().findViewById(R.id.myReadingMenuItem)
        myReadingMenuItem.isClickable = online

        val bookShelfMenuItemLayout: ConstraintLayout = requireView().findViewById(R.id.frontPageMenuItem)
        setOnClickAction(bookShelfMenuItemLayout) {
            // The front page opens through the parent's openFragment instead of navigateTo. The
            // cast throws ClassCastException if the parent is not a LibraryFragment.
            val parentFragment: LibraryFragment = parentFragment as LibraryFragment
            parentFragment.openFragment(R.id.bookShelfFragment)
        }

        val searchMenuItemLayout: ConstraintLayout = requireView().findViewById(R.id.searchMenuItem)
        setOnClickAction(searchMenuItemLayout) {
            navigateTo(R.id.searchFragment)
        }

        val myBooksMenuItemLayout: ConstraintLayout = requireView().findViewById(R.id.myBooksMenuItem)
        setOnClickAction(myBooksMenuItemLayout) {
            navigateTo(R.id.myBooksFragment)
        }

        val myLibrariesMenuItemLayout: ConstraintLayout = requireView().findViewById(R.id.myLibrariesMenuItem)
        setOnClickAction(myLibrariesMenuItemLayout) {
            navigateTo(R.id.myLibrariesFragment)
        }

        val supportMenuItemLayout: ConstraintLayout = requireView().findViewById(R.id.zendeskSupportMenuItem)
        setOnClickAction(supportMenuItemLayout) {
            navigateTo(R.id.zendeskSupportFragment)
        }

        val profileMenuItemLayout: ConstraintLayout = requireView().findViewById(R.id.myProfileMenuItem)
        setOnClickAction(profileMenuItemLayout) {
            navigateTo(R.id.myProfileFragment)
        }

        val myReadingMenuItemLayout: ConstraintLayout = requireView().findViewById(R.id.myReadingMenuItem)
        setOnClickAction(myReadingMenuItemLayout) {
            navigateTo(R.id.myReadingFragment)
        }

        // setOnClickListener makes a view clickable, so the network state is applied again here.
        searchMenuItem.isClickable = online
        indexMenuItem.isClickable = online
        myLibaryMenuItem.isClickable = online
        supportMenuItem.isClickable = online
        myProfileMenuItem.isClickable = online
        myReadingMenuItem.isClickable = online

        val menuCloseAreaLayout: ConstraintLayout = requireView().findViewById(R.id.menuCloseAreaLayout)
        // This area only closes the menu and does no navigation.
        menuCloseAreaLayout.onClick {
            delegate.close()
        }

    }

    /**
     * The distance is absolute, so a swipe in either direction counts. Example: down at x=20 and
     * up at x=200 gives 180, which is over 150, so the menu closes and true is returned. Up at
     * x=160 gives 140, which returns false. ACTION_CANCEL leaves touchStartX unchanged until the
     * next ACTION_DOWN resets it.
     */
    fun handleSwipe(event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.x
            }
            MotionEvent.ACTION_UP -> {
                touchEndX = event.x
                val deltaX = Math.abs(touchEndX - touchStartX)
                if (deltaX > swipeThreshold) {
                    delegate.close()
                    return true
                }
            }
        }
        return false

    }

    /**
     * Set in onAttach and used by row clicks, the close area and swipes. Any of these before
     * attachment would throw.
     */
    lateinit var delegate: Delegate

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes viewModelFactory ready by onActivityCreated.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        val hostFragment = parentFragment
        // The parent fragment must implement Delegate. With no parent, hostFragment is null and
        // the check fails, so the exception message reads "null does not implement Delegate".
        if (hostFragment is Delegate) {
            delegate = hostFragment
        } else {
            throw RuntimeException("$hostFragment does not implement Delegate")
        }
    }

    /**
     * The single callback the menu uses to ask its host to close it.
     */
    interface Delegate {
        fun close()
    }


}
