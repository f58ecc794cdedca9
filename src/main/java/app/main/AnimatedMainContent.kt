package app.main

import com.dorbelia.library.MainActivity

/**
 * The content that animates in and out with MainActivity.showContent (MainScreenContent variant 0):
 * the activity's tab bar, ScreenSlotContent's kind 0.
 */
class AnimatedMainContent(activity: MainActivity, kind: Int) :
    Function3<Any?, Any?, Any?, Any?> by ScreenSlotContent(activity, kind)
