package app.checkout.ui

/** The reader page's pause (kind 0) and resume (kind 1) of the view model's countdown, under the name EvmeRiaReaderContent gives TimerControl. */
typealias ReaderViewModelAction = TimerControl
