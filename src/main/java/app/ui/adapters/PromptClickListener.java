package app.ui.adapters;

import com.quanevan.models.prompt.PromptEntity;

/**
 * Click on a creation row of PromptListAdapter: the entity and its adapter position (null when the
 * row is no longer bound).
 */
public interface PromptClickListener {
    void onCreationClicked(PromptEntity entity, Integer position);
}
