package com.quanevan.utils.customviews;

import android.view.View;

/**
 * Told when the button area of an ActionButtonView is tapped, enabled or not; the view's
 * isEnabled field tells which.
 */
public interface ActionButtonClickListener {
    void onActionButtonClick(View actionButtonView);
}
