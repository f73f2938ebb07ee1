/*
 * Signs in, then takes the app's AppComponent from the application. It hands an AppEvents batch
 * holding one AppEventsRequest to addAppEvents through generatePackageManager. It then waits until
 * the backend has recorded a request on events and checks the field names in the posted JSON.
 */
package com.quanevan.utils.manager

import app.di.AppComponent
import app.di.BaseApplication
import com.quanevan.AppHost
import com.quanevan.models.AppEvents
import com.quanevan.models.AppEventsRequest
import com.quanevan.models.Details
import com.quanevan.models.WorkflowDetails
import com.quanevan.signedInUser
import com.quanevan.standin.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 27: an app event handed to the app's package manager is posted to the backend's events endpoint. */
@RunWith(RobolectricTestRunner::class)
class AppEventsTest {

    @Before
    fun host() {
        AppHost.startBackend()
        AppHost.startDevice()
    }

    @Test
    fun anAppEventReachesTheBackend() {
        signedInUser(freshInstall = false)
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent
        val event = AppEventsRequest("ANDROID", "download_button", "tap", "result_screen",
            WorkflowDetails(Details("creation-1", "prompt-1")), "2026-01-01T00:00:00Z")
        component.generatePackageManager!!.get().addAppEvents(AppEvents(arrayListOf(event)))

        // settle polls for up to 30 s; the next line turns a timeout into a failure that says no
        // event arrived.
        AppHost.settle({ BackendStandIn.lastRequest("events") != null }, 30_000)
        val sent = BackendStandIn.lastRequest("events") ?: throw AssertionError("no event reached the backend")
        // The constructor's second and third arguments arrive as action and element. The creation
        // id arrives under additional_info.workflow_details.creation_id.
        val first = sent.json().asJsonObject["events"].asJsonArray[0].asJsonObject
        assertEquals("download_button", first["action"].asString)
        assertEquals("tap", first["element"].asString)
        assertEquals("creation-1", first["additional_info"].asJsonObject["workflow_details"].asJsonObject["creation_id"].asString)
    }
}
