package app.progress

import androidx.lifecycle.ViewModel

/** The view model of a screen that shows a material's progress, read through [progressRepository]. */
class ProgressViewModel(val progressRepository: ProgressRepository) : ViewModel()
