package joincode

/** The join code screen's view model: the GarraRio (groups by join code) one. */
typealias JoinCodeViewModel = app.garrario.GarraRioViewModel
