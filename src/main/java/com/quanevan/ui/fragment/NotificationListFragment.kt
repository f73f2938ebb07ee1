/*
 * Shows a list of notifications in a RecyclerView and turns taps on its rows into actions.
 * onViewCreated builds the adapter and wires the back and explore buttons, a scroll listener,
 * pull-to-refresh and swipe-to-delete. It also subscribes to view-model LiveData tied to the view
 * lifecycle. The adapter reports row taps through onItemClick with an integer action code.
 * Depending on the code, the fragment updates a row in place, starts a view-model request, opens a
 * URL or navigates.
 */
package com.quanevan.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentNotificationListBinding
import app.navigation.HiltNotificationFragmentBase
import app.navigation.NotificationScrollListener
import app.navigation.NotificationToUserProfileArgs
import app.navigation.ProfileUpdateObserver
import app.navigation.FragmentObserver
import app.navigation.FragmentObserver2 as FragmentEventObserver
import app.navigation.ActionNotificationToCustomModelDetailArgs
import app.navigation.ViewClickDispatcher
import app.navigation.FragmentClickListener3 as ViewClickHandler
import app.listeners.IndexCallback as SwitchBottomNavTabListener
import app.textview.SwipeActionCallback
import app.textview.SwipeActionConfig
import app.ui.adapters.NotificationAdapter
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.models.notificationList.NotificationListData
import com.quanevan.ui.viewModels.NotificationsListViewModel
import com.quanevan.utils.SourceScreen

class NotificationListFragment : HiltNotificationFragmentBase<FragmentNotificationListBinding, NotificationsListViewModel>() {

    /**
     * Assigned in onViewCreated and read by onItemClick code 20, so taps must not arrive before
     * the view is created.
     */
    lateinit var notificationListAdapter: NotificationAdapter

