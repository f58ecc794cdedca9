package app.ui.refresh

/** The pager state the countdown refresh timer advances (s0.d_2, the PagerState stand-in), under the name the dispatcher casts to. */
typealias RefreshIndicatorState = s0.d_2
