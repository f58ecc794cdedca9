package app.core

import android.content.Context

/** The subject's current value (the search filters and toggles read it before they change it). */
fun <T> bc.b_2<T>.currentValue(): T = value

/** The app's string resource named [name], or null when the app has none of that name. */
fun Context.stringByName(name: String): String? =
    resources.getIdentifier(name, "string", packageName).takeIf { it != 0 }?.let { getString(it) }
