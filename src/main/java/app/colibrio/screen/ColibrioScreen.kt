package app.colibrio.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.reader.ReaderViewModel
import app.ui.screens.FragmentCallbackLambda
import com.dorbelia.library.colibrio.ColibrioFragment

/**
 * The reader (ScreenContentLambda6 case 7): the reading-system view of [viewModel]'s book, on the
 * fragment that [onClose] (kind 12, the fragment's close action) is bound to.
 */
@Composable
fun ColibrioScreen(
    @Suppress("UNUSED_PARAMETER") viewModel: ReaderViewModel,
    onClose: FragmentCallbackLambda,
    @Suppress("UNUSED_PARAMETER") composer: Composer? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
) = com.dorbelia.library.colibrio.ColibrioScreen(onClose.target as ColibrioFragment)
