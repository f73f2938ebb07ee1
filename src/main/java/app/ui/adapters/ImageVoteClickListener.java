/*
 * Handles a click on an image result in ImagePackageAdapter. It reports the click to the listener,
 * then resets the adapter's vote state to NOVOTE and hides the vote feedback container in the
 * captured holder. Position, image and holder are all fixed when the listener is created.
 */
package app.ui.adapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.ItemClickListener;

import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.ui.adapters.ImagePackageAdapter;
import com.quanevan.utils.UpvoteDownVoteResult;
import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ImageVoteClickListener implements View.OnClickListener {
    public final ItemClickListener clickListener;
    public final int position;
    public final ImageEntity imageEntity;
    public final ImagePackageAdapter adapter;
    public final ImagePackageAdapter.ResultViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemClickListener itemClickListener = this.clickListener;
        // Unlike ClickDispatcher, which reads the holder's position at click time, this uses the
        // position given at construction. It reflects the row's index when the listener was built.
        int i = this.position;
        ImageEntity imageEntity = this.imageEntity;
        ImagePackageAdapter imagePackageAdapter = this.adapter;
        ImagePackageAdapter.ResultViewHolder resultViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
        Intrinsics.checkNotNullParameter(imageEntity, "$imageEntity");
        Intrinsics.checkNotNullParameter(imagePackageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(resultViewHolder, "this$1");
        // The listener is called before upvoteResult is reset, so during the callback the adapter
        // still holds its earlier vote result.
        itemClickListener.onItemClick(i, imageEntity, 60);
        imagePackageAdapter.upvoteResult = UpvoteDownVoteResult.NOVOTE;
        ConstraintLayout constraintLayout = resultViewHolder.binding.includedBinding.container;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.wrapperUpvoteDow…teDownvoteFeedbackWrapper");
        ViewExtensionsKt.hideView(constraintLayout);
    }

    /**
     * The argument order (position, image, holder, adapter, listener) differs from the field
     * order. All arguments are stored without checks; the null checks happen on click.
     */
    public ImageVoteClickListener(int i, ImageEntity imageEntity, ImagePackageAdapter.ResultViewHolder resultViewHolder, ImagePackageAdapter imagePackageAdapter, ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
        this.position = i;
        this.imageEntity = imageEntity;
        this.adapter = imagePackageAdapter;
        this.holder = resultViewHolder;
    }
}
