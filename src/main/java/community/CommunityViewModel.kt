package community

import androidx.lifecycle.ViewModel

/**
 * The community tab's view model, held by CommunityFragment; the tab's screen takes what it shows
 * from the fragment, so this holds no state of its own.
 */
class CommunityViewModel : ViewModel()
