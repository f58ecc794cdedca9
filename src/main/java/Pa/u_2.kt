package Pa

import com.dorbelia.core.models.FilterType
import com.dorbelia.ui.defaultFilters

/** R8 host of app functions under the name Pa.u_2; L is the search's filters before any is chosen. */
object u_2 {

    /**
     * A picker (SwitchingContentLambda's id 0): its [title], then one button per value of [items]; [onSelect]
     * gets the value and its index, Close runs [onDismiss]. [scope] is the screen's coroutine scope.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun s(scope: Lc.e_2?, items: List<*>, title: String?, onSelect: Function2<*, *, *>, onDismiss: Function0<*>,
          composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            if (title != null) androidx.compose.material.Text(title)
            items.forEachIndexed { index, item ->
                androidx.compose.material.TextButton(onClick = { (onSelect as (Any?, Any?) -> Any?)(item, index) }) { androidx.compose.material.Text(item.toString()) }
            }
            androidx.compose.material.TextButton(onClick = { onDismiss() }) { androidx.compose.material.Text("Close") }
        }
    }

    /**
     * A group's join code (SwitchingContentLambda's id 12): the group, the code and until when it is valid;
     * Share hands the code to [onShare], New runs [onRenew], Close [onClose]. [scope] is the screen's scope.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun q(code: com.dorbelia.core.models.JoinCode, scope: Lc.e_2?, onShare: Function1<*, *>, onRenew: Function0<*>,
          onClose: Function0<*>, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material.Text(code.groupName)
            androidx.compose.material.Text(code.id)
            androidx.compose.material.Text(code.expires.toString())
            androidx.compose.material.TextButton(onClick = { (onShare as (Any?) -> Any?)(code) }) { androidx.compose.material.Text("Share") }
            androidx.compose.material.TextButton(onClick = { onRenew() }) { androidx.compose.material.Text("New") }
            androidx.compose.material.TextButton(onClick = { onClose() }) { androidx.compose.material.Text("Close") }
        }
    }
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

    /** CornerRadius(x, y), packed (OutlineResolver's rounded corners). */
    @JvmStatic
    fun e(x: Float, y: Float): Long = W0.b_2.pack(x, y)
}
