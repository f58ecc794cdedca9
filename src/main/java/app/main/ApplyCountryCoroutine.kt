/*
 * Forwards a country choice and its flag to the activity's loadCountry from a suspend context.
 */
package app.main

import com.dorbelia.core.models.Country
import com.dorbelia.library.MainActivity

suspend fun applyCountryCoroutine(activity: MainActivity, country: Country, selected: Boolean) {
    activity.loadCountry(country, selected)
}
