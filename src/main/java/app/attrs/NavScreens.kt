package app.attrs

import androidx.compose.ui.Modifier
import app.ui.components.CommonComponents
import com.dorbelia.core.models.Country

/** Destinations of the navigation graph that Java lambdas compose by this name. */
object NavScreens {

    /** The country route: picks one of [countries] ([selected] marked), hands it to [onSelect] and goes back. */
    @JvmStatic
    fun CountryRoute(navController: androidx.navigation.NavController, onSelect: (Any?) -> Any?, countries: List<*>, selected: Country?, composer: Any?, changed: Int) {
        CommonComponents.CountryPicker(Modifier, { country -> onSelect(country); navController.popBackStack() }, selected, countries, composer, changed)
    }
}
