package com.dorbelia.library.paper_book_reader

import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dorbelia.core.models.EvmeRiaCheckout
import app.ui.base.InjectableFragment
import app.evmeria.EvmeRiaViewModel

class EvmeRiaReaderFragment : InjectableFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: EvmeRiaViewModel by viewModels { viewModelFactory }

    var evmeRiaCheckout: EvmeRiaCheckout? = null
    private var displayPausePrompt: Boolean = true
    private val sharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    override fun refreshContent() {
        // no-op
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Read on every view creation; the prompt is shown by default when the preference was
        // never stored.
        displayPausePrompt =
            sharedPreferences.getBoolean("paper_book_display_pause_prompt", true)

        val args = arguments
        if (args != null) {
            // Null when the arguments hold no entry under "evmeRiaCheckout".
            evmeRiaCheckout = args.getParcelable<EvmeRiaCheckout>("evmeRiaCheckout")
        } else {
            // With no arguments at all, the whole child back stack is popped.
            popWholeChildBackStack()
        }

        // Hand the checkout to the view model.
        evmeRiaCheckout?.let { viewModel.refreshSubject.value = it }

        return ComposeView(requireContext()).apply {
            setContent {
                composableFlux {
                    val composableFun = {
                        dorbeliaTheme {
                            EvmeRiaReader(
                                viewModel = viewModel,
                                displayPausePrompt = displayPausePrompt,
                                togglePauseAction = { displayPausePrompt = it },
                            )
                        }
                    }
                    composableFun()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val mainActivity = this.mainActivity
        // Set on every resume, so back presses go to this fragment's onBack while it is in front,
        // replacing any handler set earlier.
        mainActivity?.backPressedHandler = ::onBack
    }

    /** Back from the reader: the child back stack is popped. */
    private fun onBack(): Boolean = popChildBackStack()

    /** True once the pause prompt is turned off; the reader screen reads it. */
    val readerOptions: Boolean
        get() = !displayPausePrompt

    /** Turns the pause prompt off, now and in the preference read by onCreateView. */
    fun disablePausePrompt() {
        displayPausePrompt = false
        sharedPreferences.edit().putBoolean("paper_book_display_pause_prompt", false).apply()
    }
}
