/*
 * Watches the comment field of a CommentsFragment. After each edit it gates the post button on the
 * trimmed text length. It then either publishes the text and caret position to a shared state flow
 * or moves the caret to the end; the other two TextWatcher callbacks do nothing.
 */
package app.navigation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.quanevan.ui.fragment.CommentsFragment;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.databinding.CommentsFragmentBinding;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.text.StringsKt;

public final class CommentLengthWatcher implements TextWatcher {
    public final MutableStateFlow<Pair<String, Integer>> stateFlow;
    public final CommentsFragment fragment;
    public final EditText editText;

    public CommentLengthWatcher(CommentsFragment fragment, MutableStateFlow<Pair<String, Integer>> stateFlow, EditText editText) {
        this.fragment = fragment;
        this.stateFlow = stateFlow;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable userInputText) {
        if (userInputText != null) {
            CommentsFragment this$0 = fragment;
            MutableStateFlow<Pair<String, Integer>> state = stateFlow;
            TextView view = editText;

            // Only the trimmed length counts. 499 letters plus trailing spaces keeps posting
            // enabled, while 500 letters marks etcomment selected, dims tvPost to half alpha and
            // disables it.
            if (StringsKt.trim(userInputText.toString()).toString().length() >= 500) {
                CommentsFragment.getBinding(this$0).etcomment.setSelected(true);
                ((CommentsFragmentBinding) this$0.getBinding()).tvPost.setAlpha(0.5f);
                ((CommentsFragmentBinding) this$0.getBinding()).tvPost.setEnabled(false);
            } else {
                CommentsFragment.getBinding(this$0).etcomment.setSelected(false);
                ((CommentsFragmentBinding) this$0.getBinding()).tvPost.setAlpha(1.0f);
                ((CommentsFragmentBinding) this$0.getBinding()).tvPost.setEnabled(true);
            }
            // Publishing needs non-blank text and no tag on etcomment; the pair keeps the
            // untrimmed text and the caret of the watched edit text.
            if ((StringsKt.trim(userInputText.toString()).toString().length() > 0 ? 1 : 0) != 0
                    && CommentsFragment.getBinding(this$0).etcomment.getTag() == null) {
                state.setValue(new Pair<>(userInputText.toString(), view.getSelectionStart()));
            } else {
                // In every other case the caret jumps to the end of the text, e.g. index 3 for
                // three spaces.
                CommentsFragment.getBinding(this$0).etcomment.setSelection(userInputText.length());
            }
        }
    }
}
