/*
 * Shows a paged list of inventory rewards with a toggle between previous and available entries.
 * Navigation arguments are copied into the view model in onCreate, which also starts the first
 * load. The view then wires the toggle buttons, swipe refresh and a scroll listener, which all
 * call getAllInventories: true asks for a fresh load and false for the next page. Results come
 * back through LiveData observers that feed the adapter and stop the refresh spinner, and a full
 * load also starts a highlight-hiding timer.
 */
package com.quanevan.ui.fragment.boosting

import com.quanevan.base.BaseBindingFragment
import T2.HideHighlightTimer
import T2.ManageRewardFragmentArgs
import app.textview.AppHelpers as BadgeResources
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanevan.base.BaseViewModel
import com.quanevan.ui.adapters.ManageRewardAdapter
import com.quanevan.ui.viewModels.ManageRewardViewModel
import kotlinx.coroutines.launch
import app.databinding.FragmentManageRewardBinding
import v2.applyTitleStyle

class ManageRewardFragment: BaseBindingFragment<FragmentManageRewardBinding, ManageRewardViewModel>() {

    lateinit var manageRewardAdapter: ManageRewardAdapter

    override fun getLayoutId(): Int
        = 2131558555

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[ManageRewardViewModel::class]


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, nothing is loaded here and the view model keeps its own
        // defaults.
        arguments?.let {
            val args = ManageRewardFragmentArgs.fromBundle(it)
            viewModel.argSourceType = args.sourceScreen
            viewModel.inventoryId = args.inventoryId
            viewModel.isPreviousChecked = args.isPrevious
            // The load starts in onCreate, so it runs once per fragment instance rather than on
            // every view recreation. The observers added later in onViewCreated still get the
            // latest value, because LiveData replays it to new observers.
            viewModel.getAllInventories(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backArrow.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.tvToolbarTitle.applyTitleStyle()
        // The selection comes from the view model rather than the layout, so a recreated view
        // shows the same tab as the data it displays.
        if (viewModel.isPreviousChecked) {
            binding.previousBtn.isSelected = true
        } else {
            binding.availableBtn.isSelected = true
        }
        // Each handler sets both buttons explicitly, so exactly one stays selected, and then
        // reloads from the start for the new tab.
        binding.previousBtn.setOnClickListener {
            binding.availableBtn.isSelected = false
            binding.previousBtn.isSelected = true
            viewModel.isPreviousChecked = true
            viewModel.getAllInventories(true)
        }
        binding.availableBtn.setOnClickListener {
            binding.availableBtn.isSelected = true
            binding.previousBtn.isSelected = false
            viewModel.isPreviousChecked = false
            viewModel.getAllInventories(true)
        }

        // Tapping through an item's callback returns to the previous screen.
        manageRewardAdapter = ManageRewardAdapter(viewLifecycleOwner, mutableListOf()) {
            findNavController().navigateUp()
        }

        binding.recyclerView.apply {
            // Tablets get two columns, and other devices get a single column.
            layoutManager = if (BadgeResources.isTablet()) {
                GridLayoutManager(requireContext(), 2)
            } else {
                LinearLayoutManager(requireContext())
            }
            adapter = manageRewardAdapter
        }


        // The cast holds for both branches above, because GridLayoutManager is a subclass of
        // LinearLayoutManager.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // Loads the next page once the end of the list is reached
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls count. For example, with 20 items, a last visible position
                // of 19 is at least 20 - 1, so the next page is requested.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= manageRewardAdapter.itemCount - 1) {
                    viewModel.getAllInventories(false)
                }
            }
        })

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getAllInventories(true)
        }


        viewModel.allInventoriesLiveData.observe(viewLifecycleOwner, Observer {
            // Full-load results clear the pull-to-refresh spinner, replace the adapter data and
            // restart the highlight timer.
            binding.swipeRefreshLayout.isRefreshing = false
            manageRewardAdapter.updateData(it)
            runHideHIghtlightTimer()
        })

        viewModel.pageLiveData.observe(viewLifecycleOwner, Observer {
            manageRewardAdapter.updateData(it)
        })

        // Empty and error results also stop the spinner, so a refresh that returns nothing does
        // not keep spinning.
        viewModel.emptyDataLiveData.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isRefreshing = false
        })

        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isRefreshing = false
        })
    }

    private fun runHideHIghtlightTimer() {
        // The timer runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            HideHighlightTimer(this@ManageRewardFragment).start()
        }
    }

}
