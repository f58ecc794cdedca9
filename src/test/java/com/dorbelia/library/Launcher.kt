package com.dorbelia.library

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import java.io.File
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The program's start command (README "Running the program"): starts MainActivity under
 * Robolectric, prints what the screen shows, then takes the steps given in -Dsteps (separated by
 * ';') or in the file -DstepsFile (one a line), printing the screen after each:
 * `click TEXT`, `type FIELD=VALUE` (FIELD: the field's hint, text or the label shown before it;
 * empty for the first empty field, else the first field),
 * `back`. -Durl=URI starts it with that link as the intent's data. Runs only with -Dlaunch.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun run() {
        assumeTrue(System.getProperty("launch") != null)
        val steps = System.getProperty("stepsFile")?.let { File(it).readLines() }
            ?: System.getProperty("steps").orEmpty().split(';')
        // Robolectric's network has no validated internet; a device online has
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val intent = Intent(Intent.ACTION_MAIN)
        System.getProperty("url")?.let { intent.data = Uri.parse(it) }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("com.dorbelia.library.MainActivity") as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        print("start", activity)
        for (step in steps.map { it.trim() }.filter { it.isNotEmpty() }) {
            val (verb, arg) = step.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "click" -> find(activity) { label(it) == arg }?.let { clickable(it).performClick() }
                    ?: println("!! no view shows \"$arg\"")
                "type" -> {
                    val (field, value) = arg.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                    val views = roots(activity).flatMap { shown(it) }
                    val labelled = views.indexOfFirst { it !is EditText && label(it) == field }
                    val edit = views.firstOrNull { it is EditText && if (field.isEmpty()) it.text.isEmpty() else field == it.hint?.toString() || field == it.text.toString() }
                        ?: views.drop(labelled + 1).firstOrNull { labelled >= 0 && it is EditText }
                        ?: views.firstOrNull { field.isEmpty() && it is EditText }
                    (edit as EditText?)?.setText(value) ?: println("!! no field \"$field\"")
                }
                "back" -> (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                else -> println("!! unknown step \"$step\" (click TEXT, type FIELD=VALUE, back)")
            }
            settle()
            print(step, activity)
        }
    }

    /** Runs the main looper until it is idle, giving background work a moment to post back; downloads queued
     *  from the stand-in Storage complete (an e-book borrowed opens on the next tap). */
    private fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        testing.completeDownloads()
    }

    private fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) +
            listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    private fun find(activity: Activity, test: (View) -> Boolean): View? =
        roots(activity).flatMap { shown(it) }.firstOrNull(test)

    private fun shown(view: View): List<View> =
        if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    private fun label(view: View): String? = when (view) {
        is TextView -> view.text?.toString()?.takeIf { it.isNotEmpty() } ?: view.hint?.toString()
        else -> view.contentDescription?.toString()
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    private fun print(title: String, activity: Activity) {
        println("=== $title")
        for (root in roots(activity)) for (view in shown(root)) {
            if (view is EditText) {
                println("[field ${view.hint ?: ""}] ${view.text}")
                continue
            }
            val text = label(view) ?: continue
            println(
                when {
                    view is TextView && (view.isClickable || (view.parent as? View)?.isClickable == true) -> "[button] $text"
                    view is ImageView || view !is TextView -> "[image] $text"
                    else -> text
                }
            )
        }
    }
}
