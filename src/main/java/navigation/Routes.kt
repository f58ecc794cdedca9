package navigation

/** The Compose route names under this package's name. */
typealias Routes = app.navigation.Routes
