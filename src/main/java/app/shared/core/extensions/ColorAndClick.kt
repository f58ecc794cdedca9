package app.shared.core.extensions

import android.content.Context
import android.view.View
import com.dorbelia.core.utils.asColor

/** Color resource [colorRes] as the "#RRGGBB" string the highlights store. */
fun colorName(colorRes: Int, context: Context): String = colorRes.asColor(context)

/** Runs [action] on each click of this view. */
fun View.setOnClick(action: () -> Unit) = setOnClickListener { action() }
