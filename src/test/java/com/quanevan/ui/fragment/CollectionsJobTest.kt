package com.quanevan.ui.fragment

import app.databinding.CaptionEditBinding3
import app.navigation.MyCreationsItemClickListener
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.SaveToCollectionActivity
import com.quanevan.ui.activity.saveButton
import android.app.AlertDialog
import app.ui.adapters.CollectionAdapter
import com.quanevan.ui.activity.HomeActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** My creations: make a collection, add a creation to it through Save to collection, and remove it again. */
@RunWith(RobolectricTestRunner::class)
// real text metrics: the tests look at what lies on screen
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollectionsJobTest {

    private fun BackendUser.collectionCreations(id: String) =
        call(Request.Builder().url(BackendStandIn.baseUrl() + "collections/$id/creations")).toString()

    @Test
    fun makeCollectionAddAndRemoveACreation() {
        val user = startSignedIn()
        val creationId = user.creation("a lighthouse")
        val home = launchHome()
        home.selectIndex(R.id.action_my_library)
        fun creations() = home.myCreations()
        var c = creations()

        // the "new collection" row of the collections strip opens the name sheet
        MyCreationsItemClickListener(c).onItemClick(0, Any(), 58)
        var sheet: EditCollectionFragment? = null
        AppHost.settle({ (c.parentFragmentManager.fragments.firstOrNull { it is EditCollectionFragment } as EditCollectionFragment?).also { sheet = it }?.view != null }, 3_000)
        val form = sheet!!.binding as CaptionEditBinding3
        form.etInput.setText("Trips")
        form.btnSubmit.performClick()
        AppHost.settle({ BackendStandIn.lastRequest("collections")?.method == "POST" }, 15_000)
        assertEquals("Trips", BackendStandIn.lastRequest("collections")!!.json()!!.asJsonObject["collection_name"].asString)
        // the sheet closes and the new collection opens the creation picker; back in My creations the strip shows it
        AppHost.settle({ !sheet!!.isAdded && home.navHost().navController.currentDestination?.id == R.id.image_repo }, 15_000)
        assertEquals(false, sheet!!.isAdded)
        assertEquals(R.id.image_repo, home.navHost().navController.currentDestination?.id)
        // the picker ("Select creations to add") shows the creation
        var picker: MyCreationsRepoFragment? = null
        AppHost.settle({ (home.shown<ImageRepoFragment>().childFragmentManager.fragments.firstOrNull { it is MyCreationsRepoFragment } as MyCreationsRepoFragment?)
            .also { picker = it }?.view != null }, 15_000)
        val tile = picker!!.binding.rvMyCreations.rows().first()
        assertEquals(true, tile.isShown && tile.getGlobalVisibleRect(android.graphics.Rect()))
        home.onBackPressedDispatcher.onBackPressed()
        c = creations()
        AppHost.settle({ c.myCollectionAdapter.collections.any { it.getDisplayName() == "Trips" } }, 15_000)
        assertEquals(true, c.myCollectionAdapter.collections.any { it.getDisplayName() == "Trips" })
        val vm = MyCreationsFragment.viewModelOf(c)
        AppHost.settle({ vm.packageManager.promptListLiveData.value?.isNotEmpty() == true }, 15_000)

        // select the creation and save it to the collection
        vm.selectedPrompts.add(vm.packageManager.promptListLiveData.value!!.single())
        c.binding.ivAdd.performClick()
        val asked = AppHost.nextStarted(home)!!
        val save = AppHost.launch(SaveToCollectionActivity::class.java, asked)
        AppHost.settle({ save.saveToCollectionAdapter.collectionList.any { it.getDisplayName() == "Trips" } }, 15_000)
        val trips = save.saveToCollectionAdapter.collectionList.first { it.getDisplayName() == "Trips" }
        save.onItemClick(0, trips, 57)
        save.binding.saveButton.performClick()
        val id = trips.getCollectionId()!!
        AppHost.settle({ user.collectionCreations(id).contains(creationId) && save.isFinishing }, 15_000)
        assertEquals(true, user.collectionCreations(id).contains(creationId))
        // the screen's result goes back to My creations, which reloads its collections
        shadowOf(home).receiveResult(asked, shadowOf(save).resultCode, shadowOf(save).resultIntent)
        AppHost.settle({ vm.collections.value?.any { it.getCollectionId() == id } == true }, 15_000)

        // open the collection, long press its creation, Remove from Collection
        val shown = vm.collections.value!!.first { it.getCollectionId() == id }
        MyCreationsItemClickListener(c).onItemClick(vm.collections.value!!.indexOf(shown), shown, 56)
        AppHost.settle({ vm.collectionCreations.value?.size == 1 }, 15_000)
        c.binding.rvSecondary.rows().first().performLongClick()
        home.pickOption("Remove from Collection")
        AppHost.settle({ !user.collectionCreations(id).contains(creationId) }, 15_000)
        assertEquals(false, user.collectionCreations(id).contains(creationId))
    }

    /** A collection's options: Add more (the picker's Done adds the picked creation), Edit Collection Name (the strip shows the new name), Delete Collection. */
    @Test
    fun addToRenameAndDeleteACollection() {
        val user = startSignedIn()
        val offMain = liveDataSetsOffMain()
        // a collection that holds an older creation (an empty one shows no options, only its hint)
        val inside = user.creation("a harbour")
        val creationId = user.creation("a lighthouse")
        val id = user.call(Request.Builder().url(BackendStandIn.baseUrl() + "collections")
            .post("""{"collection_name":"Trips"}""".toRequestBody("application/json".toMediaType()))).get("collection_id").asString
        user.call(Request.Builder().url(BackendStandIn.baseUrl() + "collections/$id/creations")
            .post("""{"creation_ids":["$inside"]}""".toRequestBody("application/json".toMediaType())))
        val home = launchHome()
        home.selectIndex(R.id.action_my_library)
        val c = home.myCreations()
        fun strip() = c.binding.rvPrimary.rows().map { (c.binding.rvPrimary.getChildViewHolder(it) as CollectionAdapter.CollectionViewHolder).binding }
        // the collection opened from the strip shows its options
        fun openCollection(name: String) {
            AppHost.settle({ strip().any { it.title.text == name } }, 30_000)
            strip().first { it.title.text == name }.rootLayout.performClick()
            assertTrue("the collection's options show", AppHost.settle({ c.binding.ivExtraTwo.isShown }, 30_000))
        }
        openCollection("Trips")

        // Add more: the creation picked in the picker goes into the collection with Done
        c.binding.ivExtraTwo.performClick()
        home.pickOption("Add more to Collection")
        var picker: MyCreationsRepoFragment? = null
        AppHost.settle({ (home.shown<ImageRepoFragment>().childFragmentManager.fragments.firstOrNull { it is MyCreationsRepoFragment } as MyCreationsRepoFragment?)
            .also { picker = it }?.myCreationsRepoAdapter?.itemCount == 2 }, 30_000)
        // the newest creation comes first
        picker!!.binding.rvMyCreations.rows().first().performClick()
        assertEquals("Done (1)", picker!!.binding.btnDone.text.toString())
        picker!!.binding.btnDone.performClick()
        assertTrue(AppHost.settle({ user.collectionCreations(id).contains(creationId) }, 15_000))
        home.onBackPressedDispatcher.onBackPressed()

        // Edit Collection Name: the new name is saved and the sheet closes
        openCollection("Trips")
        c.binding.ivExtraTwo.performClick()
        home.pickOption("Edit Collection Name")
        var sheet: EditCollectionFragment? = null
        AppHost.settle({ (c.parentFragmentManager.fragments.firstOrNull { it is EditCollectionFragment } as EditCollectionFragment?).also { sheet = it }?.view != null }, 3_000)
        (sheet!!.binding as CaptionEditBinding3).apply { etInput.setText("Journeys"); btnSubmit.performClick() }
        assertTrue("sheet closed", AppHost.settle({ !sheet!!.isAdded }, 15_000))
        assertTrue(user.call(Request.Builder().url(BackendStandIn.baseUrl() + "collections")).toString().contains("Journeys"))
        // the collections strip shows the new name
        assertTrue("the strip shows Journeys", AppHost.settle({ strip().any { it.title.text == "Journeys" } }, 15_000))

        // Delete Collection, confirmed: it leaves the strip and the backend
        assertTrue(c.binding.ivExtraTwo.isShown)
        c.binding.ivExtraTwo.performClick()
        home.pickOption("Delete Collection")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(AppHost.settle({ strip().none { it.title.text == "Journeys" } }, 15_000))
        assertEquals(false, user.call(Request.Builder().url(BackendStandIn.baseUrl() + "collections")).toString().contains(id))
        assertEquals(listOf<String>(), offMain.toList())
    }

    /** My creations as the library tab shows it, once it lists the user's creation. */
    private fun HomeActivity.myCreations(): MyCreationsFragment {
        var found: MyCreationsFragment? = null
        AppHost.settle({ (shown<MyLibraryFragment>().childFragmentManager.fragments.firstOrNull { it is MyCreationsFragment } as MyCreationsFragment?)
            .also { found = it }?.let { it.view != null && it.myCreationsAdapter.itemCount > 0 } == true }, 30_000)
        return found ?: throw AssertionError("My creations does not show the creation")
    }
}
