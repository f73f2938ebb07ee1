/*
 * Keeps fixed references to one layout's views: three AppCompatTextView labels, nine SwitchCompat
 * toggles, a nested toolbar binding and three LinearLayoutCompat wrappers. The constructor hands
 * bindingComponent and root to ViewDataBinding, then copies each view argument into the public
 * final field of the same name. Every reference is therefore fixed once construction ends. Being
 * abstract, the class only exists through a subclass that supplies these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Views of layout fragment_notification_settings, shared by its configuration variants.
 */
public abstract class BaseNotificationSettingsBinding extends ViewDataBinding {

    public final AppCompatTextView labelEmailNotifications;

    public final AppCompatTextView labelPushNotifications;

    /**
     * Each SwitchCompat field is a two-state toggle. This class neither reads nor sets any of
     * them, so what on and off mean is decided by the caller.
     */
    public final SwitchCompat switchActivitySummary;

    public final SwitchCompat switchComments;

    public final SwitchCompat switchFinishedProcessing;

    public final SwitchCompat switchFollows;

    public final SwitchCompat switchLikes;

    public final SwitchCompat switchLikesOnComments;

    public final SwitchCompat switchMentions;

    public final SwitchCompat switchMuteAll;

    public final SwitchCompat switchReplies;

    /**
     * Typed as LayoutToolbarBinding rather than a View, so the toolbar's own views are reached
     * through that object's members.
     */
    public final LayoutToolbarBinding layoutToolbar;

    public final AppCompatTextView tvGoToNotificationSettings;

    /**
     * The three LinearLayoutCompat wrappers are containers, so hiding one hides every child it
     * holds.
     */
    public final LinearLayoutCompat wrapperEmailNotificationSettings;

    public final LinearLayoutCompat wrapperNotificationSettings;

    public final LinearLayoutCompat wrapperNotificationTurnedOff;

    public BaseNotificationSettingsBinding(Object bindingComponent, View root, AppCompatTextView labelEmailNotifications, AppCompatTextView labelPushNotifications, SwitchCompat switchActivitySummary, SwitchCompat switchComments, SwitchCompat switchFinishedProcessing, SwitchCompat switchFollows, SwitchCompat switchLikes, SwitchCompat switchLikesOnComments, SwitchCompat switchMentions, SwitchCompat switchMuteAll, SwitchCompat switchReplies, LayoutToolbarBinding layoutToolbar, AppCompatTextView tvGoToNotificationSettings, LinearLayoutCompat wrapperEmailNotificationSettings, LinearLayoutCompat wrapperNotificationSettings, LinearLayoutCompat wrapperNotificationTurnedOff) {
        // The 0 is ViewDataBinding's count of observable local fields, so this binding tracks no
        // observable data for rebinding.
        super(bindingComponent, root, 0);
        // No argument is null-checked, so whatever is passed, null included, is stored as is.
        // Because the fields are final, no later assignment can replace it.
        this.labelEmailNotifications = labelEmailNotifications;
        this.labelPushNotifications = labelPushNotifications;
        this.switchActivitySummary = switchActivitySummary;
        this.switchComments = switchComments;
        this.switchFinishedProcessing = switchFinishedProcessing;
        this.switchFollows = switchFollows;
        this.switchLikes = switchLikes;
        this.switchLikesOnComments = switchLikesOnComments;
        this.switchMentions = switchMentions;
        this.switchMuteAll = switchMuteAll;
        this.switchReplies = switchReplies;
        this.layoutToolbar = layoutToolbar;
        this.tvGoToNotificationSettings = tvGoToNotificationSettings;
        this.wrapperEmailNotificationSettings = wrapperEmailNotificationSettings;
        this.wrapperNotificationSettings = wrapperNotificationSettings;
        this.wrapperNotificationTurnedOff = wrapperNotificationTurnedOff;
    }
}
