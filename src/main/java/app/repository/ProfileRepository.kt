package app.repository

// The graph (app.di.AppComponent) builds one object for each of these names; the view models and
// repositories take it under the name their own package uses (more in RepositoryAliases.kt).

/** The signed-in user's profile and account: built by ViewModelFactory as an AccountRepository. */
typealias ProfileRepository = AccountRepository
typealias ProfileRepositoryImpl = AccountRepository
typealias AvatarRepository = AuthStateHolder
