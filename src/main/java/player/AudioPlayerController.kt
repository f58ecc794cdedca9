package player

/**
 * A controller that an effect refreshes (app.checkout.ui.ViewModelRefreshEffect calls refresh once per run);
 * its one caller shows no other member.
 */
interface AudioPlayerController {
    fun refresh()
}
