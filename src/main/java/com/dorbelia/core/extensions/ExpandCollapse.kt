package com.dorbelia.core.extensions

import android.view.View

/** Shows this view (the older book page's library list opening). */
fun View.expand() { visibility = View.VISIBLE }

/** Hides this view and frees its space. */
fun View.collapse() { visibility = View.GONE }
