package com.quanevan.ui.fragment

import android.view.View
import app.databinding.EditProfileBinding
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 17: from the account tab's profile the user edits name and bio; the profile shows both. */
@RunWith(RobolectricTestRunner::class)
// real text metrics: the tests look at what lies on screen
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditProfileJobTest {

    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun nameAndBioEditedShowOnTheProfile() {
        socialStart()
        val home = openHome()
        val edit = openEditProfile(home)

        val nameSheet = edit.open { it.tvEditUsername }
        nameSheet.binding.usernameInput.setText("AdaCodes")
        AppHost.tap(nameSheet.binding.saveButton)
        val rows = edit.binding as EditProfileBinding
        assertTrue("name saved", AppHost.settle({ rows.tvEditUsername.text.toString() == "AdaCodes" }, 30_000))
        val bioSheet = edit.open { it.tvEditBio }
        // the bio sheet shows the bio's field and Save alone
        assertFalse(bioSheet.binding.saveButton.isShown || bioSheet.binding.usernameInput.isShown)
        bioSheet.binding.layoutEditBio.bioInput.setText("Counting engines")
        AppHost.tap(bioSheet.binding.layoutEditBio.bioSaveButton)
        assertTrue("bio saved", AppHost.settle({ rows.tvEditBio.text.toString() == "Counting engines" }, 30_000))
        home.navController.navigateUp()

        val profile = home.awaitScreen<UserProfileFragment>()
        AppHost.settle({ profile.binding.labelNine.text.toString() == "Counting engines" }, 30_000)
        assertEquals("AdaCodes", profile.binding.toolbar.tvToolbarTitle.text.toString())
        assertEquals("Counting engines", profile.binding.labelNine.text.toString())
        assertTrue(BackendStandIn.lastRequest("user/edit_profile")!!.bodyText().contains("Counting engines"))
    }

    @Test
    fun aNameTheCodeRefusesCannotBeSaved() {
        socialStart()
        val sheet = openEditProfile(openHome()).open { it.tvEditUsername }

        sheet.binding.usernameInput.setText("ab")

        assertFalse(sheet.binding.saveButton.isEnabled)
        assertEquals(View.VISIBLE, sheet.binding.tvErrorUsername.visibility)
    }

    @Test
    fun aNameAnotherUserHasIsRefusedWithAMessageOnTheSheet() {
        val me = socialStart()
        val taken = OtherUser("Grace", "Hopper").call("user/profile").get("username").asString
        val sheet = openEditProfile(openHome()).open { it.tvEditUsername }

        sheet.binding.usernameInput.setText(taken)
        AppHost.tap(sheet.binding.saveButton)

        // the backend refuses the name (taken: 409) and the sheet the user sees shows the message
        val message = sheet.requireView().findViewById<android.widget.TextView>(R.id.tv_toast_messages)
        assertTrue(AppHost.settle({ message?.text?.toString() == sheet.getString(R.string.error_general) }, 30_000))
        assertTrue(message!!.isShown)
        assertTrue(BackendStandIn.lastRequest("user/edit_profile")!!.bodyText().contains(taken))
        assertFalse(me.call("user/profile").get("username").asString == taken)
    }

    /** A new profile picture: Edit profile's picture, Select image, one of the user's posts, Done on the crop: it is saved and the crop screen closes. */
    @Test
    fun aNewProfilePictureIsSavedAndTheCropScreenCloses() {
        val me = socialStart()
        me.sharedPost("a portrait in the sun")
        val offMain = liveDataSetsOffMain()
        val home = openHome()
        val edit = openEditProfile(home)

        AppHost.tap((edit.binding as EditProfileBinding).ivChangePic)
        AppHost.tap(home.awaitScreen<EditProfilePicFragment>().binding.btnSelectImage)
        val select = home.awaitScreen<SelectProfilePictureFragment>()
        AppHost.settle({ (select.binding.rvMyCreations.adapter?.itemCount ?: 0) > 0 }, 30_000)
        AppHost.tap(select.binding.rvMyCreations.rows().first())
        AppHost.tap(home.awaitScreen<CropImageFragment>().binding.layoutToolbar.tvDone)

        // the picture is saved, the crop (and picture) screens close: back on Edit profile
        assertTrue("saved", AppHost.settle({ BackendStandIn.lastRequest("user/profile_img") != null }, 30_000))
        assertTrue("the crop screen closed", AppHost.settle({ home.current() is EditProfileFragment }, 30_000))
        assertTrue(me.call("user/profile").get("profile_picture_urls").toString().contains("http"))
        assertEquals(listOf<String>(), offMain.toList())
    }

    /** The account tab's own profile, its Edit profile label (shown to Google accounts too), the edit screen. */
    private fun openEditProfile(home: com.quanevan.ui.activity.HomeActivity): EditProfileFragment {
        home.openTab(R.id.action_account)
        val profile = home.awaitScreen<UserProfileFragment>()
        AppHost.settle({ profile.binding.labelOne.visibility == View.VISIBLE }, 30_000)
        AppHost.tap(profile.binding.labelOne.scrolledOnScreen())
        return home.awaitScreen<EditProfileFragment>()
    }

    private fun EditProfileFragment.open(row: (EditProfileBinding) -> View): UsernameFragment {
        AppHost.tap(row(binding as EditProfileBinding))
        return (activity as com.quanevan.ui.activity.HomeActivity).awaitSheet<UsernameFragment>()
    }
}
