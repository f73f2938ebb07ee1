/*
 * Routes inpainting widget events to InpaintingFragment's view model. A picked point hides the
 * loader overlay and is passed on as whole-pixel coordinates. A negative-prompt edit first saves
 * the main prompt field's current text and then passes the new text to updatePrompt. The cancel
 * and dismiss callbacks have empty bodies.
 */
package app.navigation;

import android.view.View;

import com.quanevan.widgets.BoundingBoxListener;
import app.listeners.NegativePromptListener;
import com.quanevan.ui.fragment.InpaintingFragment;
import com.quanevan.utils.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InpaintingCallbacks implements NegativePromptListener, BoundingBoxListener {
    public final InpaintingFragment fragment;

    public InpaintingCallbacks(InpaintingFragment inpaintingFragment) {
        this.fragment = inpaintingFragment;
    }

    @Override
    public final void onPointSelected(float[] point) {
        View root = this.fragment.getBinding().loaderInclude.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.llInfo.root");
        ViewExtensionsKt.hideView(root);
        // Math.floor rounds down rather than toward zero, so -0.5 becomes -1 where a plain cast
        // would give 0; point needs at least two entries.
        this.fragment.getViewModel().handleTouchEvent((int) Math.floor(point[0]), (int) Math.floor(point[1]));
    }

    @Override
    public final void onNegativePromptChanged(String negativePromptText) {
        Intrinsics.checkNotNullParameter(negativePromptText, "negativePromptText");
        this.fragment.getViewModel().generatePackageManager.setPromptText(String.valueOf(this.fragment.getBinding().nameEditText.getText()));
        this.fragment.getViewModel().updatePrompt(negativePromptText);
    }

    public void onCancelled() {}

    public void onDismissed() {}
}
