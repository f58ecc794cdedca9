package com.dorbelia.library.terms

import androidx.compose.runtime.Composable
import app.terms.AcceptTermsScreen
import terms.EventLogger

/** The terms step of signing up: once the terms are accepted, MainActivity goes on to the main graph. */
@Composable
fun TermsFragment.SignUp(viewModel: EventLogger) {
    AcceptTermsScreen(viewModel) { mainActivity?.onFragmentRouted(this, null) }
}
