/*
 * Hosts the book reader as a Compose screen backed by a ReaderViewModel, which it feeds the loan,
 * book path and start location from the fragment arguments. onCreateView marks slow displays,
 * starts loading the loan, wires the material and table-of-contents flows into the view model, and
 * switches the window to pan-on-keyboard and secure mode. onDestroyView undoes those window
 * changes and shuts down the worker's executor. onResume and onPause toggle the paused state and
 * audio, and onResume hooks the text-selection action modes and leaves the reader when the system
 * WebView's major version is below 52.
 */
package com.dorbelia.library.colibrio

import android.app.SearchManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ActionMode
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.reader.MenuItemClickListener
import base.BaseFragment
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.Loan
import com.dorbelia.library.R
import common.Logger
import common.SharedSettings
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import reader.ReaderViewModel
import reader.ReaderWorker
import reader.SlowDisplayDevices
import util.WebViewPackages

class ColibrioFragment(): BaseFragment() {
    @Inject
    lateinit var sharedSettings: SharedSettings

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: ReaderViewModel by viewModels { viewModelFactory }
    var bookPath = ""
    var location = ""

    /**
     * Adds three items to the menu in list order, so MenuItemClickListener receives action index 0
     * for bookmark, 1 for report and 2 for read aloud.
     */
    fun onActionModeStarted(actionMode: ActionMode) {
        // The mode is held until onActionModeFinished clears it, so other code can reach the live
        // selection menu.
        this.actionMode = actionMode
        // The selection's own actions (MenuItemClickListener): a bookmark of it, a report of it, reading it aloud.
        listOf(R.string.reader_selection_bookmark, R.string.reader_selection_report, R.string.reader_selection_read_aloud)
            .forEachIndexed { action, title -> actionMode.menu.add(title).setOnMenuItemClickListener(MenuItemClickListener(this, action)) }
    }

    /** Fragment's requireContext, startActivity and getViewLifecycleOwner under the R8 names the selection menu and ContextMenuCoroutine call. */
    fun s(): Context = requireContext()
    fun Z(intent: Intent) = startActivity(intent)
    fun u() = viewLifecycleOwner

    fun onActionModeFinished(actionMode: ActionMode) {
        this.actionMode = null
    }
    var actionMode: ActionMode? = null

    /** What a text-selection menu item does with the selected text. */
    enum class ExportAction { COPY, SEARCH, SHARE }

