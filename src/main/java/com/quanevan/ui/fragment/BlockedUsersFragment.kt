/*
 * Lists blocked users in a swipe-to-refresh list backed by one mutable list shared with the
 * adapter, loaded through the view model on open and on each pull. Each row's button goes through
 * onBlockButtonClicked, which either confirms and unblocks or blocks right away. setBlocked then
 * sends the change, flips the model's flag and redraws the row's button.
 */
package com.quanevan.ui.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.RefreshListBinding
import app.navigation.BlockedUsersHiltFragment
import app.ui.adapters.BlockedUsersAdapter
import app.ui.adapters.DialogClickListener
import com.quanevan.R
import com.quanevan.models.BlockedUsersModel
import com.quanevan.ui.viewModels.BlockedUsersViewModel
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

/**
 * The users the signed-in user has blocked, opened from the account screen. Each row's button
 * unblocks the user after a confirmation, and blocks them again straight away.
 */
class BlockedUsersFragment : BlockedUsersHiltFragment<RefreshListBinding, BlockedUsersViewModel>() {

    /**
     * The adapter holds this same list, so it is cleared and refilled in place and the adapter
     * notified.
     */
    private val blockedUsers = ArrayList<BlockedUsersModel>()
    lateinit var blockedUsersAdapter: BlockedUsersAdapter

    override fun getLayoutId() = R.layout.fragment_blocked_users

    override fun createViewModel(): BlockedUsersViewModel =
        ViewModelProvider(this)[BlockedUsersViewModel::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        blockedUsersAdapter = BlockedUsersAdapter(blockedUsers) { position, _ -> onBlockButtonClicked(position) }
        binding.recyclerView.adapter = blockedUsersAdapter
        // Each pull reloads through the view model; the spinner is stopped by either observer
        // below.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.getBlockedUsersList() }

        // Every delivery replaces the whole list and stops the spinner; a null list leaves it
        // empty and shows the empty view.
        viewModel.blockedUsersLiveData.observe(viewLifecycleOwner) { users ->
            binding.swipeRefreshLayout.isRefreshing = false
            blockedUsers.clear()
            users?.let { blockedUsers.addAll(it) }
            // Everyone on this list starts out blocked.
            blockedUsers.forEach { it.isUserBlocked = true }
            blockedUsersAdapter.notifyDataSetChanged()
            if (blockedUsers.isEmpty()) {
                binding.emptyView.showView()
            } else {
                binding.emptyView.hideView()
            }
        }
        // Errors only stop the spinner; the list already shown stays.
        viewModel.errorResponse.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // The spinner is set before the first load so it shows until the blocked-users or error
        // observer clears it.
        binding.swipeRefreshLayout.isRefreshing = true
        viewModel.getBlockedUsersList()
    }

    /**
     * position is -1 while the row is being laid out; such taps are ignored.
     */
    private fun onBlockButtonClicked(position: Int) {
        if (position < 0 || position >= blockedUsers.size) return
        val user = blockedUsers[position]
        // The holder is null when the row is not on screen; the model's flag still changes and
        // only the button redraw is skipped.
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position)
                as? BlockedUsersAdapter.BlockedUserViewHolder
        if (user.isUserBlocked) {
            AlertDialog.Builder(requireContext())
                .setTitle("${getString(R.string.unBlock)} ${user.userName.orEmpty()}")
                .setPositiveButton(R.string.unBlock) { dialog, _ ->
                    setBlocked(user, false, holder)
                    dialog.cancel()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
                .show()
        } else {
            setBlocked(user, true, holder)
        }
    }

    private fun setBlocked(user: BlockedUsersModel, blocked: Boolean, holder: BlockedUsersAdapter.BlockedUserViewHolder?) {
        // The action sent is the lowercased text of the block or unBlock string, so its value
        // follows that resource.
        val action = getString(if (blocked) R.string.block else R.string.unBlock).lowercase()
        viewModel.changeUserBlockStatus(action, user.userId)
        // The flag flips as soon as the request is sent, so the next tap on the same row takes the
        // other branch.
        user.isUserBlocked = blocked
        holder?.updateBlockButton(blocked)
    }
}
