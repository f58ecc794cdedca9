/*
 * Waits for the suspending hide of the sheet to return, then passes the chosen country to
 * onCountrySelected.
 */
package app.ui.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.dorbelia.core.models.Country

@OptIn(ExperimentalMaterial3Api::class)
suspend fun countrySelectCoroutine(
    repository: SheetState,
    onCountrySelected: (Country) -> Unit,
    country: Country
) {
    repository.hide()
    onCountrySelected(country)
}
