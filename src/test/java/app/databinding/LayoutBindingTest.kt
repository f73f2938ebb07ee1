/*
 * Checks under Robolectric that layouts inflated through DataBindingUtil come back as the expected
 * binding classes, with their bound fields holding views of the expected types. Every layout goes
 * through inflate, which themes the context, inflates without a parent and checks the binding's
 * class. It also checks that the root view maps back to the same binding. The second test also
 * runs the binding pass on two layouts and checks that nothing is left pending.
 */
package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.quanevan.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Layouts inflate through DataBindingUtil into the app's binding classes (the app's DataBinderMapperImpl), one per
 * screen group, with their bound views in place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {

    /**
     * The reified T lets the is-check test the expected binding class at run time; a layout with
     * no binding gives null, which fails that assertion before the !! below is reached.
     */
    private inline fun <reified T : ViewDataBinding> inflate(layout: Int): T {
        // Wrapping the application in the app theme lets the layouts resolve theme attributes the
        // way they do in the app.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Belnovo)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, null, false)
        assertTrue("${binding?.javaClass} for layout $layout", binding is T)
        // getBinding on the root must return this same instance, which shows the binding was
        // attached to its root view.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding!!.root))
        return binding as T
    }


    @Test
    fun activityFragmentListItemDialogAndBottomSheetBind() {
        // The class was already checked in inflate; these checks confirm that the generated fields
        // hold views of the types the layout declares.
        val login = inflate<LoginBinding>(R.layout.activity_login)
        assertTrue(login.secondaryButton is MaterialButton && login.primaryButton is MaterialButton)

        val search = inflate<SearchBinding>(R.layout.fragment_search)
        assertTrue(search.etSearch is AppCompatEditText && search.ivClearText is AppCompatImageView)

        val style = inflate<StyleItemBinding>(R.layout.list_item_style)
        assertTrue(style.cardView is MaterialCardView && style.titleText is AppCompatTextView)

        val update = inflate<UpdateDialogBinding>(R.layout.dialog_force_update)
        assertTrue(update.button is MaterialButton && update.label is AppCompatTextView)

        val badge = inflate<FragmentBadgeBottomSheetBindingImpl>(R.layout.fragment_badge_bottom_sheet)
        assertTrue(badge.ivMultipleBadge is AppCompatImageView)
    }

    @Test
    fun bindingPassRunsTheIncludedLayout() {
        val preview = inflate<ResultPreviewBinding>(R.layout.layout_new_results_preview)
        // executePendingBindings runs the binding pass now rather than on a later frame, so
        // hasPendingBindings must be false right after it.
        preview.executePendingBindings()
        assertFalse(preview.hasPendingBindings())

        val upload = inflate<LayoutUploadImageGenerateBinding>(R.layout.layout_upload_image_generate)
        upload.executePendingBindings()
        assertFalse(upload.hasPendingBindings())
    }
}
