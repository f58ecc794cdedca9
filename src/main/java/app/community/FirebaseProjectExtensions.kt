package app.community

import app.firebase.FirebaseProject
import app.firebase.ProjectCountry

/** True when the Firebase project serves Denmark. */
fun FirebaseProject.isDanish(): Boolean = ProjectCountry.isDanish(this)
