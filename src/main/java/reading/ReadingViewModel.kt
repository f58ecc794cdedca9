package reading

import androidx.lifecycle.ViewModel

/** The reading screen's model: the label of the list it shows. */
class ReadingViewModel(val label: String) : ViewModel()
