package com.quanevan.ui.fragment

import app.databinding.FragmentEditCollectionBinding
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.SaveToCollectionActivity
import com.quanevan.ui.activity.saveButton
import com.quanevan.ui.activity.recyclerView
import android.app.AlertDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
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
        val offMain = liveDataSetsOffMain()
        val creationId = user.creation("a lighthouse")
        val home = launchHome()
        home.selectIndex(R.id.action_my_library)
        fun creations() = home.myCreations()
        var c = creations()

        // the "new collection" row of the collections strip opens the name sheet
        AppHost.settle({ c.strip().isNotEmpty() }, 15_000)
        AppHost.tap(c.strip().first().startIcon.scrolledOnScreen())
        var sheet: EditCollectionFragment? = null
        AppHost.settle({ (c.parentFragmentManager.fragments.firstOrNull { it is EditCollectionFragment } as EditCollectionFragment?).also { sheet = it }?.view != null }, 3_000)
        val form = sheet!!.binding as FragmentEditCollectionBinding
        // nothing typed yet: no error under the name
        assertEquals(false, sheet!!.requireView().findViewById<android.view.View>(R.id.tv_error_name)!!.isShown)
        form.etInput.setText("Trips")
        AppHost.tap(form.btnSubmit.scrolledOnScreen())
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
        // the picker's back arrow
        AppHost.tap(home.shown<ImageRepoFragment>().binding!!.headerBinding.backIcon)
        c = creations()
        AppHost.settle({ c.myCollectionAdapter.collections.any { it.getDisplayName() == "Trips" } }, 15_000)
        assertEquals(true, c.myCollectionAdapter.collections.any { it.getDisplayName() == "Trips" })
        val vm = MyCreationsFragment.viewModelOf(c)
        AppHost.settle({ vm.packageManager.promptListLiveData.value?.isNotEmpty() == true }, 15_000)

        // Select, the creation, then Save in the selection's bar
        AppHost.tap(c.binding.tvExtraTwo.scrolledOnScreen())
        AppHost.tap(c.binding.rvSecondary.rows().first())
        assertEquals(1, vm.selectedPrompts.size)
        AppHost.tap(c.binding.ivAdd.scrolledOnScreen())
        val asked = AppHost.nextStarted(home)!!
        val save = AppHost.launch(SaveToCollectionActivity::class.java, asked)
        AppHost.settle({ save.saveToCollectionAdapter.collectionList.any { it.getDisplayName() == "Trips" } }, 15_000)
        val trips = save.saveToCollectionAdapter.collectionList.first { it.getDisplayName() == "Trips" }
        AppHost.tap(save.binding.recyclerView.rows().map { (save.binding.recyclerView.getChildViewHolder(it) as app.ui.adapters.CollectionItemAdapter.CollectionViewHolder).binding }
            .first { it.titleText.text.toString() == "Trips" }.radioButton)
        AppHost.tap(save.binding.saveButton)
        val id = trips.getCollectionId()!!
        AppHost.settle({ user.collectionCreations(id).contains(creationId) && save.isFinishing }, 15_000)
        assertEquals(true, user.collectionCreations(id).contains(creationId))
        // the screen's result goes back to My creations, which reloads its collections
        shadowOf(home).receiveResult(asked, shadowOf(save).resultCode, shadowOf(save).resultIntent)
        AppHost.settle({ vm.collections.value?.any { it.getCollectionId() == id } == true }, 15_000)

        // open the collection, long press its creation, Remove from Collection
        AppHost.settle({ c.strip().any { it.title.text == "Trips" } }, 15_000)
        AppHost.tap(c.strip().first { it.title.text == "Trips" }.rootLayout.scrolledOnScreen())
        AppHost.settle({ vm.collectionCreations.value?.size == 1 }, 15_000)
        AppHost.longPress(c.binding.rvSecondary.firstPicture())
        home.pickOption("Remove from Collection")
        AppHost.settle({ !user.collectionCreations(id).contains(creationId) }, 15_000)
        assertEquals(false, user.collectionCreations(id).contains(creationId))
        assertEquals(listOf<String>(), offMain.toList())
    }

    /** A collection's options: Add more (the picker's Done adds the picked creation), Edit Collection Name (the strip shows the new name), Delete Collection. */
    @Test
    fun addToRenameAndDeleteACollection() {
        val user = startSignedIn()
        val offMain = liveDataSetsOffMain()
        // a collection that holds an older creation (an empty one shows no options, only its hint); one creation stays out of it
        user.creation("a meadow")
        val inside = user.creation("a harbour")
        val creationId = user.creation("a lighthouse")
        val id = user.call(Request.Builder().url(BackendStandIn.baseUrl() + "collections")
            .post("""{"collection_name":"Trips"}""".toRequestBody("application/json".toMediaType()))).get("collection_id").asString
        user.call(Request.Builder().url(BackendStandIn.baseUrl() + "collections/$id/creations")
            .post("""{"creation_ids":["$inside"]}""".toRequestBody("application/json".toMediaType())))
        val home = launchHome()
        home.selectIndex(R.id.action_my_library)
        var c = home.myCreations()
        fun strip() = c.strip()
        // the collection opened from the strip shows its options
        fun openCollection(name: String) {
            AppHost.settle({ strip().any { it.title.text == name } }, 30_000)
            AppHost.tap(strip().first { it.title.text == name }.rootLayout.scrolledOnScreen())
            assertTrue("the collection's options show", AppHost.settle({ c.binding.ivExtraTwo.isShown }, 30_000))
            // its bar shows its name
            assertTrue("the bar shows $name", AppHost.settle({ c.binding.tvCountThree.text.toString() == name }, 15_000))
            c.binding.tvCountThree.assertOnScreen()
        }
        openCollection("Trips")

        // Add more: the creation picked in the picker goes into the collection with Done
        AppHost.tap(c.binding.ivExtraTwo.scrolledOnScreen())
        home.pickOption("Add more to Collection")
        var picker: MyCreationsRepoFragment? = null
        AppHost.settle({ (home.shown<ImageRepoFragment>().childFragmentManager.fragments.firstOrNull { it is MyCreationsRepoFragment } as MyCreationsRepoFragment?)
            .also { picker = it }?.myCreationsRepoAdapter?.itemCount == 3 }, 30_000)
        // the newest creation comes first
        AppHost.tap(picker!!.binding.rvMyCreations.rows().first())
        assertEquals("Done (1)", picker!!.binding.btnDone.text.toString())
        AppHost.tap(picker!!.binding.btnDone.scrolledOnScreen())
        assertTrue(AppHost.settle({ user.collectionCreations(id).contains(creationId) }, 15_000))
        // the user is back in the collection: its bar shows its name and options, its grid both creations
        assertTrue("back in My creations", AppHost.settle({ home.navHost().navController.currentDestination?.id == R.id.myLibrary }, 15_000))
        val back = home.myCreations()
        fun shownIds() = back.myCreationsAdapter.prompts.map { p -> p.images!!.first().creationId }.sortedBy { it }
        AppHost.settle({ shownIds() == listOf(inside, creationId).sortedBy { it } && back.binding.ivExtraTwo.isShown }, 30_000)
        AppHost.screenshot(home.window.decorView, "collection-after-add-more")
        assertEquals(listOf(inside, creationId).sortedBy { it }, shownIds())
        assertTrue("the bar shows Trips", AppHost.settle({ back.binding.tvCountThree.text.toString() == "Trips" && back.binding.ivExtraTwo.isShown }, 15_000))
        back.binding.tvCountThree.assertOnScreen()
        c = back

        // Edit Collection Name: the new name is saved and the sheet closes
        AppHost.tap(c.binding.ivExtraTwo.scrolledOnScreen())
        home.pickOption("Edit Collection Name")
        var sheet: EditCollectionFragment? = null
        AppHost.settle({ (c.parentFragmentManager.fragments.firstOrNull { it is EditCollectionFragment } as EditCollectionFragment?).also { sheet = it }?.view != null }, 3_000)
        (sheet!!.binding as FragmentEditCollectionBinding).apply { etInput.setText("Journeys"); AppHost.tap(btnSubmit.scrolledOnScreen()) }
        assertTrue("sheet closed", AppHost.settle({ !sheet!!.isAdded }, 15_000))
        assertTrue(user.call(Request.Builder().url(BackendStandIn.baseUrl() + "collections")).toString().contains("Journeys"))
        // the collections strip shows the new name
        assertTrue("the strip shows Journeys", AppHost.settle({ strip().any { it.title.text == "Journeys" } }, 15_000))
        assertTrue("the bar shows Journeys", AppHost.settle({ c.binding.tvCountThree.text.toString() == "Journeys" }, 15_000))

        // Delete Collection, confirmed: it leaves the strip and the backend
        assertTrue(c.binding.ivExtraTwo.isShown)
        AppHost.tap(c.binding.ivExtraTwo.scrolledOnScreen())
        home.pickOption("Delete Collection")
        AppHost.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE))
        assertTrue(AppHost.settle({ strip().none { it.title.text == "Journeys" } }, 15_000))
        assertEquals(false, user.call(Request.Builder().url(BackendStandIn.baseUrl() + "collections")).toString().contains(id))
        // the screen leaves it and says so: its bar (name, options) goes and the grid shows all three creations again
        val toast = c.requireView().findViewById<android.widget.TextView>(R.id.tv_toast_messages)!!
        assertTrue(AppHost.settle({ toast.text.toString() == "Collection deleted" && !c.binding.contentLayout.isShown && !c.binding.ivExtraTwo.isShown && c.myCreationsAdapter.itemCount == 3 }, 15_000))
        assertEquals(listOf<String>(), offMain.toList())
    }

    /** A rename that the backend turns down (the collection was deleted meanwhile, on another device): the sheet says why. */
    @Test
    fun aRenameTurnedDownSaysWhy() {
        val user = startSignedIn()
        val inside = user.creation("a harbour")
        val base = BackendStandIn.baseUrl()
        val id = user.call(Request.Builder().url(base + "collections")
            .post("""{"collection_name":"Trips"}""".toRequestBody("application/json".toMediaType()))).get("collection_id").asString
        user.call(Request.Builder().url(base + "collections/$id/creations")
            .post("""{"creation_ids":["$inside"]}""".toRequestBody("application/json".toMediaType())))
        val home = launchHome()
        home.selectIndex(R.id.action_my_library)
        val c = home.myCreations()
        AppHost.settle({ c.strip().any { it.title.text == "Trips" } }, 30_000)
        AppHost.tap(c.strip().first { it.title.text == "Trips" }.rootLayout.scrolledOnScreen())
        assertTrue("the collection's options show", AppHost.settle({ c.binding.ivExtraTwo.isShown }, 30_000))
        AppHost.tap(c.binding.ivExtraTwo.scrolledOnScreen())
        home.pickOption("Edit Collection Name")
        var sheet: EditCollectionFragment? = null
        AppHost.settle({ (c.parentFragmentManager.fragments.firstOrNull { it is EditCollectionFragment } as EditCollectionFragment?).also { sheet = it }?.view != null }, 3_000)
        okhttp3.OkHttpClient().newCall(Request.Builder().url(base + "collections/$id").delete().header("X-ANDROID-TOKEN", user.token).build()).execute().close()
        (sheet!!.binding as FragmentEditCollectionBinding).apply { etInput.setText("Journeys"); AppHost.tap(btnSubmit.scrolledOnScreen()) }
        val toast = sheet!!.requireView().findViewById<android.widget.TextView>(R.id.tv_toast_messages)!!
        assertTrue(toast.text.toString(), AppHost.settle({ toast.text.toString() == "no such collection: $id" }, 15_000))
    }

    /** The name sheet, paused and resumed twice (the app sent to the background and back), shows one loading dialog for its save. */
    @Test
    fun aResumedSheetShowsOneLoadingDialog() {
        val user = startSignedIn()
        user.creation("a lighthouse")
        val home = launchHome()
        home.selectIndex(R.id.action_my_library)
        val c = home.myCreations()
        AppHost.settle({ c.strip().isNotEmpty() }, 15_000)
        AppHost.tap(c.strip().first().startIcon.scrolledOnScreen())
        var sheet: EditCollectionFragment? = null
        AppHost.settle({ (c.parentFragmentManager.fragments.firstOrNull { it is EditCollectionFragment } as EditCollectionFragment?).also { sheet = it }?.view != null }, 3_000)
        // the activity's steps as Robolectric's ActivityController takes them
        fun step(name: String, vararg args: ClassParameter<*>) = ReflectionHelpers.callInstanceMethod<Any>(android.app.Activity::class.java, home, name, *args)
        repeat(2) {
            step("performPause")
            step("performStop", ClassParameter.from(Boolean::class.javaPrimitiveType!!, false), ClassParameter.from(String::class.java, "stop()"))
            step("performRestart", ClassParameter.from(Boolean::class.javaPrimitiveType!!, true))
            step("performResume", ClassParameter.from(Boolean::class.javaPrimitiveType!!, false), ClassParameter.from(String::class.java, "resume()"))
            AppHost.settle({ false }, 200)
        }
        // the save waits for the backend's answer meanwhile
        BackendStandIn.hold("collections", true)
        val before = ShadowDialog.getShownDialogs().size
        (sheet!!.binding as FragmentEditCollectionBinding).apply { etInput.setText("Trips"); AppHost.tap(btnSubmit.scrolledOnScreen()) }
        AppHost.settle({ BackendStandIn.requests("collections").any { it.method == "POST" } }, 15_000)
        val loading = ShadowDialog.getShownDialogs().drop(before).filter { it.javaClass == android.app.Dialog::class.java }
        BackendStandIn.hold(null, false)
        assertEquals(1, loading.size)
        assertTrue("the sheet closes", AppHost.settle({ !sheet!!.isAdded }, 15_000))
    }

    /** The collections strip's rows as it shows them. */
    private fun MyCreationsFragment.strip() =
        binding.rvPrimary.rows().map { (binding.rvPrimary.getChildViewHolder(it) as CollectionAdapter.CollectionViewHolder).binding }

    /** My creations as the library tab shows it, once it lists the user's creation. */
    private fun HomeActivity.myCreations(): MyCreationsFragment {
        var found: MyCreationsFragment? = null
        AppHost.settle({ (shown<MyLibraryFragment>().childFragmentManager.fragments.firstOrNull { it is MyCreationsFragment } as MyCreationsFragment?)
            .also { found = it }?.let { it.view != null && it.myCreationsAdapter.itemCount > 0 } == true }, 30_000)
        return found ?: throw AssertionError("My creations does not show the creation")
    }
}
