package project

import app.firebase.CommunityUiState
import app.firebase.ProjectCountry
import com.dorbelia.core.models.Country

/** The country the project serves. */
fun countryOf(project: CommunityUiState): Country = ProjectCountry.countryOf(project)
