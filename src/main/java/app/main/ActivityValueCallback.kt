package app.main

import com.dorbelia.library.MainActivity

/** The main screen's activity callbacks with one value (MainScreenContent): MainActivityCallback's kinds. */
class ActivityValueCallback(activity: MainActivity, kind: Int) : (Any?) -> Unit by MainActivityCallback(activity, kind)
