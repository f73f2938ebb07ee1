/*
 * Holds final references to the views of one layout and to three included bindings, so screen code
 * reaches them as fields. The constructor stores each argument unchanged and passes the binding
 * component, the root and a local field count of 3 to ViewDataBinding. Five further fields are
 * second names assigned from arguments already stored, so each always refers to the same object as
 * its partner. Binding logic is left to a concrete subclass, which must supply all 31 views and
 * bindings in the constructor's order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResultDetailBinding extends ViewDataBinding {

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final Group groupFirst;
    public final Group groupSecond;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final LinearLayoutCompat actionsFirst;
    /**
     * Included layouts are held as their binding objects; includeProgress, includeInfo and
     * footerInclude are the three such fields.
     */
    public final StatsBinding includeProgress;
    public final LinearLayoutCompat actionsSecond;
    public final RewardBottomSheetBinding includeInfo;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final Toolbar toolbar;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView valueOne;
    public final AppCompatTextView valueTwo;
    public final AppCompatTextView valueThree;
    public final AppCompatTextView valueFour;
    public final AppCompatTextView valueFive;
    public final AppCompatTextView valueSix;
    public final ConstraintLayout cardFirst;
    public final ConstraintLayout cardSecond;
    public final ConstraintLayout cardThird;
    public final AppCompatTextView captionOne;
    public final AppCompatTextView captionTwo;
    public final ConstraintLayout cardFourth;
    public final LayoutCrossToolbarBinding footerInclude;
    public final AppCompatTextView footerText;

    /** headerLayout under the name the screen code uses for it, clRewards. */
    public final ConstraintLayout clRewards;

    /** contentLayout under the name the screen code uses for it, clXpInfo. */
    public final ConstraintLayout clXpInfo;

    /** actionsSecond under the name the screen code uses for it, llQuestType. */
    public final LinearLayoutCompat llQuestType;

    /** cardFirst under the name the screen code uses for it, wrapperPendingTaskList. */
    public final ConstraintLayout wrapperPendingTaskList;

    /** footerText under the name the screen code uses for it, xpinfoLabel. */
    public final AppCompatTextView xpinfoLabel;

    /**
     * Takes 31 arguments after the root, in a fixed order, and 14 of them are AppCompatTextView.
     * Swapping footerText and captionTwo would still compile, but each view would sit under the
     * other's name, and the xpinfoLabel alias would follow the wrong view.
     */
    public ResultDetailBinding(Object bindingComponent, View root, ConstraintLayout headerLayout,
                               ConstraintLayout contentLayout, Group groupFirst, Group groupSecond,
                               AppCompatImageView iconFirst, AppCompatImageView iconSecond,
                               LinearLayoutCompat actionsFirst, StatsBinding includeProgress,
                               LinearLayoutCompat actionsSecond, RewardBottomSheetBinding includeInfo,
                               RecyclerView recyclerView, AppCompatTextView titleText,
                               AppCompatTextView subtitleText, Toolbar toolbar,
                               AppCompatTextView labelOne, AppCompatTextView labelTwo,
                               AppCompatTextView labelThree, AppCompatTextView valueOne,
                               AppCompatTextView valueTwo, AppCompatTextView valueThree,
                               AppCompatTextView valueFour, AppCompatTextView valueFive,
                               AppCompatTextView valueSix,
                               ConstraintLayout cardFirst, ConstraintLayout cardSecond,
                               ConstraintLayout cardThird, AppCompatTextView captionOne,
                               AppCompatTextView captionTwo, ConstraintLayout cardFourth,
                               LayoutCrossToolbarBinding footerInclude, AppCompatTextView footerText) {
        // 3 is the local field count ViewDataBinding sizes its observed-field tracking with, which
        // allows local field ids 0 to 2; this class registers none itself.
        super(bindingComponent, root, 3);
        // Each field takes its argument unchanged, and no null check is made.
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.actionsFirst = actionsFirst;
        this.includeProgress = includeProgress;
        this.actionsSecond = actionsSecond;
        this.includeInfo = includeInfo;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.cardFourth = cardFourth;
        this.footerInclude = footerInclude;
        this.footerText = footerText;
        // Aliases are assigned after the originals from the same arguments, so both names are set
        // before the constructor returns. A new alias needs a field and one line here.
        this.clRewards = headerLayout;
        this.clXpInfo = contentLayout;
        this.llQuestType = actionsSecond;
        this.wrapperPendingTaskList = cardFirst;
        this.xpinfoLabel = footerText;
    }
}
