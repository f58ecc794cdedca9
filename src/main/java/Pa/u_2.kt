package Pa

import com.dorbelia.core.models.FilterType
import com.dorbelia.ui.defaultFilters

/** R8 host of app functions under the name Pa.u_2; L is the search's filters before any is chosen. */
object u_2 {
    @JvmStatic
    fun L(): Map<FilterType, List<Any?>> = defaultFilters()

    /** The two composable parts [first] and [second], one after the other. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(first: L0.a_2, second: L0.a_2, composer: androidx.compose.runtime.Composer?, changed: Int) {
        first.invoke(androidx.compose.runtime.currentComposer, 0)
        second.invoke(androidx.compose.runtime.currentComposer, 0)
    }

    /** The country picker in a dialog: [countries] with [country] marked; a tap hands one to [onSelect], closing calls [onDismiss]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun w(changed: Int, composer: androidx.compose.runtime.Composer?, country: com.dorbelia.core.models.Country?, countries: List<*>,
          onDismiss: Function0<*>, onSelect: Function1<Any?, Any?>) {
        androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss.invoke() }) {
            app.ui.components.CommonComponents.CountryPicker(androidx.compose.ui.Modifier, onSelect, country, countries, composer, 0)
        }
    }
}
