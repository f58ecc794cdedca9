package app.community

import app.firebase.CommunityUiState
import app.firebase.ProjectCountry

/** True when the Firebase project serves Denmark. */
fun CommunityUiState.isDanish(): Boolean = ProjectCountry.isDanish(this)
