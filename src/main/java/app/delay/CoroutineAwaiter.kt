package app.delay

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/** List composables of the account screens that R8 gathered under this host name (ListActionLambda restarts them). */
object CoroutineAwaiter {
    /** The [items] (return conditions, loan options...) one under the other; a click on one runs [onItemClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ItemListSection(items: List<*>, onItemClick: Function0<*>, composer: Any?, changed: Int) {
        Column {
            items.forEach { item -> Text(item.toString(), Modifier.clickable { onItemClick() }) }
        }
    }

    /** The [items] two to a row; a click on one runs [onItemClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ItemGridSection(items: List<*>, onItemClick: Function0<*>, composer: Any?, changed: Int) {
        Column {
            items.chunked(2).forEach { pair ->
                Row { pair.forEach { item -> Text(item.toString(), Modifier.clickable { onItemClick() }) } }
            }
        }
    }

    /**
     * The country selection screen: a back button ([onBack]), the [country] chosen (its name), OK ([onConfirm]) and
     * the screen's [content] (the country list). [navController] navigates on in the app.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun CountrySelectionScreen(navController: androidx.navigation.NavHostController?, onBack: Function0<*>, country: com.dorbelia.core.models.Country?,
                               onConfirm: Function0<*>, content: Any?, composer: Any?, changed: Int, defaults: Int) {
        Column {
            androidx.compose.material3.TextButton(onClick = { onBack() }) { Text("<") }
            if (country != null) Text(app.util.countryDisplayName(country))
            (content as? Function2<Any?, Any?, Any?>)?.invoke(androidx.compose.runtime.currentComposer, 0)
            androidx.compose.material3.Button(onClick = { onConfirm() }) {
                Text(androidx.compose.ui.res.stringResource(com.dorbelia.library.R.string.ok))
            }
        }
    }
}
