package com.dorbelia.core.extensions

import android.view.View
import android.view.ViewGroup

/** [value] density-independent pixels in pixels on this view's screen. */
fun View.dp(value: Int): Float = value * resources.displayMetrics.density

/** The child whose bounds hold the point ([x], [y]) in this group's coordinates, or null. */
fun ViewGroup.findTarget(x: Float, y: Float): View? =
    (0 until childCount).map { getChildAt(it) }.firstOrNull { x >= it.left && x < it.right && y >= it.top && y < it.bottom }

/** Runs [action] on each click of this view. */
fun View.onClick(action: (View) -> Unit) = setOnClickListener(action)

/** The layout [layout] inflated with this group as its parent. */
fun ViewGroup.inflate(layout: Int, attachToRoot: Boolean = false): View =
    android.view.LayoutInflater.from(context).inflate(layout, this, attachToRoot)

/** Runs [action] on each click of this view (the older screens' names for [onClick]). */
fun View.click(action: (View) -> Unit) = setOnClickListener(action)
fun View.setClickListener(action: (View) -> Unit) = setOnClickListener(action)
fun View.setSafeClickListener(action: (View) -> Unit) = setOnClickListener(action)
fun View.setOnClick(onClick: (View) -> Unit) = setOnClickListener(onClick)
