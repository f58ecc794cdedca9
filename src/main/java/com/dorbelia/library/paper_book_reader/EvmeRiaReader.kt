package com.dorbelia.library.paper_book_reader

import android.app.Activity
import android.preference.PreferenceManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.checkout.ui.EvmeRiaReaderScreen
import app.evmeria.EvmeRiaViewModel

/**
 * The paper-book reader as EvmeRiaReaderFragment shows it: closing leaves the reader like the back
 * button, and turning the pause prompt off is kept in the preference the fragment reads.
 */
@Composable
fun EvmeRiaReader(viewModel: EvmeRiaViewModel, displayPausePrompt: Boolean, togglePauseAction: (Boolean) -> Unit) {
    val context = LocalContext.current
    EvmeRiaReaderScreen(
        viewModel = viewModel,
        close = {
            @Suppress("DEPRECATION")
            (context as? Activity)?.onBackPressed()
        },
        disablePausePrompt = {
            @Suppress("DEPRECATION")
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("paper_book_display_pause_prompt", false).apply()
            togglePauseAction(false)
        },
        isPausePromptDisabled = !displayPausePrompt
    )
}
