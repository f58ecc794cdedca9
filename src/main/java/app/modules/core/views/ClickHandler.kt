package app.modules.core.views

import android.view.View

/** Runs [action] on each click of this view. */
fun View.setClickHandler(action: (View) -> Unit) = setOnClickListener(action)
