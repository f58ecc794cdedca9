package app.repository

// Further names of the graph's repositories (see ProfileRepository.kt).

typealias OrganizationRepositoryImpl = ProfileOrganizationRepository
typealias GarraRioRepository = ProjectGroupSource
typealias EvmeRiaRepository = EvmeRiaCheckoutRepository
