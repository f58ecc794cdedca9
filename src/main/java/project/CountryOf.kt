package project

import app.firebase.FirebaseProject
import app.firebase.ProjectCountry
import com.dorbelia.core.models.Country

/** The country the project serves. */
fun countryOf(project: FirebaseProject): Country = ProjectCountry.countryOf(project)
