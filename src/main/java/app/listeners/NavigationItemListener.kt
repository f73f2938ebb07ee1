/*
 * Swaps the account tab's icon each time a bottom navigation item is selected, then passes the
 * item to the Navigation component. The active icon is shown when the account item itself is
 * chosen, and the inactive one otherwise. Each case uses the drawable held in its ObjectRef when
 * the user has a small profile picture URL, and a bundled drawable when not.
 */
package app.listeners

import android.graphics.drawable.Drawable
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.navigation.ui.onNavDestinationSelected
import com.quanevan.R
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.viewModels.HomeViewModel
import com.google.android.material.navigation.NavigationBarView
import kotlin.jvm.internal.Ref

class NavigationItemListener(
    val accountItem: MenuItem,
    val activity: HomeActivity,
    val accountActiveIcon: Ref.ObjectRef<out Drawable?>,
    val accountIcon: Ref.ObjectRef<out Drawable?>
) : NavigationBarView.OnItemSelectedListener {
    /**
     * The ObjectRef holders are read on every selection, so a picture drawable loaded after this
     * listener was built is still used.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Use the profile picture when the user has one, else the default icon
        accountItem.icon = if (item.itemId == R.id.action_account) {
            if ((activity.viewModel as HomeViewModel).profileManager.userLiveData.value?.profilePictureUrls?.small != null) accountActiveIcon.element else ContextCompat.getDrawable(
                activity,
                R.drawable.ic_profile_active
            )
        } else {
            if ((activity.viewModel as HomeViewModel).profileManager.userLiveData.value?.profilePictureUrls?.small != null) accountIcon.element else ContextCompat.getDrawable(
                activity,
                R.drawable.ic_profile
            )
        }
        // The return value is true when navigation to the item's destination succeeded, and that
        // marks the item as selected.
        return item.onNavDestinationSelected(activity.navController)
    }
}
