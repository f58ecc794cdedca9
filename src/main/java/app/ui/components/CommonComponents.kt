package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.util.countryDisplayName
import com.dorbelia.core.models.Country

/** Shared composables of the app's screens. */
object CommonComponents {

    /** The [countries] one row each, the [selected] one marked; a tap hands the country to [onSelect]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CountryPicker(modifier: Modifier, onSelect: (Any?) -> Any?, selected: Country?, countries: List<*>, composer: Any?, changed: Int) {
        Column(modifier) {
            for (country in countries.filterIsInstance<Country>()) {
                Row(Modifier.clickable { onSelect(country) }) {
                    Text(if (country == selected) "\u2713 " + countryDisplayName(country) else countryDisplayName(country))
                }
            }
        }
    }

    /** A screen's header bar: a back button with the icon [iconRes] ([onBack]), the [title] and [subtitle] when given. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun HeaderBar(modifier: Modifier?, onBack: Function0<*>, iconRes: Int, title: String?, subtitle: String?, composer: Any?, changed: Int) {
        Row(modifier ?: Modifier) {
            androidx.compose.material3.IconButton(onClick = { onBack() }) {
                androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(iconRes), contentDescription = null)
            }
            Column {
                if (title != null) Text(title)
                if (subtitle != null) Text(subtitle)
            }
        }
    }
}
