package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of layout fragment_my_library, shared by its configuration variants.
 */
public abstract class FragmentMyLibraryBinding extends ViewDataBinding {

    public final ConstraintLayout clPrivateSearch;

    public final ProfilePicBinding profilePic;

    public final AppCompatImageView ivBackSearch;

    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout topLayout;

    public final TabLayout tabLayoutMyLibrary;

    public final AppCompatTextView tvSearch;

    public final AppCompatTextView tvStorageInfo;

    public final ViewPager2 vpMyLibrary;

    // The same views under the names the my-library screen and its listeners read them by.
    /** The header holding the profile picture (slot 1). */
    public final ConstraintLayout layoutHeader;
    /** The root layout. */
    public final ConstraintLayout clMyLibraryRoot;
    public final ProfilePicBinding containerProfilePic;
    /** The storage text; its popup hangs below it. */
    public final AppCompatTextView tvStorageDuration;
    public final View ivOptions;
    public final AppCompatImageView ivBack;
    /** label_my_library, which shows the owner's name when another user's library is open. */
    public final AppCompatTextView tvUsername;
    /** The private-search query text. */
    public final AppCompatTextView etSearch;
    public final AppCompatTextView tvSearchQuery;
    public final AppCompatTextView searchInput;

    public FragmentMyLibraryBinding(Object bindingComponent, View root, ConstraintLayout clPrivateSearch, ProfilePicBinding profilePic, AppCompatImageView ivBackSearch, ConstraintLayout bottomLayout, ConstraintLayout topLayout, TabLayout tabLayoutMyLibrary, AppCompatTextView tvSearch, AppCompatTextView tvStorageInfo, ViewPager2 vpMyLibrary) {
        super(bindingComponent, root, 0);
        this.clPrivateSearch = clPrivateSearch;
        this.profilePic = profilePic;
        this.ivBackSearch = ivBackSearch;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.tabLayoutMyLibrary = tabLayoutMyLibrary;
        this.tvSearch = tvSearch;
        this.tvStorageInfo = tvStorageInfo;
        this.vpMyLibrary = vpMyLibrary;
        this.layoutHeader = bottomLayout;
        this.clMyLibraryRoot = topLayout;
        this.containerProfilePic = profilePic;
        this.tvStorageDuration = tvStorageInfo;
        this.ivOptions = tvStorageInfo;
        this.ivBack = ivBackSearch;
        this.tvUsername = root.findViewById(com.quanevan.R.id.label_my_library);
        this.etSearch = tvSearch;
        this.tvSearchQuery = tvSearch;
        this.searchInput = tvSearch;
    }
}
