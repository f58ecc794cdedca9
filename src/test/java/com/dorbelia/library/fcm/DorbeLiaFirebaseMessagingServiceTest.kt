package com.dorbelia.library.fcm

import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Graph

@RunWith(RobolectricTestRunner::class)
class DorbeLiaFirebaseMessagingServiceTest {
    /** H1: a new push token reaching the running messaging service is stored under the signed-in user. */
    @Test
    fun newTokenIsStoredForTheSignedInUser() {
        val graph = Graph()
        val service = Robolectric.buildService(DorbeLiaFirebaseMessagingService::class.java).create()
        val uid = graph.signUp()
        FirebaseMessaging.getInstance().deleteToken()

        val token = graph.await(FirebaseMessaging.getInstance().token)
        graph.idle()
        service.destroy()

        assertEquals(token, graph.doc("users/$uid/fcm_tokens/$token")?.get("token"))
    }
}
