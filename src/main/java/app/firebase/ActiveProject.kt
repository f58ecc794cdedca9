package app.firebase

import com.dorbelia.core.models.Organization

/** The selected project with the organizations stored in it (FirebaseProjects.activeProject). */
class ActiveProject(val project: FirebaseProject, val organizations: List<Organization>) {
    /** The organization with this id; one the project doesn't hold stands as a bare organization of that id. */
    fun organization(id: String): Organization = organizations.firstOrNull { it.id == id } ?: Organization(id, "")
}
