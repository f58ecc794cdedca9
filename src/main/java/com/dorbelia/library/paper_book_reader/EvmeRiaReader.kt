package com.dorbelia.library.paper_book_reader

import android.preference.PreferenceManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import app.checkout.ui.EvmeRiaReaderScreen
import app.evmeria.EvmeRiaReaderActionLambda
import app.evmeria.EvmeRiaViewModel

/**
 * The paper-book reader as EvmeRiaReaderFragment shows it: closing is the fragment's close action
 * (EvmeRiaReaderActionLambda kind 2), and turning the pause prompt off is kept in the preference the fragment reads.
 */
@Composable
fun EvmeRiaReader(viewModel: EvmeRiaViewModel, displayPausePrompt: Boolean, togglePauseAction: (Boolean) -> Unit) {
    val context = LocalContext.current
    val view = LocalView.current
    EvmeRiaReaderScreen(
        viewModel = viewModel,
        close = { EvmeRiaReaderActionLambda(view.findFragment(), 2)() },
        disablePausePrompt = {
            @Suppress("DEPRECATION")
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("paper_book_display_pause_prompt", false).apply()
            togglePauseAction(false)
        },
        isPausePromptDisabled = !displayPausePrompt
    )
}
