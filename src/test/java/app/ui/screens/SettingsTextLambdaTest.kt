package app.ui.screens

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTextLambdaTest {
    private fun texts(view: View): List<TextView> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull(view as? TextView)

    @Test
    fun clickableSettingsTextShowsAndReactsInComposeView() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            var clicks by remember { mutableStateOf(0) }
            SettingsTextLambda({ clicks++ }, "Opened $clicks times", Color.Black)("")
        }
        assertEquals(listOf("Opened 0 times"), texts(view).map { it.text.toString() })

        texts(view).single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Opened 1 times"), texts(view).map { it.text.toString() })
    }
}
