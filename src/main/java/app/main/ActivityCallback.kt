package app.main

import com.dorbelia.library.MainActivity

/** The main screen's activity actions without an argument (MainScreenContent): MainActivityAction2's kinds. */
class ActivityCallback(activity: MainActivity, kind: Int) : () -> Any? by MainActivityAction2(activity, kind)