    /** Copies, web-searches or shares the text selected in the reader. */
    fun onMenuExport(action: ExportAction) {
        // Every action works on the string held in viewModel.lastCfi at the moment the item is
        // tapped.
        val text = viewModel.lastCfi
        when (action) {
            // A null label is passed, so the clip carries only the text.
            ExportAction.COPY -> (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText(null, text))
            ExportAction.SEARCH -> startActivity(Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, text))
            // A chooser with no title wraps the plain-text send intent, so the user always picks
            // the target app.
            ExportAction.SHARE -> startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
            )
        }
    }
    /**
     * Holds the activity's soft-input mode from before this view, so onDestroyView can put it
     * back.
     */
    var softInputMode: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
        ): View? {
        var display: Display? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display = activity?.display
        } else {
            display = activity?.windowManager?.defaultDisplay
        }
        if (display != null) {
            // A display reporting, say, 24 Hz counts as slow, while one at 60 Hz does not; this
            // code only ever sets the flag to true, never back to false.
            if (display.refreshRate < 30f) {
                viewModel.slowDisplay = true
            }
        }
        // The manufacturer is lowercased with the root locale, so the match does not depend on the
        // device language.
        if (SlowDisplayDevices.manufacturers.contains(Build.MANUFACTURER.lowercase(Locale.ROOT))) {
            viewModel.slowDisplay = true
        }
        arguments?.let {
            // The typed overload exists only from API 33; on either path the !! throws if the
            // arguments carry no "loan".
            val loan: Loan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("loan", Loan::class.java)!!
            } else {
                it.getParcelable("loan")!!
            }
            // The load runs in viewModelScope, so it is not cancelled when this view is destroyed.
            viewModel.viewModelScope.launch { viewModel.loadLoan(loan) }
            viewModel.collectFlow(viewModel.materialRepository.observeMaterial(loan.materialId)) {
                viewModel.onMaterial(it)
            }
            val bookDetails = viewModel.bookRepository.observeBookDetails(loan.materialId)
            val bookDetails_TOC = bookDetails.map { details -> details.tableOfContents }
            // combine emits only after both flows have produced a value, then again whenever
            // either the reader settings or the table of contents changes.
            val loanAsELibraryMaterial = combine(viewModel.readerSettings, bookDetails_TOC) { settings, toc ->
                viewModel.toELibraryMaterial(settings, toc)
            }
            viewModel.collectFlow(loanAsELibraryMaterial) {
                viewModel.onELibraryMaterial(it)
            }
            bookPath = it.getString("bookPath") ?: ""
            viewModel.bookPath = bookPath
            location = it.getString("location") ?: ""
            // An existing view-model location wins over the argument, so a position reached before
            // the view was recreated is kept.
            if (viewModel.location == "") viewModel.location = location
        }
        val window = activity?.window
        // Saved before the next line overwrites it.
        softInputMode = window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Block screenshots and screen recording while the book is open
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)

        activity?.let {
            viewModel.appContext = it.applicationContext
            // A new worker is built on each view creation, matching the executor shutdown in
            // onDestroyView.
            viewModel.worker = ReaderWorker(it.applicationContext) { }
            // When a reader already exists, the view is being recreated, so the stored publication
            // and timeline are opened again, but only if both are non-null.
            if (viewModel.reader.value != null) {
                viewModel.publication?.let { publication ->
                    viewModel.timeline?.let { timeline ->
                        viewModel.openPublication(publication, timeline)
                    }
                }
            }
        }

        // Keeps the screen awake for as long as the reader view is attached.
        return ComposeView(requireContext()).apply {
            keepScreenOn = true
            setContent(){ ColibrioScreen(this@ColibrioFragment) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the mode only if one was read in onCreateView; otherwise the pan mode stays.
        softInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        viewModel.worker.executor.shutdown()
    }

    override fun onPause() {
        super.onPause()
        // Lets the view model know the reader is in the background.
        viewModel.isPaused.post(true)
        // Audio is paused only when a playback state exists and is playing.
        viewModel.playbackState.current()?.let {
            if (it.isPlaying) {
                viewModel.audioController.value?.player?.pause()
            }
        }
    }

    override fun onResume() {
        // Restores the loan from the arguments if the view model has none, and the !! throws if
        // "loan" is absent.
        if (viewModel.loan == null) arguments?.let {
            viewModel.loan = it.getParcelable<ILoan>("loan")!!
        }
        super.onResume()
        viewModel.isPaused.post(false)
        // Subscribes on every resume to the shared action-mode start and finish events.
        observe(sharedSettings.actionModeStarted, ::onActionModeStarted)
        observe(sharedSettings.actionModeFinished, ::onActionModeFinished)
        val packIng = WebViewPackages.current(requireContext())
        packIng?.let {

            Logger.debug(
                TAG,
                "WebViewPackage ${it.versionName}"
            )

            // Send the user to the store when the system WebView is too old
            val versionName = it.versionName
            if (versionName != null) {
                val major = versionName.split(".").firstOrNull()
                // For a version name such as "120.0.6099.43", the part before the first dot is
                // 120, which is not below 52, so nothing happens; "51.0.2704" gives 51, which
                // opens the store page and closes the reader.
                if (major != null && major.toInt() < 52) {
                    val goToMarket = Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview"))
                    // Restricts the intent to the store app instead of a browser.
                    goToMarket.setPackage("com.android.vending")
                    startActivity(goToMarket)
                    popWholeChildBackStack()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle, and each close request empties the child
            // back stack.
            viewModel.closeRequests.collect { popWholeChildBackStack() }
        }
    }

    override fun refreshContent() {
    }
}
