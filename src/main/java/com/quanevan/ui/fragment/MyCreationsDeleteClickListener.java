/*
 * Confirms the deletion of one creation from a dialog. It closes the dialog and deletes the prompt
 * through the view model's packageManager. It then logs a delete analytics event tagged with the
 * prompt's style name and tells the list adapter that the row at position is gone. Last, it shows
 * the delete message from a coroutine on the main dispatcher in the fragment's lifecycle scope.
 */
package com.quanevan.ui.fragment;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.models.Styles;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.ui.viewModels.MyCreationsViewModel;

import app.textview.AnalyticsLogger;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

public final class MyCreationsDeleteClickListener
implements DialogInterface.OnClickListener {
    public final MyCreationsFragment fragment;
    public final PromptEntity prompt;
    public final int position;

    public MyCreationsDeleteClickListener(int position, PromptEntity prompt, MyCreationsFragment fragment) {
        this.fragment = fragment;
        this.prompt = prompt;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        MyCreationsFragment fragment = this.fragment;
        PromptEntity prompt = this.prompt;
        int position = this.position;
        dialogInterface.cancel();
        MyCreationsViewModel model = (MyCreationsViewModel) fragment.getViewModel();
        model.packageManager.deletePrompt(prompt);
        Styles styles;
        String displayName;
        // Any of three gaps falls back to "No Style": no art style id, no style found for that id,
        // or a style without a display name.
        if (prompt.getArtStyleId() == null || (styles = model.getAnnouncementManager().findStyle(prompt.getArtStyleId())) == null
                || (displayName = styles.getDisplayName()) == null) {
            displayName = "No Style";
        }
        AnalyticsLogger.logEvent(model.getAnalyticsManager(), "cta_click", "results", "delete_creation", displayName,
                new Object[]{prompt.getNegativePromptText() != null, prompt.getMediaType()}, null, 32);
        RecyclerView.Adapter adapter = fragment.myCreationsAdapter;
        adapter.notifyItemRemoved(position);
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        // Because it runs in the fragment's lifecycle scope, the message coroutine is cancelled if
        // the fragment's lifecycle is destroyed first.
        kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> MyCreationsDeleteMessageKt.showDeleteMessage(fragment, c));
    }
}
