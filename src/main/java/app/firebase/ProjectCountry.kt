package app.firebase

import com.dorbelia.core.models.Country

/** The country a Firebase project serves. */
object ProjectCountry {

    /** The graph's binding for the Firebase projects (AppComponent.applicationContext). */
    @JvmField
    val instance: dagger.internal.Factory<FirebaseProjects> = dagger.internal.Factory { FirebaseProjects() }

    @JvmStatic
    fun countryOf(project: FirebaseProject): Country = Country.from(project.code)

    @JvmStatic
    fun isDanish(project: FirebaseProject): Boolean = countryOf(project) == Country.Dk

    @JvmStatic
    fun isNorwegian(project: FirebaseProject): Boolean = countryOf(project) == Country.No
}
