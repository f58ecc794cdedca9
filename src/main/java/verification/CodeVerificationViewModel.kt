package verification

/** The join-code entry's view model under the name its function references cast to. */
typealias CodeVerificationViewModel = app.garrario.GarraRioViewModel
