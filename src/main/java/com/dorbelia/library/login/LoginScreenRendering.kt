package com.dorbelia.library.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.screens.ScreenContentLambda2

/**
 * The login screen of this fragment, opened at [startDestination]: ScreenContentLambda2's login
 * content (kind 17), which takes the fragment as receiver and the route as its captured String.
 */
@Composable
fun LoginFragment.renderLoginScreen(startDestination: String) {
    ScreenContentLambda2(this, startDestination, 17).invoke(currentComposer, 0)
}
