/*
 * Waits for the first current project that is not the default. For Dk, De or No projects it
 * switches the activity to Se. It then navigates to the main fragment, starting at the library
 * landing screen.
 */
package app.main

import android.os.Bundle
import androidx.core.os.bundleOf
import app.account.ui.AccountLinkScreens
import app.firebase.ProjectCountry
import com.dorbelia.core.models.Country
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.awaitFirst

suspend fun CoroutineScope.navigateByCountry(activity: MainActivity) {
    // awaitFirst suspends until a matching project is emitted, and throws if the stream completes
    // first.
    val project = activity.projects.currentProject
        .filter(ProfileFunctions.isNotDefaultCountry)
        .awaitFirst()
    when (ProjectCountry.countryOf(project)) {
        Country.Dk, Country.De, Country.No -> activity.switchCountry(Country.Se)
        else -> {}
    }
    val bundle: Bundle = bundleOf("startDestination" to AccountLinkScreens.libraryLanding)
    activity.navigateTo(
        R.id.dorbelia_main_fragment,
        bundle
    )
}
