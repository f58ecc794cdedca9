package app.account

import app.firebase.FirebaseProject
import io.reactivex.rxjava3.functions.Predicate

/** Lets through only a country's project (not the default one), which has a Microsoft sign-in of its own. */
object ProjectSelector : Predicate<FirebaseProject> {
    override fun test(project: FirebaseProject): Boolean = project != FirebaseProject.Default
}
