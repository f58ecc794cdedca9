package app.main

import com.dorbelia.library.MainActivity

/** The activity's view model, for the app/main files that ask for it as getViewModel(). */
fun MainActivity.getViewModel(): LoginViewModel = viewModel

/** The same, for DestinationChangedListener's viewModel() calls. */
fun MainActivity.viewModel(): LoginViewModel = viewModel
