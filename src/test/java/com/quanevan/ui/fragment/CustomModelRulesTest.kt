package com.quanevan.ui.fragment

import android.widget.TextView
import app.navigation.ActionMyLibraryToCreateCustomModel
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import com.quanevan.utils.ModelState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The create screen's checks: a model name of 3 to 32 characters, and a caption for every image before training. */
@RunWith(RobolectricTestRunner::class)
// real text metrics: the tests look at what lies on screen
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomModelRulesTest {

    @Test
    fun shortNameAndUncaptionedImagesAreRefused() {
        val user = startSignedIn()
        repeat(5) { user.upload() }
        val home = launchHome()
        home.selectIndex(R.id.action_my_library)
        home.shown<MyLibraryFragment>()
        home.navHost().navController.navigate(ActionMyLibraryToCreateCustomModel().apply { setModelState(ModelState.NEW) })
        val create = home.shown<CreateCustomModelFragment>()
        val vm = CreateCustomModelFragment.viewModelOf(create)

        // two characters: Next stays off and no model is made
        create.binding.editTextTwo.setText("Ab")
        AppHost.tap(create.binding.btnUpgradePlanNew.scrolledOnScreen())
        AppHost.settle({ false }, 500)
        assertFalse(create.binding.btnUpgradePlanNew.isEnabled)
        assertNull(BackendStandIn.lastRequest("custom_models/create"))

        // five images without captions: Next is refused with the message, the screen stays
        create.binding.editTextTwo.setText("Abby")
        AppHost.tap(create.binding.btnUpgradePlanNew.scrolledOnScreen())
        AppHost.settle({ vm.model != null }, 15_000)
        home.addUploads(create, 0, 1, 2, 3, 4)
        AppHost.settle({ vm.contentPairs.value?.size == 5 }, 15_000)
        AppHost.tap(create.binding.btnUpgradePlanNew.scrolledOnScreen())
        AppHost.settle({ create.requireView().findViewById<TextView>(R.id.tv_toast_messages)?.text?.isNotEmpty() == true }, 15_000)
        assertEquals("Caption is required for each image",
            create.requireView().findViewById<TextView>(R.id.tv_toast_messages)!!.text.toString())
        assertEquals(R.id.createCustomModelFragment, home.navHost().navController.currentDestination?.id)
    }
}
