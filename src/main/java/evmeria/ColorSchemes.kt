package evmeria

import androidx.compose.runtime.MutableState
import app.evmeria.EvmeRiaViewModel

/**
 * Leaving the paper-book reader (app.main.DispatchAction's kind 25, after its timer is cancelled):
 * the reader's own colour scheme is no longer the active one.
 */
fun EvmeRiaViewModel.setActiveColorScheme(readerSchemeActive: MutableState<Boolean>) {
    readerSchemeActive.value = false
}
