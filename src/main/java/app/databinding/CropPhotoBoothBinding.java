/*
 * Holds the views of an aspect-ratio picker. There are five image buttons, one per ratio
 * (landscape, portrait, square, tall, wide), and each is paired by name with a text label. The
 * constructor stores each reference as given. CropImageBinding holds an instance of this class as
 * aspectRatiosLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout layout_aspect_ratios_selection, shared by its configuration variants.
 */
public abstract class CropPhotoBoothBinding extends ViewDataBinding {

    /**
     * The ib fields and tv fields pair up by ratio name. The constructor takes all five buttons
     * first, then all five labels, each group in alphabetical ratio order, so callers must pass
     * them that way.
     */
    public final AppCompatImageButton ibRatioLandscape;

    public final AppCompatImageButton ibRatioPortrait;

    public final AppCompatImageButton ibRatioSquare;

    public final AppCompatImageButton ibRatioTall;

    public final AppCompatImageButton ibRatioWide;

    public final TextView tvLandscape;

    public final TextView tvPortrait;

    public final TextView tvSquare;

    public final TextView tvTall;

    public final TextView tvWide;

    public CropPhotoBoothBinding(Object bindingComponent, View root, AppCompatImageButton ibRatioLandscape, AppCompatImageButton ibRatioPortrait, AppCompatImageButton ibRatioSquare, AppCompatImageButton ibRatioTall, AppCompatImageButton ibRatioWide, TextView tvLandscape, TextView tvPortrait, TextView tvSquare, TextView tvTall, TextView tvWide) {
        // Zero observed local fields are tracked for this layout.
        super(bindingComponent, root, 0);
        this.ibRatioLandscape = ibRatioLandscape;
        this.ibRatioPortrait = ibRatioPortrait;
        this.ibRatioSquare = ibRatioSquare;
        this.ibRatioTall = ibRatioTall;
        this.ibRatioWide = ibRatioWide;
        this.tvLandscape = tvLandscape;
        this.tvPortrait = tvPortrait;
        this.tvSquare = tvSquare;
        this.tvTall = tvTall;
        this.tvWide = tvWide;
    }
}
