package profile

/** The profile screen's view model under the name app.main.DispatchAction (kind 12, the avatar switch) uses. */
typealias ProfileViewModel = app.auth.viewmodel.ProfileViewModel
