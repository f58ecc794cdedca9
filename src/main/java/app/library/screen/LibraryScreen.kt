package app.library.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.library.LibraryViewModel
import app.ui.helpers.ContextHolder
import bookshelf.ui.LibraryRoute

/**
 * The Library tab (LibraryFragment through ScreenContentLambda6 case 11): the shelves route, its
 * top bar bound to the fragment's activity through [contextHolder]. The composer and changed
 * arguments of the decompiled call are taken and left to the runtime's current composer.
 */
@Composable
fun LibraryScreen(
    viewModel: LibraryViewModel,
    openElriDex: (String) -> Unit,
    openBridaNo: (String) -> Unit,
    contextHolder: ContextHolder,
    openProfile: () -> Unit,
    openHelp: () -> Unit,
    showAnonymousOrgPicker: () -> Unit,
    @Suppress("UNUSED_PARAMETER") composer: Composer? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
) = LibraryRoute(viewModel, openElriDex, openBridaNo, contextHolder, openProfile, openHelp, showAnonymousOrgPicker)