    companion object {
        const val DEFAULT_INT = 0
        const val baseIndex = 0

        /**
         * Static accessors that let outside code reach this fragment's view model and binding.
         */
        @JvmStatic
        fun getViewModel(fragment: NotificationListFragment): NotificationsListViewModel = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: NotificationListFragment): FragmentNotificationListBinding = fragment.binding
    }

    override fun getLayoutId(): Int = R.layout.fragment_notification_list
    override fun createViewModel(): NotificationsListViewModel {
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes while the fragment lives.
        return ViewModelProvider(this).get(NotificationsListViewModel::class.java)
    }

    /**
     * The model must be a NotificationListData or the cast throws, and only code 20 uses position.
     * Codes not matched below do nothing.
     */
    override fun onItemClick(position: Int?, model: Any, buttonToShow: Any?) {
        val notification = model as NotificationListData
        when (buttonToShow) {
            20 -> {
                viewModel.onClickFollow(notification)
                notification.payload?.apply {
                    // Flips the flag locally so the row shows the new state at once: null or false
                    // becomes true, and true becomes false.
                    followedByUser = followedByUser == false
                }
                // Passing the item as a payload lets the adapter rebind just that row; position
                // must be non-null here.
                notificationListAdapter.notifyItemChanged(position!!, notification)
            }
            15 -> {
                try {
                    // Any exception while building the arguments or navigating is swallowed, so a
                    // tap that cannot navigate does nothing.
                    val directions = NotificationToUserProfileArgs()
                    directions.arguments.put("userid", notification.payload?.userId)
                    directions.arguments.put("SOURCE_SCREEN", SourceScreen.GENERATE)
                    directions.arguments.put("username", notification.payload?.username)
                    findNavController().navigate(directions)
                }catch (e:Exception){
                    /*Nothing*/
                }
            }
            12 -> {
                try {
                    val type = notification.notificationType
                    val shareId = notification.shareId
                    // A null or empty share id skips the request and leaves the loading flag
                    // unchanged.
                    if (!shareId.isNullOrEmpty()) {
                        viewModel.loading.value = true
                        viewModel.packageManager.getShareDetails(shareId)
                    }
                } catch (e: Exception) { }
            }

            38 -> {
                notification.payload?.apply {
                    // An isExternal of null matches neither branch, so nothing happens.
                    if (isExternal == true) {
                        redirectUrl?.let {
                            (requireActivity() as BaseActivity<*, *>).openUrl(it)
                        }
                    } else if(isExternal == false){
                        redirectUrl?.apply {
                            // Both substrings must appear, for example a redirect containing
                            // my_library and models switches to the library tab; any other
                            // internal link just pops the back stack.
                            if (contains("my_library") && contains("models")) {
                                // The flag is set before the tab switch, so it is already true
                                // when the tab is selected.
                                viewModel.packageManager.greatEffectMessageEvent.value = true
                                (activity as SwitchBottomNavTabListener).selectIndex(R.id.action_my_library)
                            } else {
                                findNavController().popBackStack()
                            }
                        }
                    }
                }

            }
            45 -> {
                try {
                    val directions = ActionNotificationToCustomModelDetailArgs()
                    // Any navigation failure is swallowed here as well.
                    directions.args.put("customModelId", notification.payload?.customModelId)
                    directions.args.put("isFromNotificationScreen", true)
                    findNavController().navigate(directions)
                }catch (e:Exception){
                    /*Nothing*/
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with an empty list, and this fragment is passed in as the click listener, which
        // is how row taps reach onItemClick.
        notificationListAdapter = NotificationAdapter(arrayListOf(), this)
        binding.rvNotifications.adapter = notificationListAdapter

        binding.ivBack.setOnClickListener(ViewClickDispatcher(this, 25))

        (binding.rvNotifications.layoutManager as LinearLayoutManager).let{
            // The cast requires the RecyclerView to already have a LinearLayoutManager; otherwise
            // it throws ClassCastException.
            binding.rvNotifications.addOnScrollListener(
                NotificationScrollListener(it,this)
            )
        }
        binding.swipeRefreshLayout.setOnRefreshListener{
            // postValue queues the change for the main thread instead of setting it immediately.
            viewModel.loading.postValue(true)
            viewModel.getNotificationList(true)
        }

        binding.btnStartExploring.setOnClickListener(ViewClickHandler(this, 24))

        // Each observer here is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and is not duplicated when the view is recreated.
        viewModel.profileManager.deepLinkLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(NotificationProfileLinkObserver(this))
        )

        viewModel.packageManager.showCreationMissingDialog.observe(viewLifecycleOwner, ProfileUpdateObserver(this, 1))

        viewModel.packageManager.sharePost.observe(viewLifecycleOwner, FragmentObserver(this, 3))

        viewModel.error.observe(viewLifecycleOwner, FragmentEventObserver(this, 2))

        viewModel.notifications.observe(
            viewLifecycleOwner,
            ObserverAdapter(NotificationListObserver(this))
        )
        viewModel.isRefreshing.observe(
            viewLifecycleOwner,
            ObserverAdapter(NotificationRefreshingObserver(this))
        )

        viewModel.packageManager.navigateToGenerate.observe(
            viewLifecycleOwner,
            ObserverAdapter(NotificationGoBackObserver(this))
        )

        // Called last, after the binding and adapter are set up.
        buttonToShow()
    }

    // Swipe-to-delete on the notification list
    private fun buttonToShow() {
        val context = requireContext()

        val deleteIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete_white)
        // Bundles the delete icon, the background colour and the removal callback for swipe
        // handling.
        val swipeActionConfig = SwipeActionConfig(
            deleteIcon,
            Color.parseColor("#CC2929"),
            NotificationRemoveCallback(this)
        )

        // The constructed callback is not stored; it is given the RecyclerView directly.
        SwipeActionCallback(
            context,
            binding.rvNotifications,
            swipeActionConfig
        )
    }

}
