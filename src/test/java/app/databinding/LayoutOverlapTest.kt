/*
 * Inflates each listed screen layout into a full-screen FrameLayout at the default display size,
 * lays it out, and walks the result for visible texts or controls that overlap or run into a
 * neighbour. The walk also reports texts squeezed to zero size or cut off, and buttons with no
 * text or icon. A second test puts each row layout into a two-item vertical RecyclerView and
 * reports rows that leave no room for a second row. overlaps drives the walk: collect gathers
 * candidates and records single-view faults, then every pair is compared in the coordinates of its
 * nearest common ancestor through commonAncestor and rectIn, with runTogether and glyphs handling
 * texts whose edges touch. Faults from all layouts are joined into one failure message.
 */
package app.databinding

import android.app.Application
import android.graphics.Rect
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsSeekBar
import android.widget.Button
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.quanevan.R
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Each layout a job's screen uses, inflated as the app inflates it (themed context, its binding class where it has one)
 * and laid out at the default display size, shows no two visible texts or controls over each other and no text squeezed to
 * nothing; a list has room for more than one of its rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LayoutOverlapTest {

    /** The layouts of the jobs' screens (their includes come with them). */
    private val layouts = listOf(
        R.layout.activity_base,
        R.layout.fragment_base,
        R.layout.activity_home,
        R.layout.new_xp_gain_animation_layout,
        R.layout.layout_generation_ready,
        R.layout.fragment_generate,
        R.layout.layout_image_added_generate2,
        R.layout.list_item_presets,
        R.layout.fragment_result,
        R.layout.layout_prompt_result_wrapper,
        R.layout.fragment_shared_prompt,
        R.layout.fragment_social_feed,
        R.layout.list_item_feed_comments,
        R.layout.fragment_user_profile,
        R.layout.fragment_user_profile_feed,
        R.layout.fragment_caption_tutorials,
        R.layout.fragment_crop_image,
        R.layout.fragment_inpainting,
        R.layout.fragment_model_store,
        R.layout.list_item_model_store,
        R.layout.fragment_notification_list,
        R.layout.list_item_notification_generic,
        R.layout.list_item_notification_follow,
        R.layout.list_item_notification_likes,
        R.layout.list_item_suggested_user,
        R.layout.list_item_model_badge,
        R.layout.dialog_publish_model,
        R.layout.fragment_edit_blend,
        R.layout.activity_save_model_blend,
        R.layout.list_item_model_blend,
        R.layout.fragment_my_models_edit_info,
        R.layout.layout_dialog,
        R.layout.layout_popup_mycreation,
        R.layout.layout_popup_edit_model_info,
        R.layout.layout_popup_maximum_blends,
        R.layout.fragment_xp_daily_quests,
        R.layout.reward_bottomsheet_dialogfragment,
        R.layout.activity_billing,
        R.layout.layout_conversion_popup_three,
        R.layout.fragment_account,
        R.layout.fragment_my_library,
        R.layout.fragment_my_creations,
        R.layout.layout_delete_banner,
        R.layout.list_item_my_collections,
        R.layout.fragment_my_uploads,
        R.layout.layout_bulk_download_mc,
        R.layout.fragment_comments,
        R.layout.item_comments,
        R.layout.fragment_waiting,
        R.layout.waiting_enqueue_list_item,
        R.layout.list_item_waiting_exp_1,
        R.layout.fragment_explore,
        R.layout.profile_user_leaderboard_layout,
        R.layout.fragment_explore_model_store,
        R.layout.activity_save_to_collection,
        R.layout.list_item_collection_item,
        R.layout.fragment_likes,
        R.layout.list_item_follow,
        R.layout.list_item_package_image,
        R.layout.new_tool_bar,
        R.layout.fragment_users,
        R.layout.list_item_users,
        R.layout.profile_pic_layout,
        R.layout.list_item_categories,
        R.layout.list_item_aspect_ratio,
        R.layout.list_item_model_filter,
        R.layout.fragment_posts,
        R.layout.list_item_my_creations,
        R.layout.activity_onboarding,
        R.layout.list_item_on_boarding,
        R.layout.layout_selected_model,
        R.layout.layout_seeds,
        R.layout.fragment_art_styles,
        R.layout.list_item_styles_grid,
        R.layout.fragment_aspect_ratio,
        R.layout.list_item_aspect_ratio_collection,
        R.layout.fragment_layout_blendmodellist,
        R.layout.list_item_selected_blendmodels,
        R.layout.fragment_model_store_detail,
        R.layout.fragment_image_repo,
        R.layout.fragment_my_uploads_repo,
        R.layout.list_item_my_uploads,
        R.layout.fragment_my_creations_repo,
        R.layout.list_item_my_creation_grid,
        R.layout.fragment_my_models,
        R.layout.fragment_username,
        R.layout.fragment_select_profile_picture,
        R.layout.fragment_create_custom_model,
        R.layout.dialog_custom_model_privacy_reminder,
        R.layout.fragment_custom_model_detail,
        R.layout.introducingxp_bottomsheet_fragment,
        R.layout.list_item_leaderboard_ranking,
        R.layout.list_item_header_leader_board,
        R.layout.profile_user_leaderboard_unranked_layout,
        R.layout.fragment_follow,
        R.layout.fragment_blocked_users,
        R.layout.blocked_user_list_item,
        R.layout.list_item_reply,
        R.layout.xp_pending_list_item,
        R.layout.list_item_badge,
        R.layout.feed_layout,
        R.layout.layout_no_uploads,
        R.layout.layout_sub_feature,
        R.layout.fragment_edit_collection,
        R.layout.fragment_select_custom_model_preview,
        R.layout.fragment_search,
        R.layout.list_item_trending_search,
        R.layout.list_item_style,
        R.layout.fragment_xp_use_now,
        R.layout.item_list_reward_unlocked,
    )

    /** Rows of the jobs' lists. */
    private val rows = listOf(
        R.layout.list_item_users,
        R.layout.list_item_my_creations,
        R.layout.list_item_styles_grid,
        R.layout.list_item_presets,
        R.layout.list_item_resolution_scale,
        R.layout.list_item_suggested_user,
        R.layout.list_item_model_badge,
        R.layout.list_item_aspect_ratio_collection,
        R.layout.list_item_selected_blendmodels,
        R.layout.list_item_model_blend,
        R.layout.xp_pending_list_item,
        R.layout.list_item_badge,
        R.layout.list_item_notification_follow,
        R.layout.list_item_notification_likes,
        R.layout.list_item_custom_model_preview,
        R.layout.list_item_trending_search,
        R.layout.item_list_reward_unlocked,
    )

    @Test
    fun noTextOrControlLiesOverAnother() {
        val app = RuntimeEnvironment.getApplication()
        val context = ContextThemeWrapper(app, R.style.Theme_Belnovo)
        // The nav host's fragment needs an activity; an empty FragmentContainerView of the same id takes its place.
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        // The factory handles only FragmentContainerView tags and copies just the android:id
        // attribute onto the replacement, so the view keeps its id; returning null for every other
        // name leaves those views to the inflater's normal path.
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, c: android.content.Context, attrs: android.util.AttributeSet) =
                if (name != FragmentContainerView::class.java.name) null
                else FragmentContainerView(c).apply { id = attrs.getAttributeResourceValue(ANDROID, "id", View.NO_ID) }
            // The overload without a parent also returns null, so it never replaces a view.
            override fun onCreateView(name: String, c: android.content.Context, attrs: android.util.AttributeSet) = null
        }
        // The application's display metrics set the one screen size used for every layout.
        val metrics = app.resources.displayMetrics
        val faults = layouts.flatMap { layout ->
            val screen = FrameLayout(context)
            // Passing screen as parent with attachToRoot false gives the root FrameLayout layout
            // params built from its XML attributes; the root is added further down, after any
            // binding pass.
            val root = inflater.inflate(layout, screen, false)
            // Only roots whose tag starts with "layout", the tag data binding layouts carry, are
            // bound, and executePendingBindings applies the bound values before measuring, so
            // texts and visibility reflect the bound state.
            if ((root.tag as? String)?.startsWith("layout") == true) DataBindingUtil.bind<ViewDataBinding>(root)?.executePendingBindings()
            screen.addView(root)
            // EXACTLY specs force the screen to the display size whatever the root asks for, and
            // layout then fixes every view's position and size, which collect and rectIn read.
            screen.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            screen.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            // The resource entry name, such as fragment_search, prefixes each fault so a failure
            // names its layout.
            overlaps(app.resources.getResourceEntryName(layout), root)
        }
        // Faults are gathered across all layouts before failing, so one run reports every layout's
        // problems.
        if (faults.isNotEmpty()) fail(faults.joinToString("\n"))
    }

    @Test
    fun aListHasRoomForMoreThanOneRow() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Belnovo)
        val metrics = context.resources.displayMetrics
        val faults = rows.filter { layout ->
            val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
            list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // With two items, both rows fit only when the first leaves space below it, and
                // then layout creates two children.
                override fun getItemCount() = 2
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            }
            list.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            list.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            // A first row that fills the display height or goes past it, for example a 2000 px row
            // on a 1920 px display, leaves no space for the second, so childCount stays 1 and the
            // layout is reported.
            list.childCount < 2
        }
        if (faults.isNotEmpty()) fail(faults.joinToString("\n") { "${context.resources.getResourceEntryName(it)}: one row fills the list" })
    }

    /**
     * Candidates are collected in tree order, then every pair is compared once (j starts after i),
     * so n candidates make n(n-1)/2 comparisons; 5 candidates give 10.
     */
    private fun overlaps(name: String, root: View): List<String> {
        val items = mutableListOf<View>()
        val faults = mutableListOf<String>()
        // collect walks depth first, and the else-if chain gives each view at most one outcome: a
        // sized toolbar or tab strip becomes one item, and other groups are walked. A text with
        // content but zero width or height is reported as squeezed, and an ellipsized or
        // mid-word-broken text as cut off. A non-checkable Button with no text and no
        // MaterialButton icon is reported as showing no word. Remaining sized texts, image
        // buttons, checkables and seek bars become items. A view with a fault is not added, so it
        // is never compared in pairs.
        fun collect(v: View) {
            // A gone, invisible or fully transparent view ends the walk of its whole subtree,
            // since nothing in it shows.
            if (v.visibility != View.VISIBLE || v.alpha == 0f) return
            // a toolbar or a tab strip is one control: nothing may lie over it
            if (v is Toolbar || v is TabLayout) { if (v.width > 0 && v.height > 0) items += v }
            else if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
            else if (v is TextView && v.text.isNotEmpty() && (v.width == 0 || v.height == 0)) faults += "$name: ${describe(v)} is squeezed to ${v.width}x${v.height}"
            else if (v is TextView && cutOff(v)) faults += "$name: ${describe(v)} is cut off"
            else if (v is Button && v !is CompoundButton && v.text.isEmpty() && (v !is MaterialButton || v.icon == null)) faults += "$name: ${describe(v)} shows no word"
            else if (v.width > 0 && v.height > 0 && (v is TextView || v is ImageButton || v is Checkable || v is AbsSeekBar)) items += v
        }
        // The walk starts at the inflated root, not at the FrameLayout, so only the layout's own
        // views are examined.
        collect(root)
        for (i in items.indices) for (j in i + 1 until items.size) {
            // Both rects are taken in the nearest common ancestor's coordinates, so the scroll and
            // clipping of containers the two views share shift both alike.
            val top = commonAncestor(items[i], items[j])
            // A null rect means the view is scrolled out of a scrolling container below the
            // ancestor, and such a pair is skipped.
            val a = rectIn(items[i], top) ?: continue
            val b = rectIn(items[j], top) ?: continue
            // Rect.intersects needs an overlap of positive area, so edges that only touch (a.right
            // == b.left) do not count; that touching case is what runTogether checks next.
            if (Rect.intersects(a, b)) faults += "$name: ${describe(items[i])} $a overlaps ${describe(items[j])} $b"
            else if (runTogether(items[i], a, items[j], b)) faults += "$name: ${describe(items[i])} runs into ${describe(items[j])}"
        }
        return faults
    }

    /** Two texts side by side on one line whose words touch (a letter or digit against a letter or digit) read as one word. */
    private fun runTogether(a: View, ra: Rect, b: View, rb: Rect): Boolean {
        // Only two texts can run together; any pair involving another kind of control returns
        // false.
        if (a !is TextView || b !is TextView) return false
        // The gap is measured between the horizontal extents of the text lines rather than between
        // the view bounds, which can be wider because of padding or gravity.
        val ga = glyphs(a, ra) ?: return false
        val gb = glyphs(b, rb) ?: return false
        // Boxes with no shared vertical band sit on different lines and cannot read as one word.
        if (ga.bottom <= gb.top || gb.bottom <= ga.top) return false
        val (first, second) = if (ga.left <= gb.left) a to b else b to a
        // When the boxes are apart, one term is the gap and the other is negative; boxes at 0..100
        // and 101..200 give max(1, -200) = 1. When they overlap sideways, both terms are negative
        // and the pair is not reported.
        val gap = maxOf(gb.left - ga.right, ga.left - gb.right)
        // The limit is 2 dp in pixels, at least 1. At density 1.5 it is 3, so gaps of 0 to 2 px
        // count, but only when the left text ends and the right text starts with a letter or
        // digit. last() and first() have text to read because glyphs returns null for an empty
        // text.
        return gap in 0 until (2 * a.resources.displayMetrics.density).toInt().coerceAtLeast(1) &&
            first.text.last().isLetterOrDigit() && second.text.first().isLetterOrDigit()
    }

    /** A text shown with an ellipsis, or broken between two letters of a word. */
    private fun cutOff(v: TextView): Boolean {
        // A text with no layout yet is never reported as cut off.
        val layout = v.layout ?: return false
        val text = v.text
        // A line counts as cut if any characters on it were ellipsized, or if it ends between two
        // letters or digits. For example, "Download" broken after "Downlo" gives end 6, with
        // text[5] 'o' and text[6] 'a'. The last line's end equals the text length, so the range
        // excludes it.
        return (0 until layout.lineCount).any { line ->
            val end = layout.getLineEnd(line)
            layout.getEllipsisCount(line) > 0 ||
                (end in 1 until text.length && text[end - 1].isLetterOrDigit() && text[end].isLetterOrDigit())
        }
    }

    /** Where a text view's glyphs lie, given the view's bounds. */
    private fun glyphs(v: TextView, r: Rect): Rect? {
        val layout = v.layout ?: return null
        if (v.text.isEmpty() || layout.lineCount == 0) return null
        // The smallest line left and the largest line right give one box spanning all lines.
        val left = (0 until layout.lineCount).minOf { layout.getLineLeft(it) }
        val right = (0 until layout.lineCount).maxOf { layout.getLineRight(it) }
        // totalPaddingLeft and totalPaddingTop include padding and compound drawables, and
        // subtracting the scroll moves the box with scrolled text; offsetting from r keeps the box
        // in r's coordinates.
        val x = r.left + v.totalPaddingLeft - v.scrollX
        val y = r.top + v.totalPaddingTop - v.scrollY
        return Rect(x + left.toInt(), y, x + right.toInt(), y + layout.height)
    }

    private fun commonAncestor(a: View, b: View): View {
        // a's ancestors, a itself included, go into a set until a parent is not a View. The first
        // of b's ancestors found in that set is the nearest shared one, so if a contains b, a is
        // returned.
        val above = generateSequence(a) { it.parent as? View }.toSet()
        return generateSequence(b) { it.parent as? View }.first { it in above }
    }

    /** The view's bounds in top's coordinates, cut to each scrolling container between them (null: scrolled out). */
    private fun rectIn(v: View, top: View): Rect? {
        // The rect starts in v's own coordinates and is shifted at each step by the view's
        // position in its parent minus the parent's scroll.
        val r = Rect(0, 0, v.width, v.height)
        var c = v
        while (c !== top) {
            // The cast holds because top is an ancestor of v, so the climb reaches top before it
            // runs out of View parents.
            val p = c.parent as View
            r.offset(c.left - p.scrollX, c.top - p.scrollY)
            val scrolls = p is ScrollView || p is NestedScrollView || p is HorizontalScrollView || p is RecyclerView || p is ViewPager2
            // Clipping happens only at scrolling parents strictly below top. intersect trims r to
            // the visible part or returns false when r misses it. A row at 2000..2100 inside a
            // 1500-high ScrollView with scrollY 0 misses 0..1500, so the result is null.
            if (p !== top && scrolls && !r.intersect(0, 0, p.width, p.height)) return null
            c = p
        }
        return r
    }

    private fun describe(v: View): String {
        // A view with no id prints an empty id, giving text like TextView( "Hello").
        val id = if (v.id == View.NO_ID) "" else v.resources.getResourceEntryName(v.id)
        return "${v.javaClass.simpleName}($id${if (v is TextView) " \"${v.text}\"" else ""})"
    }

    private companion object {
        /**
         * This is the Android XML namespace, which the inflater factory uses to read the
         * android:id attribute.
         */
        const val ANDROID = "http://schemas.android.com/apk/res/android"
    }
}
