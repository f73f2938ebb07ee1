/*
 * Handles two kinds of LiveData emissions for a comments screen, chosen by the type given at
 * construction. Type 0 receives a CommentsEntity. It puts the entity at the top of the adapter's
 * list, scrolls there and clears the text input. Any other type receives a Boolean and switches
 * between the empty-state image and the comment list. Both paths write only to the views of the
 * one fragment passed in.
 */
package app.navigation;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.base.BaseFragment;
import com.quanevan.models.comments.CommentsEntity;
import com.quanevan.ui.fragment.CommentsFragment;
import com.quanevan.utils.ViewExtensionsKt;

import app.databinding.CommentsFragmentBinding;
import app.ui.adapters.CommentsExpandAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CommentsObserver2 implements Observer {

    /**
     * 0 selects the new-comment path and every other value the Boolean path; an emission of the
     * other path's type throws ClassCastException at the cast.
     */
    public final int type;
    public final CommentsFragment fragment;

    public CommentsObserver2(CommentsFragment commentsFragment, int type) {
        this.type = type;
        this.fragment = commentsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                // A newly posted comment: show it at the top and clear the input
                CommentsFragment this$0 = this.fragment;
                int i3 = CommentsFragment.DEFAULT_INDEX2;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CommentsEntity commentsEntity = (CommentsEntity) obj;
                if (commentsEntity != null) {
                    AppCompatImageView ivNoComments = ((CommentsFragmentBinding) this$0.getBinding()).ivNoComments;
                    Intrinsics.checkNotNullExpressionValue(ivNoComments, "binding.ivNoComments");
                    ViewExtensionsKt.hideView(ivNoComments);
                    // An adapter that was never assigned ends in Kotlin's uninitialized-property
                    // exception; the throw null after it is never reached.
                    CommentsExpandAdapter commentsAdapter3 = this$0.commentsAdapter;
                    if (commentsAdapter3 != null) {
                        // The insert at index 0 and notifyItemInserted(0) must match, so the
                        // RecyclerView adds one row at the top instead of rebinding the whole
                        // list.
                        commentsAdapter3.comments.add(0, commentsEntity);
                        commentsAdapter3.notifyItemInserted(0);
                        ((CommentsFragmentBinding) this$0.getBinding()).rvComments.smoothScrollToPosition(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                        throw null;
                    }
                }
                // Runs even for a null emission, so the input box is cleared either way.
                Editable text = ((CommentsFragmentBinding) this$0.getBinding()).etcomment.getText();
                if (text != null) {
                    text.clear();
                }
                return;
            }
            default: {
                // Whether the comment list is empty
                BaseFragment this$02 = this.fragment;
                int i10 = CommentsFragment.DEFAULT_INDEX2;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Boolean bool = (Boolean) obj;
                // A null value leaves both views as they are; true shows the placeholder and hides
                // the list, false does the reverse.
                if (bool != null) {
                    if (bool.booleanValue()) {
                        AppCompatImageView ivNoComments2 = ((CommentsFragmentBinding) this$02.getBinding()).ivNoComments;
                        Intrinsics.checkNotNullExpressionValue(ivNoComments2, "binding.ivNoComments");
                        ViewExtensionsKt.showView(ivNoComments2);

                        RecyclerView rvComments = ((CommentsFragmentBinding) this$02.getBinding()).rvComments;
                        Intrinsics.checkNotNullExpressionValue(rvComments, "binding.rvComments");
                        ViewExtensionsKt.hideView(rvComments);
                    } else {
                        AppCompatImageView ivNoComments2 = ((CommentsFragmentBinding) this$02.getBinding()).ivNoComments;
                        Intrinsics.checkNotNullExpressionValue(ivNoComments2, "binding.ivNoComments");
                        ViewExtensionsKt.hideView(ivNoComments2);

                        RecyclerView rvComments = ((CommentsFragmentBinding) this$02.getBinding()).rvComments;
                        Intrinsics.checkNotNullExpressionValue(rvComments, "binding.rvComments");
                        ViewExtensionsKt.showView(rvComments);
                    }
                }
            }
        }
    }
}
