package app.login.ui

import androidx.compose.runtime.mutableStateOf
import app.account.LoginProvider
import com.dorbelia.core.models.AuthProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B6: unlinking a provider from Settings shows progress while it runs and clears it even when the unlink fails. */
@RunWith(RobolectricTestRunner::class)
class UnlinkProviderCoroutineTest {
    @Test
    fun failedUnlinkStillEndsTheProgress() = runBlocking {
        val busy = mutableStateOf(false)
        val seen = mutableListOf<Pair<AuthProvider, Boolean>>()
        UnlinkProviderCoroutine(LoginProvider.Google, busy, mutableStateOf(AuthProvider.Google)) {
            seen += it to busy.value
            throw IllegalStateException("requires recent login")
        }.invoke()

        assertEquals(listOf(AuthProvider.Google to true), seen)
        assertFalse(busy.value)
    }
}
