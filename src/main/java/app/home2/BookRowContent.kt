package app.home2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.home.LoansViewModel
import app.ui.screens.profileScreen
import com.dorbelia.core.models.BaseProfile

/**
 * The profile header with the title of its screen by kind (1 loans, 2 reservations, 3 the full My
 * list), the profile and avatar, back through [navBridge], and the profile and help buttons.
 */
class BookRowContent(
    private val navController: NavController,
    private val navBridge: Any?,
    private val onProfileClick: Function0<*>,
    private val onHelpClick: Function0<*>,
    private val viewModel: LoansViewModel,
    private val profileState: MutableState<*>,
    private val loadingState: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val title = when (kind) {
            1 -> com.dorbelia.library.R.string.general_my_books
            2 -> com.dorbelia.library.R.string.reservations
            else -> com.dorbelia.library.R.string.general_my_list
        }
        profileScreen(
            null, navController, com.bumptech.glide.d_2.w0(title, composer),
            navBridge, onProfileClick, onHelpClick, true, viewModel.avatarFlow.value,
            profileState.value as BaseProfile?, false, null, composer, 0, 0, 1025,
        )
    }
}
