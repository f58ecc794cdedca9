package com.dorbelia.library.colibrio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.reader.TextToSpeechManager
import app.reader.ui.ReaderScreen

/**
 * The reader screen of the fragment's book (ReaderScreen over its view model, whose page hands the
 * reading-system view to the view model); the view model gets its text-to-speech manager here.
 * Closing the reader leaves the fragment.
 */
@Composable
fun ColibrioScreen(fragment: ColibrioFragment) {
    val viewModel = fragment.viewModel
    val context = LocalContext.current
    remember { TextToSpeechManager(context) { }.also { viewModel.ttsUtil = it } }
    ReaderScreen(viewModel) { fragment.popWholeChildBackStack() }
}
