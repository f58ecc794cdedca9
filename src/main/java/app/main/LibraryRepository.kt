package app.main

/**
 * The shell's view model under the name its app.main helpers give it (ActiveDeviceCheck, BiblioMigrationJob,
 * LibraryScreenContent, which hands it to PlayerBar as a LoginViewModel).
 */
typealias LibraryRepository = LoginViewModel
