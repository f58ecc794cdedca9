package common.app.core.extensions

import android.view.View

/** Runs [action] on each click of this view. */
fun View.setOnClick(action: (View) -> Unit) = setOnClickListener(action)
