// Kotlin Android Extensions (generated) lookup that the view accessors share: the view with this id,
// or null when there is no view (their properties had platform types).
package kotlinx.android.synthetic

import android.view.View

@Suppress("UNCHECKED_CAST")
fun <T> View?.viewById(id: Int): T = this?.findViewById<View>(id) as T
