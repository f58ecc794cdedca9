package app.main

import com.dorbelia.library.MainActivity

/** The main screen's activity callback with two values (MainScreenContent): DispatchingFunction's kinds (0: country, authenticated). */
class ActivityPairCallback(activity: MainActivity, kind: Int) : (Any?, Any?) -> Any? by DispatchingFunction(activity, kind)
