package app.repository

import app.firebase.FirebaseProject
import com.dorbelia.core.models.AppVersionFreshness
import com.dorbelia.core.models.BBVersion
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** A8: the installed version (1.0) against the "supported_versions" the project publishes. */
@RunWith(RobolectricTestRunner::class)
class VersionGateTest {
    private val g = Graph()

    private fun freshness(supported: String?): AppVersionFreshness {
        val state = SearchConfigRepository(BBVersion(g.context), g.projects, g.config).versionState.test()
        supported?.let { FirebaseRemoteConfig.getInstance(g.projects.app).publish(mapOf("supported_versions" to it)) }
        g.projects.select(g.context, FirebaseProject.Default)
        g.idle()
        return state.values().last()
    }

    @Test
    fun versionBelowTheMinimumMustUpdate() =
        assertEquals(AppVersionFreshness.BelowMinimum, freshness("""{"minimum_app_version":"2.0","recommended_app_version":"2.1"}"""))

    @Test
    fun versionBelowTheRecommendedOneIsOnlyAdvised() {
        assertEquals(AppVersionFreshness.FreshEnough, freshness(null))
        assertEquals(AppVersionFreshness.BelowRecommended, freshness("""{"minimum_app_version":"1.0","recommended_app_version":"1.0.1"}"""))
    }
}
