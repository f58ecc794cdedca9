package app.firebase

import android.content.Context
import app.firestore.observeList
import com.dorbelia.core.models.Organization
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import io.reactivex.rxjava3.core.Observable

/**
 * The Firebase project of the user's country (one project a country, FirebaseProject) and its
 * FirebaseApp. MainActivity selects one by country and again on resume from the saved id.
 */
class FirebaseProjects {
    /** The selected project; Default until a country is selected. */
    val selectedProject: bc.b_2<FirebaseProject> = bc.b_2.y(FirebaseProject.Default)

    // The names the callers observe the selected project under.
    val currentProject get() = selectedProject
    val current get() = selectedProject
    val community get() = selectedProject
    val projectStream get() = selectedProject
    val projectsSubject get() = selectedProject
    val projects get() = selectedProject
    val optIn get() = selectedProject

    private var selectedApp: FirebaseApp? = null

    /** The selected project's app; the default app until one is selected. */
    val app: FirebaseApp get() = selectedApp ?: FirebaseApp.getInstance()

    /** The selected project with its organizations (shared/application_data/organizations), again on each change. */
    val activeProject: Observable<ActiveProject>
        get() = selectedProject.switchMap { project ->
            FirebaseFirestore.getInstance(app).collection("shared").document("application_data")
                .collection("organizations").observeList(Organization::fromMap).map { ActiveProject(project, it) }
        }

    /** The selected project's Cloud Functions. */
    val functions: FirebaseFunctions get() = FirebaseFunctions.getInstance(app)

    /** The app is made the first time a project is selected and reused after; then observers get the project. */
    fun select(context: Context, project: FirebaseProject) {
        selectedApp = appFor(context, project)
        selectedProject.onNext(project)
    }

    private fun appFor(context: Context, project: FirebaseProject): FirebaseApp? {
        if (project == FirebaseProject.Default) {
            return FirebaseApp.initializeApp(context)
        }
        val existing = FirebaseApp.getApps(context).firstOrNull { it.name == project.projectId }
        return existing ?: FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setProjectId(project.projectId).build(),
            project.projectId,
        )
    }
}
