package com.quanevan.ui.fragment

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.OptionSheetAdapter
import app.ui.adapters.PromptAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.signedInUser
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** The signed-in user's backend data, set up over plain HTTP (not through the code under test). */
internal class BackendUser(val token: String) {
    private val http = OkHttpClient()

    fun call(builder: Request.Builder): JsonObject =
        http.newCall(builder.header("X-ANDROID-TOKEN", token).build()).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") ?: JsonObject()
        }

    /** A finished creation (a prompt with one image); returns its creation id. */
    fun creation(text: String): String {
        val base = BackendStandIn.baseUrl()
        val prompt = call(Request.Builder().url(base + "prompt/generate")
            .post("""{"prompt_text":"$text","seeds":[7]}""".toRequestBody("application/json".toMediaType())))
        repeat(2) { call(Request.Builder().url(base + "prompt/" + prompt.get("prompt_id").asString)) }
        return prompt.getAsJsonArray("images")[0].asJsonObject.get("creation_id").asString
    }

    /** An uploaded picture in the user's image repository. */
    fun upload() {
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", it) }
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "a.png", png.toByteArray().toRequestBody("image/png".toMediaType())).build()
        call(Request.Builder().url(BackendStandIn.baseUrl() + "image_repo/upload").post(body))
    }
}

internal fun startSignedIn(): BackendUser {
    AppHost.startBackend()
    AppHost.startDevice()
    return BackendUser(signedInUser(freshInstall = false))
}

internal fun launchHome(): HomeActivity =
    AppHost.launch(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))

internal fun HomeActivity.navHost() =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment

/** The fragment of type T currently shown by the nav host, waiting for it. */
internal inline fun <reified T : Fragment> HomeActivity.shown(): T {
    var found: T? = null
    AppHost.settle({ (navHost().childFragmentManager.fragments.firstOrNull { it is T } as T?).also { found = it } != null }, 15_000)
    return found ?: throw AssertionError("${T::class.simpleName} is not shown")
}

/** Opens the library tab and waits for My creations to list [count] creations. */
internal fun HomeActivity.myCreations(count: Int): MyCreationsFragment {
    selectIndex(R.id.action_my_library)
    val library = shown<MyLibraryFragment>()
    var creations: MyCreationsFragment? = null
    AppHost.settle({ (library.childFragmentManager.fragments.firstOrNull { it is MyCreationsFragment } as MyCreationsFragment?)
        .also { creations = it }?.myCreationsAdapter?.itemCount == count }, 30_000)
    return creations ?: throw AssertionError("My creations is not shown")
}

/** The row views a RecyclerView shows, waiting for them to be laid out. */
internal fun RecyclerView.rows(): List<View> {
    AppHost.settle({ childCount > 0 }, 3_000)
    if (childCount == 0) println("L-DIAG rows: w=$width h=$height shown=$isShown attached=$isAttachedToWindow items=${adapter?.itemCount} lm=$layoutManager")
    return (0 until childCount).map { getChildAt(it) }
}

/** The picture of the first creation the My creations grid shows, where a person presses the creation. */
internal fun RecyclerView.firstPicture(): View = (getChildViewHolder(rows().first()) as PromptAdapter.PromptViewHolder).binding.badgeImage

/** Whether the view is wholly on screen: shown, and neither cut by its parents nor outside its window ([seen]: the part seen). */
internal fun View.whollyOnScreen(seen: Rect = Rect()) = isShown && getGlobalVisibleRect(seen) && seen.width() == width && seen.height() == height

/** Asserts the view is wholly on screen (once the screen has settled). */
internal fun View.assertOnScreen(): View {
    val seen = Rect()
    AppHost.settle({ whollyOnScreen(seen) }, 2_000)
    assertTrue("$this is on screen (seen: $seen)", whollyOnScreen(seen))
    return this
}

/** Scrolls the view into sight as a person would (its scrolling parents move, a collapsing header folds away), until it stays on screen. */
internal fun View.scrolledOnScreen(): View = scrolledOnScreen { this }

/** The user buys a plan (only test code makes the store stand-in answer paid). */
internal fun BackendUser.buyPlan(planId: String) {
    BackendStandIn.setPurchasesPaid(true)
    call(Request.Builder().url(BackendStandIn.baseUrl() + "payment/android/confirmPurchase")
        .post("""{"platform_id":"$planId","purchase_token":"t"}""".toRequestBody("application/json".toMediaType())))
}

/** The row at position as the list shows it, or the row its adapter binds when the list is not laid out. */
@Suppress("UNCHECKED_CAST")
internal fun RecyclerView.holder(position: Int): RecyclerView.ViewHolder {
    AppHost.settle({ findViewHolderForAdapterPosition(position) != null }, 2_000)
    findViewHolderForAdapterPosition(position)?.let { return it }
    val rows = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return rows.createViewHolder(this, rows.getItemViewType(position)).also { rows.bindViewHolder(it, position) }
}

/** The Generate tab's "Select model" opens the model store; the model [name] is tapped there and Select confirms it. */
internal fun HomeActivity.pickModelInStore(generate: GenerateFragment, name: String) {
    AppHost.tap(generate.binding.layoutSelectedModel.footerText.scrolledOnScreen())
    val store = shown<ModelStoreFragment>()
    AppHost.settle({ store.view != null && store.storeAdapter.models.any { it.name == name } }, 30_000)
    AppHost.tap(store.binding.rvAllModel.holder(store.storeAdapter.models.indexOfFirst { it.name == name }).itemView)
    AppHost.tap(store.binding.tvButtonText)
}

/** Taps the row [name] of the option sheet the screen shows. */
internal fun HomeActivity.pickOption(name: String) {
    var sheet: BottomSheetOptionsFragment? = null
    AppHost.settle({ (supportFragmentManager.fragments.lastOrNull { it is BottomSheetOptionsFragment } as BottomSheetOptionsFragment?)
        .also { sheet = it }?.view != null }, 3_000)
    val list = sheet?.binding?.rvList ?: throw AssertionError("no option sheet is shown")
    val rows = list.rows().map { list.getChildViewHolder(it) as OptionSheetAdapter.OptionViewHolder }
    val row = rows.firstOrNull { it.binding.titleText.text == name }
        ?: throw AssertionError("the option sheet offers ${rows.map { it.binding.titleText.text }}, not $name")
    AppHost.tap(row.binding.contentLayout.scrolledOnScreen())
    AppHost.settle({ false }, 300)
}

/** Confirms the alert dialog the screen shows. */
internal fun confirmDialog() {
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    AppHost.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
    AppHost.settle({ false }, 300)
}

/** Opens My uploads from the create screen, taps the uploads at [picks] and hands them back with Next. */
internal fun HomeActivity.addUploads(create: CreateCustomModelFragment, vararg picks: Int) {
    AppHost.tap(create.binding.linearLayout.scrolledOnScreen())
    val picker = shown<MyUploadsFragment>()
    // the picker names itself on its bar
    assertEquals(picker.getString(R.string.my_uploads), picker.binding.bottomSheet.tvToolbarTitle.text.toString())
    AppHost.settle({ picker.myUploadsAdapter.imagesList.count { it.myUploadImage != null } > picks.max() }, 15_000)
    val list = picker.binding.communityList
    val tiles = list.rows().filter { picker.myUploadsAdapter.imagesList[list.getChildAdapterPosition(it)].myUploadImage != null }
    picks.forEach { AppHost.tap(tiles[it].scrolledOnScreen()) }
    AppHost.tap(picker.binding.retryButton.assertOnScreen())
    AppHost.settle({ false }, 300)
}
