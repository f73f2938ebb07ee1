package app.navigation;

import android.view.View;

import app.drawing.OnPointSelectedListener;
import app.listeners.NegativePromptListener;
import com.quanevan.ui.fragment.InpaintingFragment;
import com.quanevan.utils.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InpaintingCallbacks implements NegativePromptListener, OnPointSelectedListener {
    public final InpaintingFragment fragment;

    public InpaintingCallbacks(InpaintingFragment inpaintingFragment) {
        this.fragment = inpaintingFragment;
    }

    @Override
    public final void onPointSelected(float[] point) {
        // Selecting a point hides the info banner. Coordinates are floored first, so 12.7 becomes
        // 12.0 and -0.4 becomes -1.0; point needs at least two entries.
        View root = InpaintingFragment.accessBinding(this.fragment).llInfo.d;
        Intrinsics.checkNotNullExpressionValue(root, "binding.llInfo.root");
        ViewExtensionsKt.hideView(root);
        InpaintingFragment.accessViewModel(this.fragment).setSelectedPoint(ga.l_2.u0(Math.floor(point[0])), ga.l_2.u0(Math.floor(point[1])));
    }

    @Override
    public final void onNegativePromptChanged(String negativePromptText) {
        Intrinsics.checkNotNullParameter(negativePromptText, "negativePromptText");
        // The main prompt is read from the edit text and stored before the negative prompt.
        InpaintingFragment.accessViewModel(this.fragment).setPrompt(String.valueOf(InpaintingFragment.accessBinding(this.fragment).etPrompt.getText()));
        InpaintingFragment.accessViewModel(this.fragment).setNegativePrompt(negativePromptText);
    }

    @Override
    public void onCancelled() {}

    @Override
    public void onDismissed() {}
}
