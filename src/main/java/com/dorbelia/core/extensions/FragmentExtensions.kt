package com.dorbelia.core.extensions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** Runs [block] on a new transaction of this manager and commits it. */
inline fun FragmentManager.inTransaction(block: FragmentTransaction.() -> Unit) {
    beginTransaction().apply(block).commit()
}

/** [value] dp in pixels at this fragment's display density. */
fun androidx.fragment.app.Fragment.dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()
