/*
 * Holds 13 views of a settings screen for subclasses: one button, two dividers, text views, two
 * containers and two RecyclerViews. The constructor stores each argument in the field of the same
 * name, in parameter order. It passes 0 to ViewDataBinding, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsListBinding extends ViewDataBinding {

  public final com.google.android.material.button.MaterialButton primaryButton;

  /**
   * topDivider and bottomDivider share a type, so only argument position decides which divider
   * each field gets.
   */
  public final com.google.android.material.divider.MaterialDivider topDivider;

  public final com.google.android.material.divider.MaterialDivider bottomDivider;

  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  public final androidx.appcompat.widget.AppCompatTextView detailText;

  public final androidx.appcompat.widget.LinearLayoutCompat leftContainer;

  public final androidx.appcompat.widget.LinearLayoutCompat rightContainer;

  /**
   * listView and gridView are both RecyclerViews and must be passed in this order; swapping them
   * still compiles.
   */
  public final androidx.recyclerview.widget.RecyclerView listView;

  public final androidx.recyclerview.widget.RecyclerView gridView;

  /**
   * emptyText, footerText and footerSubText follow the two lists and are the last three arguments.
   */
  public final androidx.appcompat.widget.AppCompatTextView emptyText;

  public final androidx.appcompat.widget.AppCompatTextView footerText;

  public final androidx.appcompat.widget.AppCompatTextView footerSubText;

  /**
   * bindingComponent and root come first, then the 13 views in field order. Adjacent views of one
   * type, such as titleText, subtitleText and detailText, compile in any order, so a subclass must
   * match positions by hand.
   */
  public SettingsListBinding(Object bindingComponent, View root
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.divider.MaterialDivider topDivider
        , com.google.android.material.divider.MaterialDivider bottomDivider
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView detailText
        , androidx.appcompat.widget.LinearLayoutCompat leftContainer
        , androidx.appcompat.widget.LinearLayoutCompat rightContainer
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.recyclerview.widget.RecyclerView gridView
        , androidx.appcompat.widget.AppCompatTextView emptyText
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.appcompat.widget.AppCompatTextView footerSubText
      ) {
    // 0 means no observable local fields, so field changes never schedule rebinds.
    super(bindingComponent, root, 0);
          this.primaryButton = primaryButton;
          this.topDivider = topDivider;
          this.bottomDivider = bottomDivider;
          this.titleText = titleText;
          this.subtitleText = subtitleText;
          this.detailText = detailText;
          this.leftContainer = leftContainer;
          this.rightContainer = rightContainer;
          this.listView = listView;
          this.gridView = gridView;
          this.emptyText = emptyText;
          this.footerText = footerText;
          this.footerSubText = footerSubText;
      }
}
