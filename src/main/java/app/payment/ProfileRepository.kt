package app.payment

/** The profile repository under this package's name (see app.repository.ProfileRepository). */
typealias ProfileRepository = app.repository.AccountRepository
