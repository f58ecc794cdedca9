package com.dorbelia.library.profile.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.auth.viewmodel.ProfileViewModel
import app.ui.screens.ScreenContentLambda2

/**
 * The settings screen (ScreenContentLambda2 kind 19) bound to this fragment and its view model,
 * opening at [settingsStartDestination].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun SettingsFragment.Settings(viewModel: ProfileViewModel, settingsStartDestination: String) {
    ScreenContentLambda2(this, settingsStartDestination, 19).invoke(currentComposer, 0)
}
