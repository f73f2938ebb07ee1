/*
 * Shows a bottom sheet that introduces XP: a list of XP quests plus a footer with the current
 * user's avatar or name and their XP total. onCreate hands the fragment arguments to the view
 * model before onViewCreated reads viewModel.user and viewModel.sourceScreen from it. The quest
 * list starts empty and is filled by an observer on the profile manager's xpQuestsLiveData. The
 * footer and the heading text change with the user and the source screen, and onResume opens the
 * sheet half expanded.
 */
package com.quanevan.ui.fragment

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.adapters.XpIntroAdapter
import com.bumptech.glide.Glide
import com.quanevan.R
import com.quanevan.ui.viewModels.IntroductionXpViewModel
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.navigation.DaggerBottomSheetFragment
import app.databinding.ButtonListBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class IntroducingXpBottomSheetFragment :
    DaggerBottomSheetFragment<ButtonListBinding, IntroductionXpViewModel>() {

    /**
     * Must be assigned before it is read; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: () -> Unit

    /**
     * A new adapter is built in each onViewCreated, so it always belongs to the current view, and
     * the quest observer writes into it.
     */
    lateinit var adapter: XpIntroAdapter

    override fun createViewModel(): IntroductionXpViewModel {
        return ViewModelProvider(this)[IntroductionXpViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.introducingxp_bottomsheet_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the view model is left as it is.
        arguments?.let {
            viewModel.restoreArguments(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with no items and a click handler that does nothing; items arrive only through
        // the xpQuestsLiveData observer below.
        adapter = XpIntroAdapter(
            arrayListOf(),
            { _, _ -> }
        )

        binding.itemList.adapter = adapter

        // With no user the whole footer is hidden, and only the list and texts remain.
        if (viewModel.user == null) {
            binding.footerInclude.root.hideView()
        } else {
            viewModel.user?.let {
                // When picture URLs exist, the avatar is shown and the name text is blanked; a
                // null small URL loads an empty string, which leaves the placeholder.
                it.profilePictureUrls?.let {

                    binding.footerInclude.iconImage.showView()
                    binding.footerInclude.primaryText.visibility = View.INVISIBLE

                    Glide
                        .with(binding.footerInclude.iconImage.context)
                        .load(it.small ?: "")
                        .centerCrop()
                        .placeholder(R.drawable.ic_avatar_lg)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .thumbnail(0.1f)
                        .into(binding.footerInclude.iconImage)

                    binding.footerInclude.primaryText.hideView()
                } ?: run {
                    binding.footerInclude.iconImage.visibility = View.INVISIBLE
                    binding.footerInclude.primaryText.showView()
                }

                // Fallback order: username, then "first last", then first name alone, then
                // "Guest"; e.g. username null, firstName "X", lastName "" gives "X".
                val userName = it.username ?: run {
                    if (!it.firstName.isNullOrEmpty() && !it.lastName.isNullOrEmpty()) {
                        val userName = "${it.firstName} ${it.lastName}"
                        userName
                    } else if (!it.firstName.isNullOrEmpty()) {
                        val userName = it.firstName
                        userName
                    } else {
                        val userName = "Guest"
                        userName
                    }
                }

                binding.footerInclude.primaryText.text = userName

                binding.footerInclude.secondaryText.text = userName

                // For example, 120 points gives "120 XP".
                binding.footerInclude.actionText.text =
                    it.experiencePoints.toString() + " XP"

                // Paint the XP text with a horizontal two-colour gradient
                val pointsView = binding.footerInclude.actionText
                // Runs after the XP text is set, because the gradient's end is the measured width
                // of that text, so both colours span exactly the label and CLAMP repeats the edge
                // colour past it; any failure is printed instead of stopping view setup.
                try {
                    val gradient = LinearGradient(
                        0f, 0f,
                        pointsView.paint.measureText(pointsView.text.toString()), 0f,
                        intArrayOf(Color.parseColor("#6C79F1"), Color.parseColor("#F30B92")), null,
                        Shader.TileMode.CLAMP
                    )
                    pointsView.paint.shader = gradient
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The code 17 is passed to the shared click listener, which tells this button's clicks
        // apart.
        binding.actionButton.setOnClickListener(FragmentClickListener(this, 17))

        // From the daily quest screen the footer content is hidden and a different heading string
        // is used.
        if (viewModel.sourceScreen == SourceScreen.XP_DAILY_QUEST) {
            binding.footerInclude.contentLayout.hideView()
            binding.emptyText.text = resources.getText(R.string.full_potential_xp)
        } else {
            binding.footerInclude.contentLayout.showView()
            binding.emptyText.text = resources.getText(R.string.creator_xp)
        }

        // Bound to the view's lifecycle, so updates stop when the view is destroyed; a null stage
        // or null quest list leaves the current items unchanged.
        viewModel.profileManager.xpQuestsLiveData.observe(viewLifecycleOwner) { searchStage ->
            searchStage?.quests?.let {
                adapter.setIntroList(it)
            }
        }

    }

    override fun onResume() {
        super.onResume()

        try {
            // The fragment's view sits inside the sheet container, so its parent carries the
            // behavior; this runs on every resume, so returning to the sheet resets it to half
            // expanded, and a failure is only printed.
            val behavior = BottomSheetBehavior.from(requireView().parent as View)
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
