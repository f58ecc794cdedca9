package app.firebase

/** The Firebase project (CommunityUiState), under the name the account mappers test its country by. */
typealias AuthState = CommunityUiState

/** ProjectCountry, under the name the account mappers call it by (AuthStates.isDanish). */
typealias AuthStates = ProjectCountry
