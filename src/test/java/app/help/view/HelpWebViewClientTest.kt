package app.help.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** B11: help pages load in the app, their mail links open the mail app. */
@RunWith(RobolectricTestRunner::class)
class HelpWebViewClientTest {
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun mailLinkOpensTheMailAppAndPagesStayInTheView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val client = HelpWebViewClient(activity, null, 0)

        assertFalse(client.shouldOverrideUrlLoading(null, request("https://help.reader.example/hc/no")))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(client.shouldOverrideUrlLoading(null, request("mailto:support@reader.example")))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@reader.example", mail.dataString)
    }
}
