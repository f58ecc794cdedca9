package app.domain

/** The profile and organization repositories under this package's names (see app.repository.ProfileRepository). */
typealias ProfileRepository = app.repository.AccountRepository
typealias OrganizationRepository = app.repository.ProfileOrganizationRepository
