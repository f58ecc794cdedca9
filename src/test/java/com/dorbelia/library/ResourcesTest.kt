package com.dorbelia.library

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import com.dorbelia.library.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun numberedIdsKeepTheirValuesAndTheMainLayoutLoads() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // app.obderex.BookcaseItemContent formats string 2131953445 with one argument
        assertEquals("s 7f130725 3", activity.getString(2131953445, "3"))

        val binding = ActivityMainBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        assertTrue(binding.composeTabs is ComposeView)
        // MainActivity.createMainGraph inflates main_navigation; MainActivityAction3 opens id 2131362388
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val graph = host.navController.navInflater.inflate(R.navigation.main_navigation)
        assertEquals("TermsFragment", graph.findNode(2131362388)?.label)
    }
}
