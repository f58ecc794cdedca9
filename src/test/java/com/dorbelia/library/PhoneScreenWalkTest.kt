package com.dorbelia.library

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.freshFirebase
import testing.mainActivity
import testing.onWifi
import testing.settle
import testing.shown
import testing.views

/** The way in from the first screen on a phone of 360 by 740 dp, drawn and touched as a person would: the sign-in screen and its
 *  country list, then Home, the Search, Library and Community tabs and the profile. On each screen every control can be seen (it has a size
 *  and lies on the screen, or in a list that scrolls), and each step is a touch at the middle of what it names. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreenWalkTest {

    @Test
    fun everyScreenWithinThreeTouchesOfTheStartCanBeSeenAndTouched() {
        freshFirebase()
        onWifi()
        val activity = mainActivity()
        settle { shown(activity.window.decorView, "General ok") }
        for ((target, then) in listOf("Country selection title" to "Sweden", "Sweden" to "General ok", "General ok" to "Community",
                "Search" to "Filter", "Library" to "Choose organization", "Community" to "Join a group", "Profile" to "Action settings")) {
            controlsCanBeSeen(activity)
            touch(activity, target)
            assertTrue("a touch on \"$target\" leads to \"$then\"", shown(activity.window.decorView, then))
        }
        controlsCanBeSeen(activity)
    }

    private fun onScreen(view: View): Boolean {
        val box = Rect()
        view.getGlobalVisibleRect(box)
        return view.width > 0 && view.height > 0 && box.width() == view.width && box.height() == view.height
    }

    /** Every shown control (a clickable view or a field) outside a scrolling list has a size and lies wholly on the screen. */
    private fun controlsCanBeSeen(activity: Activity) {
        val hidden = views(activity.window.decorView).filter { v ->
            v.isShown && (v.isClickable || v is EditText) &&
                generateSequence(v.parent as? View) { it.parent as? View }.none { it is ScrollView || it is HorizontalScrollView } && !onScreen(v)
        }
        assertTrue("controls that are 0 px or off the screen: " + hidden.map { "${it.javaClass.simpleName} ${(it as? TextView)?.text ?: it.contentDescription ?: ""} ${it.width}x${it.height}" },
            hidden.isEmpty())
    }

    /** A tap (down and up) at the middle of the view that shows [text]. */
    private fun touch(activity: Activity, text: String) {
        val view = views(activity.window.decorView).first { it is TextView && it.text.toString() == text && it.isShown }
        assertTrue("\"$text\" is on the screen", onScreen(view))
        val at = IntArray(2).also(view::getLocationInWindow)
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        settle()
    }
}
