/*
 * Shows a two-option toggle with grid and linear icons, each with a badge, and positions a pair of
 * guidelines for the chosen side. The constructor inflates the layout, shows both badges only when
 * AppHelpers reports neither an active plan nor an active trial, and gives five views their own
 * ToggleClickListener tagged 0 to 4. animateToggle places the two guidelines for the current
 * direction, resets counter, and starts an AnimateToggleThread given this view.
 */
package com.quanevan.utils.customviews;

import kotlin.jvm.internal.Intrinsics;

import app.textview.AppHelpers;

import Z2.AnimateToggleThread;
import Z2.ToggleClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanevan.R;

import j4.ToggleListener;

import java.util.HashMap;

import u2.AnimatedToggleViewBinding;

import U.c_2;

import v2.ViewVisibilityUtils;

public final class AnimatedToggleView extends ConstraintLayout {
    public final AnimatedToggleViewBinding binding;
    public boolean towardsRight;
    public double counter;
    public double targetPercent;
    public double startPercent;
    public ToggleListener toggleListener;

    public AnimatedToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        int stable = AnimatedToggleViewBinding.stable;
        AnimatedToggleViewBinding v = (AnimatedToggleViewBinding) c_2.c(layoutInflater, R.layout.view_animated_toggle, this, true);
        Intrinsics.checkNotNullExpressionValue(v, "inflate(...)");
        this.binding = v;
        // counter starts at 0.1, the same value animateToggle resets it to before each run.
        this.counter = 0.1d;
        this.towardsRight = true;
        HashMap cache = AppHelpers.CURRENCY_SYMBOLS;
        // 8 is View.GONE and 0 is View.VISIBLE, so a user with a plan or a trial gets 8 and a user
        // with neither gets 0.
        int i1 = 8;
        if (!AppHelpers.hasActivePlan() && !AppHelpers.hasActiveTrial()) {
            i1 = 0;
        }
        int visibility = i1;
        View textView = this.binding.gridBadge;
        textView.setVisibility(visibility);

        // The same test runs again for the linear badge, so both badges get the same visibility.
        visibility = 8;

        if (!AppHelpers.hasActivePlan() && !AppHelpers.hasActiveTrial()) {
            visibility = 0;
        }
        View textView2 = this.binding.linearBadge;
        textView2.setVisibility(visibility);

        ConstraintLayout constraintLayout = this.binding.mainContainer;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "mainContainer");
        ViewVisibilityUtils.setClickListener(constraintLayout, new ToggleClickListener(this, 0));

        AppCompatImageView appCompatImageView = this.binding.linear;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "linear");
        ViewVisibilityUtils.setClickListener(appCompatImageView, new ToggleClickListener(this, 1));

        // The badges take clicks too, with tags 2 and 4, alongside their icons' tags 1 and 3.
        ViewVisibilityUtils.setClickListener(textView2, new ToggleClickListener(this, 2));

        AppCompatImageView appCompatImageView2 = this.binding.grid;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "grid");
        ViewVisibilityUtils.setClickListener(appCompatImageView2, new ToggleClickListener(this, 3));
        ViewVisibilityUtils.setClickListener(textView, new ToggleClickListener(this, 4));
    }

    public final void animateToggle() {
        AnimatedToggleViewBinding binding = this.binding;
        // For example, towardsRight true puts the guidelines at 0.0 and 0.5, and false puts them
        // at 0.5 and 1.0.
        binding.startGuideline.setGuidelinePercent((float) (this.towardsRight ? 0.0f : 0.5f));
        binding.endGuideline.setGuidelinePercent(!this.towardsRight ? 1.0f : 0.5f);
        // targetPercent is 0.5 in both directions.
        this.targetPercent = 0.5d;
        this.counter = 0.1d;
        // counter is reset before the thread starts, so each run begins from 0.1 whatever value
        // the last run left.
        new AnimateToggleThread(this, 0).start();
    }

    public final AnimatedToggleViewBinding getBinding() {
        return this.binding;
    }

    public final double getCounter() {
        return this.counter;
    }

    public final boolean getTowardsRight() {
        return this.towardsRight;
    }

    public final void setCounter(double counter) {
        this.counter = counter;
    }

    public final void setTowardsRight(boolean towardsRight) {
        this.towardsRight = towardsRight;
    }

}
