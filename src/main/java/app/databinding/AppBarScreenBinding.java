/*
 * Holds the views and nested layout bindings of one app-bar screen, so callers reach them as
 * fields instead of looking them up by id. A subclass maps the inflated view tree and passes each
 * piece to the constructor. The constructor stores each piece once in a final field and passes the
 * root and binding component up to ViewDataBinding. Four fields are bindings of included layouts;
 * the rest are plain buttons, icons, labels, lists and layouts.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so instances come only from a subclass that supplies the mapped views and its own
 * rebinding logic.
 */
public abstract class AppBarScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageView fourthIcon;
    /**
     * Nested bindings such as this one own their views; this class only keeps a reference to each.
     */
    public final ProgressButtonBinding footerPanel;
    public final ContainerBaseBinding contentPanel;
    public final LayoutCustomModelImagePreviewBinding headerPanel;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public final MaterialButton primaryButton;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final LayoutToolbarBinding feedPanel;
    public final LinearLayoutCompat optionsList;
    public final MaterialButton secondaryButton;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout filtersLayout;
    public final ConstraintLayout rootLayout;
    public final MaterialButton tertiaryButton;
    public final RecyclerView resultsList;

    /**
     * Parameters arrive in a different order from the field declarations, but each is assigned by
     * name, so the order of the assignments below does not affect the result.
     */
    public AppBarScreenBinding(Object bindingComponent, View root, AppBarLayout appBar, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, ConstraintLayout rootLayout, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, LayoutCustomModelImagePreviewBinding headerPanel, ProgressButtonBinding footerPanel, ContainerBaseBinding contentPanel, LinearLayoutCompat optionsList, ConstraintLayout filtersLayout, RecyclerView resultsList, SwipeRefreshLayout refreshLayout, LayoutToolbarBinding feedPanel, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix) {
        // The 4 sets how many observable local fields a subclass may register, indexed 0 to 3;
        // every other binding in this package passes 0.
        super(bindingComponent, root, 4);
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.contentPanel = contentPanel;
        this.optionsList = optionsList;
        this.filtersLayout = filtersLayout;
        this.resultsList = resultsList;
        this.refreshLayout = refreshLayout;
        this.feedPanel = feedPanel;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }
}
