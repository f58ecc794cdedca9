/*
 * Handles a context-menu item click, with the behaviour picked by the action code given at
 * construction. Action 0 opens the bookmark overlay. Action 1 opens a customer-service link. Any
 * other code starts reading aloud from the selected text. Each branch returns true, so the click
 * is always reported as consumed.
 */
package app.reader

import android.content.Intent
import android.net.Uri
import android.view.ActionMode
import android.view.MenuItem
import com.dorbelia.library.R
import com.dorbelia.library.colibrio.ColibrioFragment
import state.updateReaderSettings

class MenuItemClickListener(
    val fragment: ColibrioFragment,
    val action: Int
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (this.action) {
            // Switches the UI state's overlay to the bookmark overlay and finishes any active
            // action mode, which closes the selection menu.
            0 -> {
                val colibrioDialog: ColibrioFragment = this.fragment
                updateReaderSettings(colibrioDialog.viewModel.uiState, overlay = ActiveOverlay.Bookmark)
                val actionModeActive: ActionMode? = colibrioDialog.actionMode
                actionModeActive?.finish()
                return true
            }
            1 -> {
                val colibrioDialog: ColibrioFragment = this.fragment
                // The link is the customer service URL string resource with the last CFI appended
                // verbatim, with no separator or encoding. The intent uses the standard VIEW
                // action.
                val url: String = colibrioDialog.s().getString(R.string.customer_service_url) + colibrioDialog.viewModel.lastCfi
                val intent: Intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse(url))
                colibrioDialog.Z(intent)
                val actionModeActive: ActionMode? = colibrioDialog.actionMode
                actionModeActive?.finish()
                return true
            }
            else -> {
                val colibrioDialog: ColibrioFragment = this.fragment
                // Without an initialized TTS helper the click is consumed and nothing else
                // happens.
                if (!colibrioDialog.viewModel.ttsUtil.isTtsInitialized) {
                    return true
                }

                // With no player yet, only readAloudActive is raised. Starting from the selection
                // needs an existing player.
                val ttsPlayer: TtsPlayer? = colibrioDialog.viewModel.ttsPlayer.value as TtsPlayer?
                if (ttsPlayer == null) {
                    colibrioDialog.viewModel.readAloudActive.setValue(true)
                    return true
                }

                // Both casts throw if the UI state or the selection CFI has another type.
                val selectedText: String = (android.support.v4.media.session.b_2.C(colibrioDialog.viewModel.uiState) as ReaderViewState).selection.cfi as String
                ttsPlayer.enabled = true

                val startLocator = m7.a_2(ttsPlayer.publication.defaultLocatorUrl, listOf(selectedText))
                // Callback type 1 sets the returned range as the playback range and plays. Type 2
                // disables the player and logs the error. With no sync media player or timeline
                // nothing is fetched, yet readAloudActive is still set.
                ttsPlayer.syncMediaPlayer?.timeline?.fetchTimelineRange(startLocator,
                    ReaderCallback(ttsPlayer, 1),
                    ReaderCallback(ttsPlayer, 2)
                )

                colibrioDialog.viewModel.readAloudActive.setValue(true)
                return true
            }
        }
    }
}
